/*
 * Builds the mutation that sends a message, with conversationId and content stored as variables in
 * that order. The Data it answers adds no fields beyond GraphqlBase.Result.
 */
package com.jfouhamazip.messengers.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;

/** Sends a text message from the signed-in user into a conversation. */
public final class CreateMessageMutation extends GraphqlBase<CreateMessageMutation.Data> implements Mutation<CreateMessageMutation.Data, CreateMessageMutation.Data, Operation.Variables> {

    /**
     * Passes the pairs in name, value order as GraphqlBase expects; a null conversationId or
     * content is kept as a null entry rather than dropped.
     */
    private CreateMessageMutation(String conversationId, String content) {
        super("conversationId", conversationId, "content", content);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String conversationId;
        private String content;

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * Neither field is checked, so build() also works with both left unset.
         */
        public CreateMessageMutation build() {
            return new CreateMessageMutation(conversationId, content);
        }
    }

    /** The new message reaches the members through their command streams. */
    public static class Data extends GraphqlBase.Result {
    }
}
