/*
 * Builds the request that posts an image into a conversation, bound by the constructor to API_NAME
 * and SendImageRs; setParams supplies the nickname, conversation and image fields.
 */
package com.lantafen.android.api.sendImage;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts an image URL into the conversation as the user with this nickname.
 */
public class SendImageRequest extends JFouNetwork<SendImageRs> {

    public static final String API_NAME = "message/sendBotImage";

    public SendImageRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(SendImageRs.class);
    }

    /**
     * Three values go under nickname, conversationId and image in a new map; HashMap keeps no
     * order, and nulls are stored as they are.
     */
    public void setParams(String nickname, String conversationId, String image) {
        Map<String, String> params = new HashMap<>();
        params.put("nickname", nickname);
        params.put("conversationId", conversationId);
        params.put("image", image);
        setParams(params);
    }
}
