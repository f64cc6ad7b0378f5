/*
 * Builds the "message/messageReport" request on the JFouNetwork base with MessageReportRs as its
 * response class, naming the conversation by its conversationId.
 */
package com.lantafen.android.api.messageReport;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class MessageReportRequest extends JFouNetwork<MessageReportRs> {

    public static final String API_NAME = "message/messageReport";

    public MessageReportRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(MessageReportRs.class);
    }

    /**
     * The id is stored as given, so a null id becomes a null map value rather than a missing key.
     */
    public void setParams(String conversationId) {
        Map<String, String> params = new HashMap<>();
        params.put("conversationId", conversationId);
        setParams(params);
    }
}
