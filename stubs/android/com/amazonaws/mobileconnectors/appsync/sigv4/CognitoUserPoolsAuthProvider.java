// Stand-in for AWS AppSync's CognitoUserPoolsAuthProvider (aws-android-sdk-appsync, not served):
// answers the token the AppSync stand-in sends as the Authorization header.
package com.amazonaws.mobileconnectors.appsync.sigv4;

public interface CognitoUserPoolsAuthProvider {
    String getLatestAuthToken();
}
