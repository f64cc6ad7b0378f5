/*
 * Has only getters, so its fields are filled by JSON mapping; ServerRulesTest builds one with Gson
 * from statusCode, newToken and an error object.
 */
package com.lantafen.android.util.Network;

/**
 * The envelope of every answer: statusCode SUCCESS with data, or an error; newToken when the
 * server hands out a token.
 */
public class BaseRs<T> {

    private String statusCode;
    private String newToken;
    private Error error;
    private T data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getNewToken() {
        return newToken;
    }

    public Error getError() {
        return error;
    }

    public T getData() {
        return data;
    }

    /**
     * Mirrors the envelope's error object with its errorCode and message keys; ServerRulesTest
     * expects errorCode to arrive as the BaseError's code.
     */
    public static class Error {
        private String errorCode;
        private String message;

        public String getErrorCode() {
            return errorCode;
        }

        public String getMessage() {
            return message;
        }
    }
}
