// Stand-in for AppSync's GraphQLCall (aws-android-sdk-appsync, not served): a query or mutation
// sent in the background whose answer reaches the callback on the main looper.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import javax.annotation.Nonnull;

/**
 * Only enqueue exists here; the library's GraphQLCall can also be canceled.
 */
public interface GraphQLCall<T> {

    void enqueue(Callback<T> callback);

    abstract class Callback<T> {
        public abstract void onResponse(@Nonnull Response<T> response);

        public abstract void onFailure(@Nonnull ApolloException e);
    }
}
