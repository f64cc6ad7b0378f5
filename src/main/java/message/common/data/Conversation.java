/*
 * Models one user's view of a conversation: the unread count, last message details, every
 * associated user, and the subset of those users other than the current one. The last message time
 * is kept both as a Date and as a string, and each constructor derives one form from the other
 * through DateUtil. UserConversationConverter builds these objects from query or subscription
 * results and converts them back using the string form. The setters change each field on its own,
 * so the two time fields can drift apart after construction.
 */
package message.common.data;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import message.common.util.DateUtil;

public class Conversation extends MessengersData {
    private String conversationId;
    private int unreadCount;
    private String lastMessageSenderId;
    private Date lastMessageTime;
    private String strLastMessageTime;
    private String lastMessage;
    private List<User> associated;
    private List<User> others;

    /**
     * Takes the Date and derives the string with DateUtil.convert, so both forms start out
     * consistent.
     */
    public Conversation(String conversationId, int unreadCount, String lastMessageSenderId, Date lastMessageTime, String lastMessage, List<User> associated, List<User> others) {
        this.conversationId = conversationId;
        this.unreadCount = unreadCount;
        this.lastMessageSenderId = lastMessageSenderId;
        this.lastMessageTime = lastMessageTime;
        this.strLastMessageTime = DateUtil.convert(this.lastMessageTime);
        this.lastMessage = lastMessage;
        this.associated = associated;
        this.others = others;
    }

    /**
     * Takes the string form and parses the Date from it with DateUtil.convert.
     */
    public Conversation(String conversationId, int unreadCount, String lastMessageSenderId, String strLastMessageTime, String lastMessage, List<User> associated, List<User> others) {
        this.conversationId = conversationId;
        this.unreadCount = unreadCount;
        this.lastMessageSenderId = lastMessageSenderId;
        this.strLastMessageTime = strLastMessageTime;
        this.lastMessageTime = DateUtil.convert(strLastMessageTime);
        this.lastMessage = lastMessage;
        this.associated = associated;
        this.others = others;
    }

    /**
     * The others list is left out of the comparison, so conversations that differ only in that
     * list compare equal.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            Conversation that = (Conversation)o;
            return this.unreadCount == that.unreadCount && Objects.equals(this.conversationId, that.conversationId) && Objects.equals(this.lastMessageSenderId, that.lastMessageSenderId) && Objects.equals(this.lastMessageTime, that.lastMessageTime) && Objects.equals(this.strLastMessageTime, that.strLastMessageTime) && Objects.equals(this.lastMessage, that.lastMessage) && Objects.equals(this.associated, that.associated);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes a subset of the fields that equals compares: strLastMessageTime is omitted here.
        // Equal objects therefore still get equal hashes.
        return Objects.hash(this.conversationId, this.unreadCount, this.lastMessageSenderId, this.lastMessageTime, this.lastMessage, this.associated);
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    public String getLastMessageSenderId() {
        return this.lastMessageSenderId;
    }

    public Date getLastMessageTime() {
        return this.lastMessageTime;
    }

    public String getStrLastMessageTime() {
        return this.strLastMessageTime;
    }

    public String getLastMessage() {
        return this.lastMessage;
    }

    public List<User> getAssociated() {
        return this.associated;
    }

    public List<User> getOthers() {
        return this.others;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setLastMessageSenderId(String lastMessageSenderId) {
        this.lastMessageSenderId = lastMessageSenderId;
    }

    /**
     * Updates only the Date; strLastMessageTime is not recomputed, so callers must set both to
     * keep them aligned.
     */
    public void setLastMessageTime(Date lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    /**
     * Updates only the string; lastMessageTime is not reparsed.
     */
    public void setStrLastMessageTime(String strLastMessageTime) {
        this.strLastMessageTime = strLastMessageTime;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setAssociated(List<User> associated) {
        this.associated = associated;
    }

    public void setOthers(List<User> others) {
        this.others = others;
    }

    @Override
    public String _getType() {
        // The tag is "UserConversations", which convertGetMyConversationQuery passes on as the
        // GraphQL type name.
        return "UserConversations";
    }
}
