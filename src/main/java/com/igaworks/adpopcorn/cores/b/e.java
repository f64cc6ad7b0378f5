/*
 * Parses JSON server responses into f objects: a(String) reads a single ad, and b(String) reads a
 * "Videos" array into a list. Both copy the "IsTest" flag into the shared static d_2.a_3, so
 * parsing any response changes global state read elsewhere. Fields are copied only when present,
 * and most optional ones are also skipped when they are JSON null.
 */
package com.igaworks.adpopcorn.cores.b;

import com.igaworks.adpopcorn.cores.d_2;
import com.igaworks.adpopcorn.cores.model.f;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class e {

	/**
	 * Never throws and never returns null: on malformed JSON or a type mismatch the exception is
	 * printed, and the item comes back with whatever was set before the failure. For example,
	 * {"Result":false,"ResultCode":3} yields an item given false and code 3 and no display fields.
	 */
	public static f a(String response){
		f item = new f();
		try {
			// Runs before parsing, so an unparseable response still yields an item that was passed
			// false.
			item.a(false);
			JSONObject object = new JSONObject(response);
			boolean result = false;
			if(object.has("Result")){			
				result = object.getBoolean("Result");
				item.a(result);
			}
			if(object.has("IsTest")){
				d_2.a_3 = object.getBoolean("IsTest");
			}
			if(object.has("ResultCode"))
				item.a(object.getInt("ResultCode"));
			if(object.has("ResultMsg"))
				item.a(object.getString("ResultMsg"));
			// Detail fields are read only when Result is true; a failed response carries just its
			// code and message.
			if(result){
				if(object.has("LandscapeImageURL"))
					item.e(object.getString("LandscapeImageURL"));
				if(object.has("IconImageURL"))
					item.d(object.getString("IconImageURL"));
				if(object.has("Name"))
					item.f(object.getString("Name"));
				if(object.has("Desc"))
					item.c(object.getString("Desc"));
				if(object.has("VideoURL"))
					item.i(object.getString("VideoURL"));
				if(object.has("RedirectURL"))
					item.h(object.getString("RedirectURL"));
				if(object.has("AverageRating"))
					item.a(object.getDouble("AverageRating"));
				if(object.has("NumberOfDownloads") && !object.isNull("NumberOfDownloads"))
					item.g(object.getString("NumberOfDownloads"));
				if(object.has("ADType"))
					item.b(object.getInt("ADType"));
				if(object.has("ClickAction") && !object.isNull("ClickAction"))
					item.b(object.getString("ClickAction"));
				if(object.has("Auth") && !object.isNull("Auth"))
					item.k(object.getString("Auth"));
				if(object.has("Key") && !object.isNull("Key"))
					item.j(object.getString("Key"));
				if(object.has("AutoRedirect") && !object.isNull("AutoRedirect"))
					item.b(object.getBoolean("AutoRedirect"));
				if(object.has("SkipAllowSeconds") && !object.isNull("SkipAllowSeconds"))
					item.c(object.getInt("SkipAllowSeconds"));
				if(object.has("VideoImpressionURL") && !object.isNull("VideoImpressionURL"))
					item.l(object.getString("VideoImpressionURL"));
				if(object.has("MoreClickReportURL") && !object.isNull("MoreClickReportURL"))
					item.n(object.getString("MoreClickReportURL"));
			}
		} catch (Exception e) {
			
			e.printStackTrace();
		}

		return item;
	}
	
	/**
	 * Unlike a(String), malformed JSON fails in the constructor outside the try and propagates as
	 * JSONException. Returns null when Result is missing or false, when Videos is missing, or when
	 * the array is empty; otherwise returns one f per element, in array order.
	 */
	public static List b(String response) throws JSONException{
		
		JSONObject object = new JSONObject(response);
		
		try {
			boolean result = false;
			if(object.has("Result"))		
				result = object.getBoolean("Result");
			
			if(object.has("IsTest")){
				d_2.a_3 = object.getBoolean("IsTest");
			}
						
			if(!result)
				return null;
			else{				
				// getJSONArray throws if Videos is absent or not an array, and the catch below
				// turns that into a null return.
				JSONArray array = object.getJSONArray("Videos");
				if(array.length() > 0){
					
					array = new JSONArray(object.getString("Videos"));
					
					List<f> adItemList = new ArrayList<f>();
					
					for(int i=0; i< array.length(); i++){
						
						// A failure on any element discards the whole list, so elements that were
						// already parsed are not returned.
						f adItem = new f();
						JSONObject adObject = array.getJSONObject(i);
						
						if(adObject.has("LandscapeImageURL"))
							adItem.e(adObject.getString("LandscapeImageURL"));
						if(adObject.has("IconImageURL"))
							adItem.d(adObject.getString("IconImageURL"));
						// Elements use the key "Title" where the single-ad parser reads "Name",
						// but both values go to f(String).
						if(adObject.has("Title"))
							adItem.f(adObject.getString("Title"));
						if(adObject.has("Desc"))
							adItem.c(adObject.getString("Desc"));
						if(adObject.has("VideoURL"))
							adItem.i(adObject.getString("VideoURL"));
						if(adObject.has("RedirectURL"))
							adItem.h(adObject.getString("RedirectURL"));
						if(adObject.has("AverageRating"))
							adItem.a(adObject.getDouble("AverageRating"));
						if(adObject.has("NumberOfDownloads") && !adObject.isNull("NumberOfDownloads"))
							adItem.g(adObject.getString("NumberOfDownloads"));
						if(adObject.has("ADType"))
							adItem.b(adObject.getInt("ADType"));
						if(adObject.has("ClickAction") && !adObject.isNull("ClickAction"))
							adItem.b(adObject.getString("ClickAction"));
						if(adObject.has("Auth") && !adObject.isNull("Auth"))
							adItem.k(adObject.getString("Auth"));
						if(adObject.has("Key") && !adObject.isNull("Key"))
							adItem.j(adObject.getString("Key"));
						if(adObject.has("Reward") && !adObject.isNull("Reward"))
							adItem.m(adObject.getString("Reward"));
						if(adObject.has("SkipAllowSeconds") && !adObject.isNull("SkipAllowSeconds"))
							adItem.c(adObject.getInt("SkipAllowSeconds"));
						if(adObject.has("RewardCondition") && !adObject.isNull("RewardCondition"))
							adItem.o(adObject.getString("RewardCondition"));
						if(adObject.has("PartiTypeCode") && !adObject.isNull("PartiTypeCode"))
							adItem.d(adObject.getInt("PartiTypeCode"));
						
						adItemList.add(adItem);
					}
					
					return adItemList;
				}				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
