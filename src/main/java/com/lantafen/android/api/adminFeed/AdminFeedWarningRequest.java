/*
 * Same shape as the block request, but targets jfouAdmin/feedWarning; both decode into AdminFeedRs
 * and send the feed id under "id".
 */
package com.lantafen.android.api.adminFeed;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AdminFeedWarningRequest extends JFouNetwork<AdminFeedRs> {
    public final static String API_NAME = "jfouAdmin/feedWarning";

    public AdminFeedWarningRequest(RequestQueue queue, Preferences pref){
        super(API_NAME, queue, pref);
        super.setClass(AdminFeedRs.class);
    }

    /**
     * Builds a new one-entry map on each call and hands it to JFouNetwork.
     */
    public void setParams(String uuid){
        Map<String,String> params = new HashMap<String,String>();
        params.put("id", uuid);

        super.setParams(params);
    }
}
