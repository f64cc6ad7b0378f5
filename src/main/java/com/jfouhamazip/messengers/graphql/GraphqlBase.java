/*
 * Supplies the Apollo Operation plumbing the messenger operations share, so each subclass only
 * hands its variables to the constructor. The variables sit in an insertion-ordered map that
 * variables() exposes directly. The query document and operation id are both the same simple class
 * name that name() returns, e.g. "ReadMutation" for a ReadMutation. The nested abstract field
 * classes are generic over a user or member type, so each operation binds its own nested classes
 * to the same fields.
 */
package com.jfouhamazip.messengers.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the messenger operations share: their name (the class's simple name), their variables and
 * the Data they answer, as far as Response needs. The nested field classes hold the objects the
 * server answers; their field names are the JSON keys, so Gson fills them.
 */
public abstract class GraphqlBase<D extends Operation.Data> implements Operation<D, D, Operation.Variables> {

    /**
     * Insertion-ordered, so valueMap() lists variables in the order the subclass passed them; null
     * values are accepted, and a repeated name overwrites the earlier value while keeping its
     * first position.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** Variables as alternating names and values. */
    GraphqlBase(Object... nameValues) {
        // Steps by two: nameValues[i] is cast to String as the name and nameValues[i + 1] is its
        // value. An odd count throws ArrayIndexOutOfBoundsException at the last name, and a
        // non-String name throws ClassCastException. Example: ("first", 20, "after", null) gives
        // {first=20, after=null}.
        for (int i = 0; i < nameValues.length; i += 2) {
            values.put((String) nameValues[i], nameValues[i + 1]);
        }
    }

    @Override
    public String queryDocument() {
        // Returns the operation's name rather than GraphQL text, so the query document and
        // operationId are the same string.
        return name().name();
    }

    @Override
    public Operation.Variables variables() {
        // A new wrapper on every call, but all wrappers share the one values map, so a change made
        // through valueMap() changes the operation's own variables.
        return new Operation.Variables() {
            @Override
            public Map<String, Object> valueMap() {
                return values;
            }
        };
    }

    @Override
    public ResponseFieldMapper<D> responseFieldMapper() {
        return null;
    }

    @Override
    public D wrapData(D data) {
        // The data and the wrapped result are the same type D, so the data passes through
        // unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        // Read from the runtime class, so every subclass gets its own name without overriding; a
        // new OperationName object is built on each call.
        final String name = getClass().getSimpleName();
        return new OperationName() {
            @Override
            public String name() {
                return name;
            }
        };
    }

    @Override
    public String operationId() {
        return name().name();
    }

    /**
     * Base of every operation's Data, which only adds its own answer fields.
     */
    public abstract static class Result implements Operation.Data {
        @Override
        public ResponseFieldMarshaller marshaller() {
            return null;
        }
    }

    /**
     * Fields shared by every user type; they are private with getters only and no setters, so they
     * are set by the six-value constructor or by Gson.
     */
    public abstract static class UserFields {
        private String __typename;
        private String cognitoId;
        private String userKey;
        private String username;
        private String profileImage;
        private String customData;

        /**
         * Package-private, so only classes in this package can extend it; subclasses that declare
         * no constructor, such as CommandSubscription.User, go through this one and start with
         * every field null.
         */
        UserFields() {
        }

        UserFields(String __typename, String cognitoId, String userKey, String username, String profileImage, String customData) {
            this.__typename = __typename;
            this.cognitoId = cognitoId;
            this.userKey = userKey;
            this.username = username;
            this.profileImage = profileImage;
            this.customData = customData;
        }

        public String cognitoId() {
            return cognitoId;
        }

        public String userKey() {
            return userKey;
        }

        public String username() {
            return username;
        }

        public String profileImage() {
            return profileImage;
        }

        public String customData() {
            return customData;
        }
    }

    /**
     * U is the type of the message's user, bound per operation, e.g. CommandSubscription.User or
     * GetMessageQuery.User.
     */
    public abstract static class MessageFields<U> {
        private String __typename;
        private String id;
        private String content;
        /**
         * Boxed, so isSent() may return null; unboxing that into a boolean throws
         * NullPointerException.
         */
        private Boolean isSent;
        private String createdAt;
        private String sender;
        private String conversationId;
        private String contentsData;
        private U user;

        MessageFields() {
        }

        MessageFields(String __typename, String id, String content, Boolean isSent, String createdAt, String sender, String conversationId, String contentsData, U user) {
            this.__typename = __typename;
            this.id = id;
            this.content = content;
            this.isSent = isSent;
            this.createdAt = createdAt;
            this.sender = sender;
            this.conversationId = conversationId;
            this.contentsData = contentsData;
            this.user = user;
        }

        public String id() {
            return id;
        }

        public String content() {
            return content;
        }

        public Boolean isSent() {
            return isSent;
        }

        public String createdAt() {
            return createdAt;
        }

        public String sender() {
            return sender;
        }

        public String conversationId() {
            return conversationId;
        }

        public String contentsData() {
            return contentsData;
        }

        public U user() {
            return user;
        }
    }

    /** One user's view of a conversation; associated holds every member. */
    public abstract static class ConversationFields<A> {
        private String __typename;
        private String userId;
        private String conversationId;
        /**
         * A primitive int, so an instance made without a count reads 0 rather than null, unlike
         * SubscribeToCommand.totalUnread.
         */
        private int unreadcount;
        private String lastMessageSenderId;
        private String lastMessage;
        private String lastMessageTime;
        /**
         * Typed by A, the operation's member wrapper, whose user() gives each member; returned as
         * the same list, null until set.
         */
        private List<A> associated;

        ConversationFields() {
        }

        ConversationFields(String __typename, String userId, String conversationId, int unreadcount, String lastMessageSenderId, String lastMessage, String lastMessageTime, List<A> associated) {
            this.__typename = __typename;
            this.userId = userId;
            this.conversationId = conversationId;
            this.unreadcount = unreadcount;
            this.lastMessageSenderId = lastMessageSenderId;
            this.lastMessage = lastMessage;
            this.lastMessageTime = lastMessageTime;
            this.associated = associated;
        }

        public String userId() {
            return userId;
        }

        public String conversationId() {
            return conversationId;
        }

        public int unreadcount() {
            return unreadcount;
        }

        public String lastMessageSenderId() {
            return lastMessageSenderId;
        }

        public String lastMessage() {
            return lastMessage;
        }

        public String lastMessageTime() {
            return lastMessageTime;
        }

        public List<A> associated() {
            return associated;
        }
    }

    /**
     * Wraps one member so that the list in ConversationFields holds objects that carry a user
     * rather than bare users; U is the operation's member user type.
     */
    public abstract static class AssociatedFields<U> {
        private String __typename;
        private U user;

        AssociatedFields() {
        }

        AssociatedFields(String __typename, U user) {
            this.__typename = __typename;
            this.user = user;
        }

        public U user() {
            return user;
        }
    }
}
