/*
 * Holds one chat message: its id, content, send flag, creation time, sender id, conversation id,
 * an extra contents string and the sender's User. MessageConverter builds it from GetMessageQuery
 * or subscription payloads and turns it back into a GetMessageQuery.Message. Equality and hashing
 * cover every field, including the nested User.
 */
package message.common.data;

import java.util.Date;
import java.util.Objects;

public class Message extends MessengersData {
    private String id;
    private String content;
    private Boolean isSent;
    private Date createdAt;
    private String sender;
    private String conversationId;
    private String contentsData;
    private User user;

    public Message(String id, String content, Boolean isSent, Date createdAt, String sender, String conversationId, String contentsData, User user) {
        this.id = id;
        this.content = content;
        this.isSent = isSent;
        this.createdAt = createdAt;
        this.sender = sender;
        this.conversationId = conversationId;
        this.contentsData = contentsData;
        this.user = user;
    }

    /**
     * Copies field references only. The mutable Date and the User object are shared with the
     * source, so changing either one affects both messages.
     */
    public Message(Message message){
        this.id = message.id;
        this.content = message.content;
        this.isSent = message.isSent;
        this.createdAt = message.createdAt;
        this.sender = message.sender;
        this.conversationId = message.conversationId;
        this.contentsData = message.contentsData;
        this.user = message.user;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            Message message = (Message)o;
            return Objects.equals(this.id, message.id) && Objects.equals(this.content, message.content) && Objects.equals(this.isSent, message.isSent) && Objects.equals(this.createdAt, message.createdAt) && Objects.equals(this.sender, message.sender) && Objects.equals(this.conversationId, message.conversationId) && Objects.equals(this.contentsData, message.contentsData) && Objects.equals(this.user, message.user);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.id, this.content, this.isSent, this.createdAt, this.sender, this.conversationId, this.contentsData, this.user);
    }

    public String getId() {
        return this.id;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Returns the boxed flag, which can be null.
     */
    public Boolean getSent() {
        return this.isSent;
    }

    public Date getCreatedAt() {
        return this.createdAt;
    }

    public String getSender() {
        return this.sender;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public String getContentsData() {
        return this.contentsData;
    }

    public User getUser() {
        return this.user;
    }

    /**
     * True only when userId is non-null and equals the sender id. A null sender gives false,
     * because String.equals(null) is false.
     */
    public boolean isOwner(String userId){
        if(userId == null){
            return false;
        }
        return userId.equals(sender);
    }

    @Override
    public String _getType() {
        return "Message";
    }
}
