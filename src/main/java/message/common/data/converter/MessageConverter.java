/*
 * Maps messages between the GraphQL result types and Message. The two convert overloads read the
 * same fields from a GetMessageQuery message or a subscription message, parse createdAt through
 * DateUtil, and convert the nested user with UserConverter. convertGetMessageQuery goes the other
 * way, formatting the Date back to text.
 */
package message.common.data.converter;

import com.jfouhamazip.messengers.graphql.CommandSubscription;
import com.jfouhamazip.messengers.graphql.GetMessageQuery;

import java.util.Date;

import message.common.data.Message;
import message.common.data.User;
import message.common.util.DateUtil;

public class MessageConverter {
    public MessageConverter() {
    }

    /**
     * A null input gives null. A null nested user gives a null User, since UserConverter returns
     * null for it.
     */
    public Message convert(GetMessageQuery.Message message) {
        if(message == null) {
            return null;
        } else {
            String id = message.id();
            String content = message.content();
            Boolean isSent = message.isSent();
            Date createdAt = DateUtil.convert(message.createdAt());
            String sender = message.sender();
            String conversationId = message.conversationId();
            String contentsData = message.contentsData();
            User user = new UserConverter().convert(message.user());
            return new Message(id, content, isSent, createdAt, sender, conversationId, contentsData, user);
        }
    }

    /**
     * Same field mapping as the query overload, applied to the subscription message type.
     */
    public Message convert(CommandSubscription.Message message) {
        if(message == null) {
            return null;
        } else {
            String id = message.id();
            String content = message.content();
            Boolean isSent = message.isSent();
            Date createdAt = DateUtil.convert(message.createdAt());
            String sender = message.sender();
            String conversationId = message.conversationId();
            String contentsData = message.contentsData();
            User user = new UserConverter().convert(message.user());
            return new Message(id, content, isSent, createdAt, sender, conversationId, contentsData, user);
        }
    }

    /**
     * Expects a non-null message; unlike the convert overloads, there is no null check, and the
     * first getter dereferences it.
     */
    public GetMessageQuery.Message convertGetMessageQuery(Message message) {
        String id = message.getId();
        String content = message.getContent();
        Boolean isSent = message.getSent();
        Date createdAt = message.getCreatedAt();
        String sender = message.getSender();
        String conversationId = message.getConversationId();
        String contentsData = message.getContentsData();
        User user = message.getUser();
        GetMessageQuery.User u = new UserConverter().convertGetMessageQuery(user);
        // The type name is "Message" from _getType, and the Date is turned back into its string
        // form by DateUtil.convert.
        return new GetMessageQuery.Message(message._getType(), id, content, isSent, DateUtil.convert(createdAt), sender, conversationId, contentsData, u);
    }

}
