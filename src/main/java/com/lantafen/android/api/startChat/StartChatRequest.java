/*
 * Builds the request that opens a chat, bound by the constructor to API_NAME and StartChatRs, with
 * category and sort as its fields.
 */
package com.lantafen.android.api.startChat;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class StartChatRequest extends JFouNetwork<StartChatRs> {

    public static final String API_NAME = "message/startChat";

    public StartChatRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(StartChatRs.class);
    }

    /**
     * Both values are Strings placed under their own names in a new map; a null category or sort
     * is stored as a null value.
     */
    public void setParams(String category, String sort) {
        Map<String, String> params = new HashMap<>();
        params.put("category", category);
        params.put("sort", sort);
        setParams(params);
    }
}
