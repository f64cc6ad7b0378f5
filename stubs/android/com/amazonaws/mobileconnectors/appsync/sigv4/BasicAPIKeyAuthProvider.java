// Stand-in for AWS AppSync's BasicAPIKeyAuthProvider (aws-android-sdk-appsync, not served):
// holds the API key; the stand-in client identifies callers by the Cognito token instead.
package com.amazonaws.mobileconnectors.appsync.sigv4;

public class BasicAPIKeyAuthProvider {
    private final String apiKey;

    public BasicAPIKeyAuthProvider(String apiKey) {
        this.apiKey = apiKey;
    }
}
