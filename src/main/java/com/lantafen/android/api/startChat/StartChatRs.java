/*
 * Carries two Strings beyond BaseRs, conversationId and userId, read through getters and null
 * until set.
 */
package com.lantafen.android.api.startChat;

import com.lantafen.android.util.Network.BaseRs;

/**
 * The conversation opened with the matched user.
 */
public class StartChatRs extends BaseRs<StartChatRs> {

    private String conversationId;
    private String userId;

    public String getConversationId() {
        return conversationId;
    }

    public String getUserId() {
        return userId;
    }
}
