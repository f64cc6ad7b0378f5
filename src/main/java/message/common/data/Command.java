/*
 * Holds one command event: the command string plus an unread total, a conversation and a message.
 * CommandConverter fills these from a subscription payload. Equality and hashing cover all four
 * fields, so two commands differ when any one of them differs.
 */
package message.common.data;

import java.util.Objects;

public class Command extends MessengersData {
    private String command;
    private Integer totalUnreadCount;
    private Conversation userConversation;
    private Message message;

    /**
     * Only the command string is set here; the other three fields stay null until their setters
     * run.
     */
    public Command(String command) {
        this.command = command;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a Command.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            Command command1 = (Command)o;
            return Objects.equals(this.command, command1.command) && Objects.equals(this.totalUnreadCount, command1.totalUnreadCount) && Objects.equals(this.userConversation, command1.userConversation) && Objects.equals(this.message, command1.message);
        } else {
            return false;
        }
    }

    public int hashCode() {
        return Objects.hash(this.command, this.totalUnreadCount, this.userConversation, this.message);
    }

    public String getCommand() {
        return this.command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public Integer getTotalUnreadCount() {
        return this.totalUnreadCount;
    }

    public void setTotalUnreadCount(Integer totalUnreadCount) {
        this.totalUnreadCount = totalUnreadCount;
    }

    public Conversation getUserConversation() {
        return this.userConversation;
    }

    public void setUserConversation(Conversation userConversation) {
        this.userConversation = userConversation;
    }

    public Message getMessage() {
        return this.message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    @Override
    public String _getType() {
        return "Command";
    }
}
