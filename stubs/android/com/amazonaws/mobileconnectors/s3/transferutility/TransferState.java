// Stand-in for the AWS SDK's TransferState (aws-android-sdk-s3, not served).
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState {
    COMPLETED, FAILED;

    public static TransferState getState(String state) {
        return valueOf(state);
    }
}
