// Stand-in for the AWS SDK's TransferUtility (aws-android-sdk-s3: served, but it needs an AWS account, Cognito and S3, which can't be reached here): upload PUTs the
// file to the object's URL on a background thread, reporting progress, then COMPLETED or FAILED.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TransferUtility {
    private static int nextId = 1;
    private final AmazonS3Client s3;

    /**
     * context is unused; the SDK keeps its transfers in a database through it.
     */
    public TransferUtility(AmazonS3Client s3, Context context) {
        this.s3 = s3;
    }

    /**
     * metadata is ignored and no IN_PROGRESS state is reported; the SDK stores the metadata with
     * the object and reports IN_PROGRESS before COMPLETED.
     */
    public TransferObserver upload(String bucket, String key, final File file, ObjectMetadata metadata) {
        final TransferObserver observer = new TransferObserver(nextId++);
        final String url = s3.getResourceUrl(bucket, key);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setRequestMethod("PUT");
                    c.setDoOutput(true);
                    long total = file.length();
                    c.setFixedLengthStreamingMode(total);
                    long sent = 0;
                    try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
                        byte[] buf = new byte[65536];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            sent += n;
                            observer.progress(sent, total);
                        }
                    }
                    if (c.getResponseCode() != 200) {
                        throw new IOException("upload failed: HTTP " + c.getResponseCode());
                    }
                    observer.state(TransferState.COMPLETED);
                } catch (IOException e) {
                    observer.error(e);
                    observer.state(TransferState.FAILED);
                }
            }
        }).start();
        return observer;
    }
}
