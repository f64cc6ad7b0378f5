/*
 * Describes the query that pages through the signed-in user's conversations. Builder collects
 * first and after, kept as the operation's variables in that order. Data answers with a list of
 * UserConversation plus a nextToken. UserConversation, Associated and User bind the shared
 * conversation, member and user field classes to this query, each with a public constructor that
 * takes all of its values.
 */
package com.jfouhamazip.messengers.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

import java.util.List;

/** One page of the signed-in user's conversations, latest first; nextToken asks for the next page. */
public final class GetMyConversationQuery extends GraphqlBase<GetMyConversationQuery.Data> implements Query<GetMyConversationQuery.Data, GetMyConversationQuery.Data, Operation.Variables> {

    /**
     * No user or conversation id is passed: the only variables are first and after, either of
     * which may be null.
     */
    private GetMyConversationQuery(Integer first, String after) {
        super("first", first, "after", after);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Integer first;
        private String after;

        public Builder first(Integer first) {
            this.first = first;
            return this;
        }

        public Builder after(String after) {
            this.after = after;
            return this;
        }

        public GetMyConversationQuery build() {
            return new GetMyConversationQuery(first, after);
        }
    }

    public static class Data extends GraphqlBase.Result {
        private List<UserConversation> userConversations;
        private String nextToken;

        /**
         * Returns the list field itself rather than a copy; null until set.
         */
        public List<UserConversation> userConversations() {
            return userConversations;
        }

        public String nextToken() {
            return nextToken;
        }
    }

    public static class UserConversation extends GraphqlBase.ConversationFields<Associated> {
        /**
         * unreadcount is a primitive int here, so a caller must give a real count and cannot pass
         * null.
         */
        public UserConversation(String __typename, String userId, String conversationId, int unreadcount, String lastMessageSenderId, String lastMessage, String lastMessageTime, List<Associated> associated) {
            super(__typename, userId, conversationId, unreadcount, lastMessageSenderId, lastMessage, lastMessageTime, associated);
        }
    }

    public static class Associated extends GraphqlBase.AssociatedFields<User> {
        /**
         * Wraps one member; the user passed here is what AssociatedFields.user() later returns.
         */
        public Associated(String __typename, User user) {
            super(__typename, user);
        }
    }

    public static class User extends GraphqlBase.UserFields {
        public User(String __typename, String cognitoId, String userKey, String username, String profileImage, String customData) {
            super(__typename, cognitoId, userKey, username, profileImage, customData);
        }
    }
}
