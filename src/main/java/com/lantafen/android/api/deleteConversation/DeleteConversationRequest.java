/*
 * Builds the "message/deleteConversation" request on the JFouNetwork base and sets
 * DeleteConversationRs as the class for its response.
 */
package com.lantafen.android.api.deleteConversation;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class DeleteConversationRequest extends JFouNetwork<DeleteConversationRs> {

    public static final String API_NAME = "message/deleteConversation";

    public DeleteConversationRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(DeleteConversationRs.class);
    }

    /**
     * The one key, conversationId, is stored as given, null included, and the map goes to the
     * inherited setParams(Map).
     */
    public void setParams(String conversationId) {
        Map<String, String> params = new HashMap<>();
        params.put("conversationId", conversationId);
        setParams(params);
    }
}
