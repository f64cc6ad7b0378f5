/*
 * Builds the "image/imageUpload" request on the JFouNetwork base with ImageUploadRs as its
 * response class, passing an image URL and a type.
 */
package com.lantafen.android.api.imageUpload;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class ImageUploadRequest extends JFouNetwork<ImageUploadRs> {

    public static final String API_NAME = "image/imageUpload";

    public ImageUploadRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(ImageUploadRs.class);
    }

    public void setParams(String imageUrl, String type) {

        Map<String, String> params = new HashMap<>();
        params.put("imageUrl", imageUrl);
        params.put("type", type);
        // deviceType is fixed to "Android" on every call. imageUrl and type are stored as given,
        // nulls included.
        params.put("deviceType", "Android");

        setParams(params);
    }
}
