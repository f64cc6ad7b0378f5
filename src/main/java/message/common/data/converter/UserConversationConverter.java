/*
 * Converts user conversations between GraphQL results and Conversation. The two convert overloads
 * copy the scalar fields, parse the last message time with DateUtil, and split the associated
 * users. Every associated user goes into the associated list, and those whose cognito id differs
 * from the payload's userId also go into others. convertGetMyConversationQuery rebuilds the query
 * form from a Conversation, carrying only the associated users and the stored time string.
 */
package message.common.data.converter;

import com.jfouhamazip.messengers.graphql.CommandSubscription;
import com.jfouhamazip.messengers.graphql.GetMyConversationQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import message.common.data.Conversation;
import message.common.data.User;
import message.common.util.DateUtil;

public class UserConversationConverter {
    public UserConversationConverter() {
    }

    /**
     * Expects a non-null argument; unlike the subscription overload, there is no null check here.
     */
    public Conversation convert(GetMyConversationQuery.UserConversation userConversation) {
        String userId = userConversation.userId();
        String conversationId = userConversation.conversationId();
        int unreadCount = userConversation.unreadcount();
        String lastMessageSenderId = userConversation.lastMessageSenderId();
        Date lastMessageTime = DateUtil.convert(userConversation.lastMessageTime());
        String lastMessage = userConversation.lastMessage();
        List<GetMyConversationQuery.Associated> associated = userConversation.associated();
        // Both lists start empty, so a null associated list gives a Conversation with empty user
        // lists rather than null ones.
        List<User> associatedUsers = new ArrayList<>();
        List<User> otherUsers = new ArrayList<>();
        if(associated != null) {
            UserConverter converter = new UserConverter();
            Iterator<GetMyConversationQuery.Associated> iterator = associated.iterator();

            while(iterator.hasNext()) {
                GetMyConversationQuery.Associated user = iterator.next();
                // The same User instance goes into both lists. For example, with userId "a" and
                // associated users a and b, associated holds [a, b] and others holds [b].
                User target = converter.convert(user.user());
                associatedUsers.add(target);
                // Everyone except the current user counts as the other side
                if(!userId.equals(user.user().cognitoId())) {
                    otherUsers.add(target);
                }
            }
        }

        return new Conversation(conversationId, unreadCount, lastMessageSenderId, lastMessageTime, lastMessage, associatedUsers, otherUsers);
    }

    /**
     * A null payload gives null. Otherwise this follows the same steps as the query overload.
     */
    public Conversation convert(CommandSubscription.UserConversations userConversations) {
        if(userConversations == null) {
            return null;
        } else {
            String userId = userConversations.userId();
            String conversationId = userConversations.conversationId();
            int unreadCount = userConversations.unreadcount();
            String lastMessageSenderId = userConversations.lastMessageSenderId();
            Date lastMessageTime = DateUtil.convert(userConversations.lastMessageTime());
            String lastMessage = userConversations.lastMessage();
            List<CommandSubscription.Associated> associated = userConversations.associated();
            List<User> associatedUsers = new ArrayList<>();
            List<User> otherUsers = new ArrayList<>();
            if(associated != null) {
                UserConverter converter = new UserConverter();
                Iterator<CommandSubscription.Associated> iterator = associated.iterator();

                while(iterator.hasNext()) {
                    CommandSubscription.Associated user = iterator.next();
                    User target = converter.convert(user.user());
                    associatedUsers.add(target);
                    // userId must be non-null whenever associated has entries, and each entry's
                    // user must be non-null, since both are dereferenced here. A user whose
                    // cognitoId is null counts as other.
                    if(!userId.equals(user.user().cognitoId())) {
                        otherUsers.add(target);
                    }
                }
            }

            return new Conversation(conversationId, unreadCount, lastMessageSenderId, lastMessageTime, lastMessage, associatedUsers, otherUsers);
        }
    }

    /**
     * The caller supplies userId because Conversation does not store it. The others list is not
     * written back, and the time sent is the stored string, not the Date.
     */
    public GetMyConversationQuery.UserConversation convertGetMyConversationQuery(String userId, Conversation c) {
        if(c == null) {
            return null;
        } else {
            List<GetMyConversationQuery.Associated> list = new ArrayList<>();
            // getAssociated must be non-null; Conversations built by the convert overloads always
            // have a list here.
            Iterator<User> iterator = c.getAssociated().iterator();

            while(iterator.hasNext()) {
                User user = iterator.next();
                list.add(new UserConverter().convertGetMyConversationQuery(user));
            }

            // The type name comes from Conversation._getType, which is "UserConversations".
            return new GetMyConversationQuery.UserConversation(c._getType(), userId, c.getConversationId(), c.getUnreadCount(), c.getLastMessageSenderId(), c.getLastMessage(), c.getStrLastMessageTime(), list);
        }
    }
}
