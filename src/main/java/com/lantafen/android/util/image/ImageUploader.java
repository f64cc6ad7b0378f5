/*
 * Uploads an image file to an S3 bucket after first passing it through the shared ImageOptimizer.
 * The key is built from the image type, the current date and random letters. One shared instance
 * holds a single listener field. Callers set it with setTransferListener before calling upload,
 * and transfer events go to whatever listener is current when each event fires.
 */
package com.lantafen.android.util.image;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class ImageUploader {

    private Context mContext;
    /**
     * Shared by every upload on the singleton, so setting a new listener also redirects the events
     * of transfers still running.
     */
    private ImageTransferListener transferListener;

    private static ImageUploader instance;

    private ImageUploader(Context ctx) {
        mContext = ctx.getApplicationContext();
    }

    public static ImageUploader getInstance(Context ctx) {
        if(instance == null) {
            instance = new ImageUploader(ctx);
        }

        return instance;
    }

    /**
     * The optimized cache copy replaces the input when available; otherwise the original file is
     * uploaded unchanged.
     */
    public void upload(File file, ImageType type) {
        try {
            ImageOptimizer optimizer = ImageOptimizer.getInstance(mContext);
            File tmp = optimizer.optimize(file);
            if (tmp != null) {
                file = tmp;
            }
        } catch (Exception ex) {
            Log.e("HAMA", "fail to scale image");
        }

        // Credentials come from a Cognito identity pool in AP_NORTHEAST_2, and the S3 client below
        // is set to the same region.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(mContext, "YOUR_COGNITO_IDENTITY_POOL_ID", Regions.AP_NORTHEAST_2);
        final String fileKey = makeFilePath(type, file);

        final AmazonS3Client amazonS3Client = new AmazonS3Client(credentialsProvider);
        amazonS3Client.setRegion(Region.getRegion(Regions.AP_NORTHEAST_2));


        TransferUtility transferUtility = new TransferUtility(amazonS3Client, mContext);
        // TransferUtility starts the upload right away and reports through the returned observer.
        TransferObserver transferObserver = transferUtility.upload("example-bucket", fileKey, file, new ObjectMetadata());
        // A listener is attached only if one was set before this call; one set afterwards never
        // hears about this transfer.
        if (transferListener != null) {
            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Converting the state to its name and back yields the same constant, so this
                    // is a plain check for COMPLETED; only that state reports a URL.
                    if (TransferState.COMPLETED == TransferState.getState(state.toString())) {
                        final String url = amazonS3Client.getResourceUrl("example-bucket", fileKey);
                        // Checked again because the field may have been cleared between starting
                        // the upload and this callback.
                        if (transferListener != null) {
                            transferListener.onTransferComplete(url);
                        }
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    if (transferListener != null) {
                        transferListener.onProgressChanged(bytesCurrent, bytesTotal);
                    }
                }

                @Override
                public void onError(int id, Exception ex) {
                    if (transferListener != null) {
                        transferListener.onError(ex);
                    }
                }
            });
        }
    }

    @NonNull
    private String makeFilePath(ImageType type, File file) {
        Date currentTime = new Date();
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMdd");

        int lastIndex = file.getName().lastIndexOf(".");
        // Files without an extension get none
        String extension = lastIndex >= 0 ? file.getName().substring(lastIndex) : "";
        return type.toString() + "/" + simpleDate.format(currentTime) + "/" + getRandomFileImageName(10) + extension;
    }

    public static String getRandomFileImageName(int length) {
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();

        StringBuilder sb = new StringBuilder();
        Random random = new Random();
        // Each position draws one of 26 lowercase letters, giving 26^10 possible names for length
        // 10; repeats are not checked.
        for (int i = 0; i < length; i++) {
            char c = chars[random.nextInt(chars.length)];
            sb.append(c);
        }

        return sb.toString();
    }


    public void setTransferListener(ImageTransferListener listener) {
        this.transferListener = listener;
    }

    /**
     * The constant name becomes the first segment of every upload key.
     */
    public enum ImageType {
        PROFILE, FEED, MESSAGE;
    }
}
