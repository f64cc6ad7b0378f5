// Stand-in for the AWS SDK's TransferListener (aws-android-sdk-s3: served, but it needs an AWS account, Cognito and S3, which can't be reached here).
package com.amazonaws.mobileconnectors.s3.transferutility;

public interface TransferListener {
    void onStateChanged(int id, TransferState state);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void onError(int id, Exception ex);
}
