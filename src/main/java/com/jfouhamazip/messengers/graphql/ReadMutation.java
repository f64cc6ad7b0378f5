/*
 * Builds the mutation that marks one conversation read, with conversationId as its only variable.
 * Its Data adds nothing beyond GraphqlBase.Result.
 */
package com.jfouhamazip.messengers.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;

/** Marks the signed-in user's conversation read (no unread left). */
public final class ReadMutation extends GraphqlBase<ReadMutation.Data> implements Mutation<ReadMutation.Data, ReadMutation.Data, Operation.Variables> {

    /**
     * Private, so instances come only from Builder; an unset conversationId is kept as a null
     * variable value.
     */
    private ReadMutation(String conversationId) {
        super("conversationId", conversationId);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String conversationId;

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public ReadMutation build() {
            return new ReadMutation(conversationId);
        }
    }

    public static class Data extends GraphqlBase.Result {
    }

    /** The user type UserConverter maps. */
    public static class User extends GraphqlBase.UserFields {
    }
}
