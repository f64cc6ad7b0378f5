/*
 * Turns a command subscription payload into a Command, handing the nested message to
 * MessageConverter and the nested user conversation to UserConversationConverter.
 */
package message.common.data.converter;

import com.jfouhamazip.messengers.graphql.CommandSubscription;

import message.common.data.Command;
import message.common.data.Conversation;
import message.common.data.Message;

public class CommandConverter {
    public Command convert(CommandSubscription.SubscribeToCommand subscribeToCommand) {
        if(subscribeToCommand == null) {
            return null;
        } else {
            String command = subscribeToCommand.command();
            Integer totalUnread = subscribeToCommand.totalUnread();
            CommandSubscription.Message message = subscribeToCommand.message();
            CommandSubscription.UserConversations userConversation = subscribeToCommand.userConversations();
            // Both delegates return null for a null part, so a payload without a message or
            // conversation yields a Command with that field null.
            Message m = new MessageConverter().convert(message);
            Conversation c = new UserConversationConverter().convert(userConversation);
            Command result = new Command(command);
            result.setTotalUnreadCount(totalUnread);
            result.setMessage(m);
            result.setUserConversation(c);
            return result;
        }
    }
}
