/*
 * Read-only holder mapped from that JSON, with no setters or logic: conversationId and contents
 * are strings, and sender is a nested object of which only userId is read.
 */
package com.lantafen.android.util.notification;

/**
 * The JSON under a push message's "data" key: the conversation, its sender and the contents.
 */
public class PushRs {
    private String conversationId;
    private Sender sender;
    private String contents;

    public String getConversationId() {
        return conversationId;
    }

    public Sender getSender() {
        return sender;
    }

    public String getContents() {
        return contents;
    }

    public static class Sender {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
