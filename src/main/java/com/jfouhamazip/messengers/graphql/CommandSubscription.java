/*
 * Subscribes to one user's command stream and describes the payload each event carries.
 * builder().to(id).build() stores the id as the single variable "to" through GraphqlBase, which
 * also supplies the operation name. Each event's Data holds one SubscribeToCommand. Its message
 * and userConversations reuse the shared field classes from GraphqlBase, bound to the nested user
 * types declared here.
 */
package com.jfouhamazip.messengers.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Subscription;

/**
 * The command stream of one user (to = the user's id): each command names what happened
 * ("NEW_MESSAGE", "DELETE_USER_CONVERSATION") with the message and that user's conversation.
 */
public final class CommandSubscription extends GraphqlBase<CommandSubscription.Data> implements Subscription<CommandSubscription.Data, CommandSubscription.Data, Operation.Variables> {

    /**
     * Private, so instances come only from Builder; an unset to reaches GraphqlBase as null and is
     * kept as a null variable value.
     */
    private CommandSubscription(String to) {
        super("to", to);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String to;

        public Builder to(String to) {
            this.to = to;
            return this;
        }

        /**
         * Nothing is checked here, so build() works with to unset; each call makes a new operation
         * from the field's current value.
         */
        public CommandSubscription build() {
            return new CommandSubscription(to);
        }
    }

    public static class Data extends GraphqlBase.Result {
        private SubscribeToCommand subscribeToCommand;

        public SubscribeToCommand subscribeToCommand() {
            return subscribeToCommand;
        }
    }

    public static class SubscribeToCommand {
        private String __typename;
        private String command;
        /**
         * Boxed, so totalUnread() returns null when no count was set, unlike
         * ConversationFields.unreadcount, which reads 0.
         */
        private Integer totalUnread;
        private Message message;
        private UserConversations userConversations;

        public String command() {
            return command;
        }

        public Integer totalUnread() {
            return totalUnread;
        }

        public Message message() {
            return message;
        }

        public UserConversations userConversations() {
            return userConversations;
        }
    }

    public static class Message extends GraphqlBase.MessageFields<User> {
    }

    /** The sender of a message. */
    public static class User extends GraphqlBase.UserFields {
    }

    /**
     * Binds ConversationFields to Associated, so the associated list holds members typed User1,
     * kept apart from the sender type User although both carry the same UserFields.
     */
    public static class UserConversations extends GraphqlBase.ConversationFields<Associated> {
    }

    public static class Associated extends GraphqlBase.AssociatedFields<User1> {
    }

    /** A member of a conversation. */
    public static class User1 extends GraphqlBase.UserFields {
    }
}
