// Stand-in for the AWS SDK's TransferObserver (aws-android-sdk-s3: served, but it needs an AWS account, Cognito and S3, which can't be reached here): passes one
// transfer's events to its listener on the main looper; a listener set after the upload started
// still gets them.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

/**
 * Only the listener can be set; the SDK's observer also offers getState, getBytesTransferred and
 * getBytesTotal.
 */
public class TransferObserver {
    private final int id;
    private volatile TransferListener listener;

    TransferObserver(int id) {
        this.id = id;
    }

    public void setTransferListener(TransferListener listener) {
        this.listener = listener;
    }

    void progress(final long bytesCurrent, final long bytesTotal) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onProgressChanged(id, bytesCurrent, bytesTotal);
            }
        });
    }

    void state(final TransferState state) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onStateChanged(id, state);
            }
        });
    }

    void error(final Exception ex) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onError(id, ex);
            }
        });
    }

    private void post(final Runnable event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    event.run();
                }
            }
        });
    }
}
