/*
 * Builds the request for the "message/deleteBotConversation" endpoint on the shared JFouNetwork
 * base and sets DeleteBotConversationRs as its response class.
 */
package com.lantafen.android.api.deleteBotConversation;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class DeleteBotConversationRequest extends JFouNetwork<DeleteBotConversationRs> {

    public static final String API_NAME = "message/deleteBotConversation";

    public DeleteBotConversationRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue,preferences);
        setClass(DeleteBotConversationRs.class);
    }

    /**
     * Both values go into the map even when null, because HashMap keeps null values. The map is
     * then handed to the inherited setParams(Map).
     */
    public void setParams(String nickname, String conversationId){
        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickname);
        params.put("conversationId", conversationId);
        setParams(params);
    }
}
