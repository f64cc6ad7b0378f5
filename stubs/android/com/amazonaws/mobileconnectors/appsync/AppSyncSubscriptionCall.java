// Stand-in for AWS AppSync's AppSyncSubscriptionCall (aws-android-sdk-appsync, not served): a
// live subscription; after cancel() no more callbacks arrive.
package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import javax.annotation.Nonnull;

public interface AppSyncSubscriptionCall<T> {

    void execute(@Nonnull Callback<T> callback);

    void cancel();

    boolean isCanceled();

    interface Callback<T> {
        void onResponse(@Nonnull Response<T> response);

        void onFailure(@Nonnull ApolloException e);

        void onCompleted();
    }
}
