// Stand-in for Apollo's ApolloException (AppSync runtime, not served): a failed GraphQL call.
package com.apollographql.apollo.exception;

public class ApolloException extends Exception {
    public ApolloException(String message) {
        super(message);
    }

    public ApolloException(String message, Throwable cause) {
        super(message, cause);
    }
}
