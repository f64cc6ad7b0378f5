/*
 * Runs ImageUploader end to end against the ServerRule stub. A 2048x1536 JPEG is uploaded as a
 * MESSAGE image. The listener records the final URL and the last progress report. The test then
 * downloads that URL to check the stored bytes. The callbacks write fields that the idleUntil
 * condition reads, and onError fails the test at once.
 */
package com.lantafen.android.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lantafen.android.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ImageUploaderTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Written by the transfer listener. url stays null until the upload completes, and that is
     * what idleUntil waits on.
     */
    private String url;
    private long sent, total;

    @Test
    public void uploadsTheOptimizedImageAndAnswersTheUrlThatServesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(2048, 1536, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        ImageUploader uploader = ImageUploader.getInstance(context);
        uploader.setTransferListener(new ImageTransferListener() {
            @Override
            public void onTransferComplete(String u) {
                url = u;
            }

            @Override
            public void onProgressChanged(long byteCurrent, long byteTotal) {
                sent = byteCurrent;
                total = byteTotal;
            }

            @Override
            public void onError(Exception e) {
                throw new AssertionError(e);
            }
        });
        uploader.upload(photo, ImageUploader.ImageType.MESSAGE);
        ServerRule.idleUntil(() -> url != null);

        // The URL is the stub's base URL plus an S3-style path: bucket, image type, an eight-digit
        // folder, then a ten-letter lower-case name ending in .jpg.
        assertTrue(url, url.matches(server.server.url() + "s3/example-bucket/MESSAGE/\\d{8}/[a-z]{10}\\.jpg"));
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        // The last progress report must cover the whole served body, so total equals its length
        // and sent equals total.
        assertEquals(served.length, total);
        assertEquals(total, sent);
        // the optimized image went up: scaled from 2048 to 1024 wide
        assertEquals(1024, BitmapFactory.decodeByteArray(served, 0, served.length).getWidth());
    }
}
