/*
 * Sends the jfouAdmin/feedBlock call through JFouNetwork with AdminFeedRs as the response type;
 * callers construct it with a queue and preferences, then pass the feed id through setParams.
 */
package com.lantafen.android.api.adminFeed;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AdminFeedBlockRequest extends JFouNetwork<AdminFeedRs> {
    public final static String API_NAME = "jfouAdmin/feedBlock";

    public AdminFeedBlockRequest(RequestQueue queue, Preferences pref){
        super(API_NAME, queue, pref);
        super.setClass(AdminFeedRs.class);
    }

    /**
     * The single argument is sent under the key "id".
     */
    public void setParams(String uuid){
        Map<String,String> params = new HashMap<String,String>();
        params.put("id", uuid);

        super.setParams(params);
    }
}
