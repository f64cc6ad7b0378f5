package com.jfouhamazip.messengers.graphql;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;

/** Marks the signed-in user's conversation read; answers that conversation with no unread left. */
public final class ReadMutation extends GraphqlBase<ReadMutation.Data> implements Mutation<ReadMutation.Data, ReadMutation.Data, Operation.Variables> {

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
        private Read read;

        public Read read() {
            return read;
        }
    }

    public static class Read extends GraphqlBase.ConversationFields<Associated> {
    }

    public static class Associated extends GraphqlBase.AssociatedFields<User> {
    }

    public static class User extends GraphqlBase.UserFields {
    }
}
