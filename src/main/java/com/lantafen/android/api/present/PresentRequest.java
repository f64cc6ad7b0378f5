/*
 * Builds the gift request: the constructor binds API_NAME and PresentRs, and
 * setParams(conversationId, point) supplies the two fields.
 */
package com.lantafen.android.api.present;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives point cash to the other member of the conversation.
 */
public class PresentRequest extends JFouNetwork<PresentRs> {

    public static final String API_NAME = "message/present";

    public PresentRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(PresentRs.class);
    }

    /**
     * point is passed as a String, e.g. "100", not as an int; both values go into a new map under
     * their own names, nulls included.
     */
    public void setParams(String conversationId, String point) {
        Map<String, String> params = new HashMap<>();
        params.put("conversationId", conversationId);
        params.put("point", point);
        setParams(params);
    }
}
