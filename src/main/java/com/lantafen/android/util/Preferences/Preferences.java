/*
 * Wraps one SharedPreferences file with typed get/put helpers and named accessors for stored
 * session and settings values. The public constructor opens the private file "com.jfou.app", and
 * subclasses may open another file through the protected constructor. Every put goes through the
 * single shared editor and is committed at once. String getters return null when a key was never
 * written, except the alarm setting, which falls back to a built-in JSON default.
 */
package com.lantafen.android.util.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class Preferences {
	/**
	 * Each of these fields holds a storage key, not a value; changing a key string leaves data
	 * saved under the old key unread.
	 */
	private String app_token = "APP_TOKEN";
	private String userId = "USERID";
	private String nickname = "NICKNAME";
	private String location = "LOCATION";
	private String sex = "SEX";
	private String feed = "FEED";
	private String msg = "MSG";
	private String alarmSetting = "ALARMSETTING";

	protected SharedPreferences m_Preferences;
	protected SharedPreferences.Editor m_Editor;

	/**
	 * Leaves both fields null, so a subclass using this constructor must assign m_Preferences and
	 * m_Editor before any get or put call.
	 */
	protected Preferences() {
	}

	protected Preferences(Context context, String prefName, int openMode) {
		m_Preferences = context.getSharedPreferences(prefName, openMode);
		m_Editor = m_Preferences.edit();
	}

	public Preferences(Context context) {
		this(context, "com.jfou.app", Context.MODE_PRIVATE);
	}

	protected boolean getBoolean(String name, boolean defaultValue) {
		return m_Preferences.getBoolean(name, defaultValue);
	}

	protected void putBoolean(String name, boolean value) {
		m_Editor.putBoolean(name, value);
		// commit() writes synchronously on the calling thread, so each put helper blocks until the
		// file is written.
		m_Editor.commit();
	}

	protected float getFloat(String name, float defaultValue) {
		return m_Preferences.getFloat(name, defaultValue);
	}

	protected void putFloat(String name, float value) {
		m_Editor.putFloat(name, value);
		m_Editor.commit();
	}

	protected int getInt(String name, int defaultValue) {
		return m_Preferences.getInt(name, defaultValue);
	}

	protected void putInt(String name, int value) {
		m_Editor.putInt(name, value);
		m_Editor.commit();
	}

	protected long getLong(String name, long defaultValue) {
		return m_Preferences.getLong(name, defaultValue);
	}

	protected void putLong(String name, long value) {
		m_Editor.putLong(name, value);
		m_Editor.commit();
	}

	protected String getString(String name, String defaultValue) {
		return m_Preferences.getString(name, defaultValue);
	}

	protected void putString(String name, String value) {
		m_Editor.putString(name, value);
		m_Editor.commit();
	}

	public String getApp_token() {		return getString(app_token, null);	}
	public void setApp_token(String value) {	putString(app_token, value);	}

	public String getUserId() {		return getString(userId, null);	}
	public void setUserId(String value) {	putString(userId, value);	}

	public String getNickname() {		return getString(nickname, null);	}
	public void setNickname(String value) {	putString(nickname, value);	}

	public String getSex() {		return getString(sex, null);	}
	public void setSex(String value) {	putString(sex, value);	}

	public String getFeed() {		return getString(feed, null);	}
	public void setFeed(String value) {	putString(feed, value);	}

	public String getMsg() {		return getString(msg, null);	}
	public void setMsg(String value) {	putString(msg, value);	}

	public String getLocation() {		return getString(location, null);	}
	public void setLocation(String value) {	putString(location, value);	}

	/**
	 * The default is rebuilt on each call and returned only when nothing is stored; Gson
	 * serializes a HashMap, so key order may vary, e.g.
	 * {"onOff":true,"alram":"SOUND_VIBRATION","message":"CONTACT_MESSAGE"}.
	 */
	public String getAlarmSetting() {
		Gson gson = new Gson();
		Map data = new HashMap();
		data.put("onOff", true);
		data.put("alram", "SOUND_VIBRATION");
		data.put("message", "CONTACT_MESSAGE");
		String str = gson.toJson(data);

		return getString(alarmSetting, str);
	}
	public void setAlarmSetting(String value) {	putString(alarmSetting, value);	}



}
