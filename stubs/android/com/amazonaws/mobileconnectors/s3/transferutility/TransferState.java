// Stand-in for the AWS SDK's TransferState (aws-android-sdk-s3: served, but it needs an AWS account, Cognito and S3, which can't be reached here).
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    COMPLETED, FAILED;

    public static TransferState getState(String state) {
        // Throws on unknown names; the SDK answers UNKNOWN.
        return valueOf(state);
    }
}
