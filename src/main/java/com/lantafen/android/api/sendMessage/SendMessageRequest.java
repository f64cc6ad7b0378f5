/*
 * Builds the request that posts a text into a conversation, bound by the constructor to API_NAME
 * and SendMessageRs; setParams supplies the nickname, conversation and content fields.
 */
package com.lantafen.android.api.sendMessage;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a text into the conversation as the user with this nickname.
 */
public class SendMessageRequest extends JFouNetwork<SendMessageRs> {

    public static final String API_NAME = "message/sendBotMessage";

    public SendMessageRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(SendMessageRs.class);
    }

    /**
     * Three values go under nickname, conversationId and content in a new map; HashMap keeps no
     * order, and nulls are stored as they are.
     */
    public void setParams(String nickname, String conversationId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickname);
        params.put("conversationId", conversationId);
        params.put("content", content);
        setParams(params);
    }
}
