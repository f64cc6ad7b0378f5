/*
 * Converts images between Bitmap and Base64 text so a picture can be kept as a string, for example
 * in a string preference; decodeBase64 reverses encodeTobase64.
 */
package com.lantafen.android.util.Preferences;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class PreferenceUtil {
    /**
     * base64 String to Bitmap
     */
    public static Bitmap decodeBase64(String imageDataString) {
        byte[] decodedBytes = Base64.decode(imageDataString,
                Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0,
                decodedBytes.length);
    }

    /**
     *  Bitmap to base64 String (PNG)
     */
    public static String encodeTobase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        Log.d("Image Log:", imageEncoded);
        return imageEncoded;
    }
}
