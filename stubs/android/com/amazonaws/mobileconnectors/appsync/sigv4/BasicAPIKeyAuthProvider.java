// Stand-in for AWS AppSync's BasicAPIKeyAuthProvider (aws-android-sdk-appsync, not served): the
// API key is not used, the stand-in client identifies callers by the Cognito token.
package com.amazonaws.mobileconnectors.appsync.sigv4;

public class BasicAPIKeyAuthProvider {
    /**
     * Keeps nothing; the SDK's version answers getAPIKey.
     */
    public BasicAPIKeyAuthProvider(String apiKey) {
    }
}
