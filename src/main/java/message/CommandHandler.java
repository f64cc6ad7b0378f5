/*
 * Receives commands for one user over a GraphQL subscription, converts each response into a
 * Command, drops commands for conversations already deleted and passes the rest to every
 * registered processor in insertion order. A one-permit semaphore lets only one command be
 * processed at a time. When the stream completes without a cancel it resubscribes after one
 * second, and on failure it cancels the call after 100 ms. run has to come before isCancel or
 * cancel, since only run sets the subscription call.
 */
package message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.jfouhamazip.messengers.graphql.CommandSubscription;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

import javax.annotation.Nonnull;

import message.common.ClientFactory;
import message.common.command.ICommandProcessor;
import message.common.data.Command;
import message.common.data.converter.CommandConverter;

public class CommandHandler {

    private Context mContext;
    private CognitoUserPoolsAuthProvider mAuthProvider;
    /**
     * Copy-on-write, so add or cancel can change the list while handle iterates over the list as
     * it stood when the loop began.
     */
    private List<ICommandProcessor> processors = new CopyOnWriteArrayList<>();

    private String userId;
    /**
     * One permit, so commands arriving on different callback threads are processed one after
     * another.
     */
    private Semaphore semaphore = new Semaphore(1);
    /**
     * Set by cancel and by onCompleted to stop a repeated resubscription; run clears it.
     */
    private boolean cancel = false;
    private AppSyncSubscriptionCall<CommandSubscription.Data> subscriptionWatcher;
    private CommandHandlerListener listener;
    /**
     * Ids of conversations whose delete command has already passed; created on first use and never
     * cleared, even across run calls.
     */
    private HashSet<String> deleteConversationHash;

    public CommandHandler(Context context, CognitoUserPoolsAuthProvider authProvider) {
        mContext = context;
        mAuthProvider = authProvider;
    }

    public void run(final String userId) {
        Log.i("HAMA", "run command handler");

        // Closes a still-open earlier call so two subscriptions do not deliver into the same
        // callback.
        if (subscriptionWatcher != null && ! subscriptionWatcher.isCanceled()) {
            subscriptionWatcher.cancel();
        }

        // Kept for the delayed resubscription in onCompleted.
        this.userId = userId;
        cancel = false;
        CommandSubscription subscription = CommandSubscription.builder().to(this.userId).build();
        subscriptionWatcher = ClientFactory.getInstance(mAuthProvider, mContext.getApplicationContext()).subscribe(subscription);
        subscriptionWatcher.execute(subscriptionCallback);
    }

    public void add(ICommandProcessor processor) {
        processors.add(processor);
    }

    public void handle(Command command) {
        try {
            // If this wait is interrupted, no processor sees the command and it is only logged.
            semaphore.acquire();
            try {
                for (ICommandProcessor processor : processors) {
                    processor.onCommandReceive(command);
                }
            } finally {
                // Released even when a processor throws, so later commands are still handled.
                semaphore.release();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Log.i("HAMA", e.getMessage());
        }
    }

    private AppSyncSubscriptionCall.Callback<CommandSubscription.Data> subscriptionCallback = new AppSyncSubscriptionCall.Callback<CommandSubscription.Data>() {
        @Override
        public void onResponse(@Nonnull Response<CommandSubscription.Data> response) {
            Log.i("HAMA", "Command Received");
            // A response carrying only errors has no data.
            if (response.data() == null) {
                return;
            }
            CommandSubscription.SubscribeToCommand subscribeToCommand = response.data().subscribeToCommand();
            Command command = new CommandConverter().convert(subscribeToCommand);
            if (exceptionDeleteConversation(command)) {
                handle(command);
            }
        }

        @Override
        public void onFailure(@Nonnull ApolloException e) {
            Log.i("HAMA", "FAIL Receive Command : " + e.getMessage());
            e.printStackTrace();
            // The cancel runs on the main thread after 100 ms; no resubscription is scheduled
            // here.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    subscriptionWatcher.cancel();
                }
            }, 100);
        }

        @Override
        public void onCompleted() {
            if (cancel) {
                return;
            }
            Log.i("HAMA", "onCompleted");
            // The flag is set before the call is closed, so any further onCompleted returns early
            // until the delayed run clears it. If the call was already cancelled, the flag stays
            // unset, yet the resubscription below is still scheduled.
            if (! subscriptionWatcher.isCanceled()) {
                cancel = true;
                subscriptionWatcher.cancel();
            }
            // resubscribe after a short delay
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommandHandler.this.run(userId);
                }
            }, 1000);
        }
    };


    /**
     * Returns false to drop a command. For conversation c1, an update passes, the first
     * DELETE_USER_CONVERSATION passes and records c1, and any later command for c1, a second
     * delete included, is dropped.
     */
    private boolean exceptionDeleteConversation(Command command) {
        // A command without a conversation, such as an unread total alone, is never dropped.
        if (command.getUserConversation() == null) {
            return true;
        }
        String conversationId = command.getUserConversation().getConversationId();
        if (deleteConversationHash == null) {
            deleteConversationHash = new HashSet<>();
        }

        if (deleteConversationHash.contains(conversationId)) {
            return false;
        }

        if (command.getCommand().equals("DELETE_USER_CONVERSATION")) {
            if (! deleteConversationHash.contains(conversationId)) {
                deleteConversationHash.add(conversationId);
            }
        }
        return true;
    }

    public boolean isCancel() {
        // Reports the state of the latest call from run, not the cancel flag.
        return subscriptionWatcher.isCanceled();
    }

    /**
     * Clears processors, blocks resubscription in onCompleted and closes the subscription.
     */
    public void cancel() {
        processors.clear();
        cancel = true;
        Log.i("TEST", "call subscriptionWatcher.cancel");
        subscriptionWatcher.cancel();
    }
}
