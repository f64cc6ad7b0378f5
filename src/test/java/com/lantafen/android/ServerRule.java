/*
 * JUnit rule giving each test its own server plus helpers that drive the app's asynchronous
 * requests to completion. after stops the server, clears the property and resets ClientFactory's
 * cached client, so the next test starts without the old server or token. answer, call and
 * idleUntil pump the main looper, where the app's listeners run, until a reply has arrived.
 */
package com.lantafen.android;

import android.os.Looper;

import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import message.common.ClientFactory;

import stubserver.StubServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts stubs/server on a free loopback port for each test and points the app's setting
 * (server.url) at it.
 */
public class ServerRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        System.setProperty("server.url", server.url());
    }

    /** ClientFactory keeps one AppSync client for the JVM, whose token comes from this test's preferences: drop it. */
    @Override
    protected void after() {
        server.stop();
        System.clearProperty("server.url");
        try {
            Field client = ClientFactory.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs one request of the app's own to its answer: {error, result}. */
    public static Object[] answer(Consumer<BasePostListener> request) {
        // A third slot marks completion, because a successful reply may carry a null error and a
        // null result alike, so the first two slots alone cannot show it arrived.
        Object[] answer = new Object[3];
        request.accept((error, result, params) -> {
            answer[0] = error;
            answer[1] = result;
            answer[2] = true;
        });
        idleUntil(() -> answer[2] != null);
        return answer;
    }

    /** The answer's data; fails when the request answered an error. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Consumer<BasePostListener> request) {
        Object[] answer = answer(request);
        // Asserting on the code rather than the error object makes a failure report the unexpected
        // code, e.g. expected null, but was 401.
        assertNull(answer[0] == null ? null : ((BaseError) answer[0]).getErrorCd());
        // The cast is unchecked: a wrong T fails at the call site with ClassCastException.
        return (T) answer[1];
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) {
        // Sleeping 20 ms between idles gives the network threads time to post their replies. The
        // last idle and the assert run even when done holds at once, so idleUntil(() -> true) is a
        // single pass of the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting on the main looper", done.getAsBoolean());
    }
}
