/*
 * Callbacks for one upload: final URL, byte progress, or failure.
 */
package com.lantafen.android.util.image;

public interface ImageTransferListener {
    public void onTransferComplete(String url);

    public void onProgressChanged(long byteCurrent, long byteTotal);

    public void onError(Exception e);
}
