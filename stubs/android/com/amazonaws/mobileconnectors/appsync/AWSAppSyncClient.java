// Stand-in for AWS AppSync's AWSAppSyncClient (aws-android-sdk-appsync, not served): sends each
// operation as form fields (operation=<class simple name> plus its variables, Authorization =
// the Cognito token) to <base>graphql, where base is the server.url property when set, else the
// endpoint without "graphql". The answer's "data" is read with Gson into the operation's nested
// Data class. A subscription polls the server every 300 ms for new commands. Every callback
// arrives on the main looper.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobileconnectors.appsync.sigv4.BasicAPIKeyAuthProvider;
import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.amazonaws.regions.Regions;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class AWSAppSyncClient {

    private final CognitoUserPoolsAuthProvider authProvider;
    private final String serverUrl;

    private AWSAppSyncClient(Builder builder) {
        authProvider = builder.authProvider;
        serverUrl = builder.serverUrl;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private CognitoUserPoolsAuthProvider authProvider;
        private String serverUrl;

        public Builder cognitoUserPoolsAuthProvider(CognitoUserPoolsAuthProvider authProvider) {
            this.authProvider = authProvider;
            return this;
        }

        /**
         * context, apiKey and region are ignored, while the SDK's builder uses them to set up the
         * client.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder apiKey(BasicAPIKeyAuthProvider apiKey) {
            return this;
        }

        public Builder region(Regions region) {
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(this);
        }
    }

    /**
     * Nothing is cached: each enqueue posts to the server, with no response fetcher or normalized
     * cache as in AppSync.
     */
    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new Call<>(query);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncMutationCall<T> mutate(Mutation<D, T, V> mutation) {
        return new Call<>(mutation);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncSubscriptionCall<T> subscribe(Subscription<D, T, V> subscription) {
        return new SubscriptionCall<>(subscription);
    }

    private class Call<D extends Operation.Data, T> implements AppSyncQueryCall<T>, AppSyncMutationCall<T> {
        private final Operation<D, T, ?> operation;
        private final String url = graphqlUrl();

        Call(Operation<D, T, ?> operation) {
            this.operation = operation;
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            background(new Runnable() {
                @Override
                public void run() {
                    try {
                        final Response<T> response = response(operation, post(url, operation, null));
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(response);
                            }
                        });
                    } catch (final ApolloException e) {
                        onMain(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(e);
                            }
                        });
                    }
                }
            });
        }
    }

    /** Polls with cursor (the server's position in the user's stream; the first poll sends since). */
    private class SubscriptionCall<D extends Operation.Data, T> implements AppSyncSubscriptionCall<T> {
        private final Operation<D, T, ?> operation;
        private final String url = graphqlUrl();
        private volatile boolean canceled;

        SubscriptionCall(Operation<D, T, ?> operation) {
            this.operation = operation;
        }

        @Override
        public void execute(final Callback<T> callback) {
            final long since = System.currentTimeMillis();
            background(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> position = new LinkedHashMap<>();
                    position.put("since", String.valueOf(since));
                    try {
                        while (!canceled) {
                            JsonObject page = post(url, operation, position).getAsJsonObject();
                            for (JsonElement command : page.getAsJsonArray("commands")) {
                                final Response<T> response = response(operation, command);
                                deliver(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onResponse(response);
                                    }
                                });
                            }
                            if (page.get("completed").getAsBoolean()) {
                                deliver(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onCompleted();
                                    }
                                });
                                return;
                            }
                            position.put("cursor", page.get("cursor").getAsString());
                            Thread.sleep(300);
                        }
                    } catch (final ApolloException e) {
                        deliver(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(e);
                            }
                        });
                    } catch (InterruptedException e) {
                        canceled = true;
                    }
                }
            });
        }

        private void deliver(final Runnable event) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (!canceled) {
                        event.run();
                    }
                }
            });
        }

        @Override
        public void cancel() {
            // cancel only sets the flag: a poll in flight still finishes and deliver drops what
            // follows, whereas the SDK unsubscribes from the server.
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }

    private String graphqlUrl() {
        String base = System.getProperty("server.url");
        return (base != null ? base : serverUrl.substring(0, serverUrl.length() - "graphql".length())) + "graphql";
    }

    /** Sends the operation and answers the "data" of the reply; "errors" become an ApolloException. */
    private JsonElement post(String url, Operation<?, ?, ?> operation, Map<String, String> extra) throws ApolloException {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("operation", operation.name().name());
        for (Map.Entry<String, Object> e : operation.variables().valueMap().entrySet()) {
            if (e.getValue() != null) {
                form.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        if (extra != null) {
            form.putAll(extra);
        }
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : form.entrySet()) {
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            String token = authProvider.getLatestAuthToken();
            if (token != null) {
                c.setRequestProperty("Authorization", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) {
                throw new ApolloException("HTTP " + c.getResponseCode() + " " + c.getResponseMessage());
            }
            JsonObject answer;
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                answer = new JsonParser().parse(in).getAsJsonObject();
            }
            // Only the first error's message survives and the call fails, whereas Apollo hands
            // GraphQL errors to onResponse in Response.errors().
            if (answer.has("errors")) {
                throw new ApolloException(answer.getAsJsonArray("errors").get(0).getAsJsonObject().get("message").getAsString());
            }
            return answer.get("data");
        } catch (IOException e) {
            throw new ApolloException("Failed to execute http call", e);
        }
    }

    /** The JSON data read into the operation's nested Data class. */
    private static <D extends Operation.Data, T> Response<T> response(Operation<D, T, ?> operation, JsonElement data) throws ApolloException {
        try {
            @SuppressWarnings("unchecked")
            Class<D> type = (Class<D>) Class.forName(operation.getClass().getName() + "$Data", true, operation.getClass().getClassLoader());
            // Gson fills Data by field name instead of Apollo's generated response mappers, so
            // Data's field names must match the JSON keys.
            return Response.<T>builder(operation).data(operation.wrapData(new Gson().fromJson(data, type))).build();
        } catch (ClassNotFoundException e) {
            throw new ApolloException("no Data class", e);
        }
    }

    private static void background(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Posting to the main looper differs from the SDK, whose callbacks arrive on a background
     * thread.
     */
    private static void onMain(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
