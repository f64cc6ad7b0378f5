/*
 * Describes the query that reads one page of a conversation's messages. The Builder collects
 * conversationId, first and after, which GraphqlBase keeps as variables in that order. The
 * answer's Data holds the message list and a nextToken. Message and User bind the shared
 * MessageFields and UserFields to this query and, unlike the subscription's types, have public
 * constructors, so code can build them directly.
 */
package com.jfouhamazip.messengers.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

import java.util.List;

/** One page of a conversation's messages, oldest first; nextToken asks for the next page. */
public final class GetMessageQuery extends GraphqlBase<GetMessageQuery.Data> implements Query<GetMessageQuery.Data, GetMessageQuery.Data, Operation.Variables> {

    private GetMessageQuery(String conversationId, Integer first, String after) {
        super("conversationId", conversationId, "first", first, "after", after);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String conversationId;
        /**
         * Boxed so it can be left unset; an unset first is still stored, as a null variable value.
         */
        private Integer first;
        private String after;

        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public Builder first(Integer first) {
            this.first = first;
            return this;
        }

        public Builder after(String after) {
            this.after = after;
            return this;
        }

        public GetMessageQuery build() {
            return new GetMessageQuery(conversationId, first, after);
        }
    }

    public static class Data extends GraphqlBase.Result {
        private List<Message> messages;
        private String nextToken;

        /**
         * Returns the list field itself, not a copy, so changes made through it show in this Data;
         * null until set.
         */
        public List<Message> messages() {
            return messages;
        }

        public String nextToken() {
            return nextToken;
        }
    }

    public static class Message extends GraphqlBase.MessageFields<User> {
        /**
         * The only constructor, so a Message here is always built from all nine values in
         * MessageFields order, with user last.
         */
        public Message(String __typename, String id, String content, Boolean isSent, String createdAt, String sender, String conversationId, String contentsData, User user) {
            super(__typename, id, content, isSent, createdAt, sender, conversationId, contentsData, user);
        }
    }

    public static class User extends GraphqlBase.UserFields {
        /**
         * The only constructor; the six values go to UserFields in the same order.
         */
        public User(String __typename, String cognitoId, String userKey, String username, String profileImage, String customData) {
            super(__typename, cognitoId, userKey, username, profileImage, customData);
        }
    }
}
