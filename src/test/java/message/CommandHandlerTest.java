/*
 * Tests CommandHandler, which subscribes to a user's command stream on the stub server and passes
 * each Command to every added processor in turn. subscribe builds a handler whose auth provider
 * returns no token, adds a processor that records into first, and calls run. Processors added
 * after run also receive later commands. The tests cover command content, the handling of a
 * deleted conversation, a processor that throws, and resubscribing after the stream completes
 * until cancel is called.
 */
package message;

import android.os.Looper;

import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.lantafen.android.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import message.common.data.Command;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommandHandlerTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Each processor appends to one of these lists; equal lists show that both processors saw the
     * same commands in the same order.
     */
    private final List<Command> first = new ArrayList<>();
    private final List<Command> second = new ArrayList<>();

    private CommandHandler subscribe(String userId) {
        CommandHandler handler = new CommandHandler(RuntimeEnvironment.getApplication(), new CognitoUserPoolsAuthProvider() {
            @Override
            public String getLatestAuthToken() {
                return null;
            }
        });
        handler.add(first::add);
        handler.run(userId);
        return handler;
    }

    /** Runs the main looper, its clock included, for about the given real time. */
    private static void idleFor(long millis) throws InterruptedException {
        // Each round advances the looper clock by 100 ms and then sleeps 50 ms of real time, so
        // both background delivery and posted delays get to run. A call of 1500 ms gives at most
        // about 30 rounds.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void everyProcessorGetsEachCommandUntilItsConversationIsDeleted() {
        StubServer s = server.server;
        String chat = s.startConversation("bob", "amy");
        String other = s.startConversation("carl", "amy");
        CommandHandler handler = subscribe("amy");
        handler.add(second::add);

        s.postMessage("bob", chat, "hi", null);
        // Waiting on second, the processor added after run, also shows that late processors are
        // served.
        ServerRule.idleUntil(() -> second.size() == 1);
        Command command = second.get(0);
        assertEquals("NEW_MESSAGE", command.getCommand());
        assertEquals("hi", command.getMessage().getContent());
        assertEquals("bob", command.getMessage().getSender());
        assertEquals(chat, command.getUserConversation().getConversationId());
        // This is the first unread message, so both the conversation's unread count and the total
        // unread count are 1.
        assertEquals(1, command.getUserConversation().getUnreadCount());
        assertEquals("bob", command.getUserConversation().getOthers().get(0).getId());
        assertEquals(Integer.valueOf(1), command.getTotalUnreadCount());
        assertEquals(first, second);

        // after DELETE_USER_CONVERSATION, that conversation's commands are dropped, others pass
        s.deleteConversation("amy", chat);
        s.postMessage("bob", chat, "still there?", null);
        s.postMessage("carl", other, "hello", null);
        ServerRule.idleUntil(() -> first.get(first.size() - 1).getUserConversation().getConversationId().equals(other));
        // A count of three shows that the post to the deleted conversation produced no command.
        // Index 1 is the delete itself, which carries no message.
        assertEquals(3, first.size());
        assertEquals("DELETE_USER_CONVERSATION", first.get(1).getCommand());
        assertNull(first.get(1).getMessage());
        assertEquals("hello", first.get(2).getMessage().getContent());
        assertEquals(first, second);
    }

    @Test
    public void aProcessorThatThrowsLeavesLaterCommandsHandled() throws InterruptedException {
        // This handler has no auth provider and is never run; handle is called directly, so no
        // server is involved.
        CommandHandler handler = new CommandHandler(RuntimeEnvironment.getApplication(), null);
        handler.add(command -> {
            if (command.getCommand().equals("BAD")) {
                throw new IllegalStateException();
            }
        });
        handler.add(first::add);
        // The exception from the first processor reaches the caller of handle, so the recording
        // processor never sees BAD.
        try {
            handler.handle(new Command("BAD"));
            fail();
        } catch (IllegalStateException expected) {
        }
        // handle runs on a daemon thread with a join timeout. If handle blocks after the earlier
        // exception, the count check fails instead of the test hanging.
        Thread next = new Thread(() -> handler.handle(new Command("NEW_MESSAGE")));
        next.setDaemon(true);
        next.start();
        next.join(2000);
        assertEquals(1, first.size());
    }

    @Test
    public void resubscribesWhenTheStreamCompletesUntilCancelled() throws InterruptedException {
        StubServer s = server.server;
        String chat = s.startConversation("bob", "amy");
        CommandHandler handler = subscribe("amy");

        // Completing the stream makes isCancel true for a while. After a second of looper time the
        // handler has resubscribed, isCancel is false again, and new posts arrive.
        s.completeCommands("amy");
        ServerRule.idleUntil(handler::isCancel);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(handler.isCancel());
        s.postMessage("bob", chat, "after", null);
        ServerRule.idleUntil(() -> first.size() == 1);

        // cancel(): the subscription closes, no processor gets anything and nothing resubscribes
        handler.cancel();
        assertTrue(handler.isCancel());
        s.postMessage("bob", chat, "unheard", null);
        // Neither completing the stream nor adding a processor after cancel brings delivery back.
        // first keeps its single command, and second stays empty.
        s.completeCommands("amy");
        idleFor(1500);
        handler.add(second::add);
        s.postMessage("bob", chat, "unheard too", null);
        idleFor(1000);
        assertEquals(1, first.size());
        assertTrue(second.isEmpty());
    }
}
