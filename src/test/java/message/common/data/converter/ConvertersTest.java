/*
 * Round-trips GraphQL query types through MessageConverter and UserConversationConverter. A query
 * message converts to the data-layer Message, with its ISO timestamp parsed to milliseconds. That
 * Message converts back to a query with the same createdAt string, and again to an equal Message;
 * a null query converts to null. A conversation converted for one member lists the other member as
 * associated. Converted back, it equals the original, and its others hold only that other member.
 */
package message.common.data.converter;

import com.jfouhamazip.messengers.graphql.GetMessageQuery;
import com.jfouhamazip.messengers.graphql.GetMyConversationQuery;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import message.common.data.Conversation;
import message.common.data.Message;
import message.common.data.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ConvertersTest {

    /**
     * ISO-8601 UTC time with milliseconds. It parses to 1551432600123 ms since the epoch, and
     * converting back must reproduce the string exactly, ".123" included.
     */
    private static final String TIME = "2019-03-01T09:30:00.123Z";

    @Test
    public void messagesAndConversationsConvertBothWays() {
        GetMessageQuery.User bobQuery = new GetMessageQuery.User("User", "bob", "k1", "Bob", "http://img/bob.jpg", null);
        GetMessageQuery.Message query = new GetMessageQuery.Message("Message", "m1", "hi", true, TIME, "bob", "c1", null, bobQuery);
        MessageConverter messages = new MessageConverter();
        Message message = messages.convert(query);
        User bob = new User("bob", "k1", "Bob", "http://img/bob.jpg", null);
        // The expected Message reuses the converted createdAt, so this compares every other field;
        // the next line checks the time itself.
        assertEquals(new Message("m1", "hi", true, message.getCreatedAt(), "bob", "c1", null, bob), message);
        assertEquals(1551432600123L, message.getCreatedAt().getTime());
        GetMessageQuery.Message back = messages.convertGetMessageQuery(message);
        assertEquals(TIME, back.createdAt());
        assertEquals(message, messages.convert(back));
        assertNull(messages.convert((GetMessageQuery.Message) null));

        // the conversation of amy with bob: others leaves amy out
        User amy = new User("amy", "k2", "Amy", null, null);
        Conversation conversation = new Conversation("c1", 2, "bob", TIME, "hi", Arrays.asList(bob, amy), null);
        UserConversationConverter conversations = new UserConversationConverter();
        // The conversation is converted from the second member's point of view, so the first
        // associated user is the other member.
        GetMyConversationQuery.UserConversation row = conversations.convertGetMyConversationQuery("amy", conversation);
        assertEquals("bob", row.associated().get(0).user().cognitoId());
        Conversation again = conversations.convert(row);
        assertEquals(conversation, again);
        assertEquals(Collections.singletonList(bob), again.getOthers());
        assertEquals(1551432600123L, again.getLastMessageTime().getTime());
    }
}
