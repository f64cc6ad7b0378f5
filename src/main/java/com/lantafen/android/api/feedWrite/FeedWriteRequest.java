/*
 * Builds the "feeds/Write" request on the JFouNetwork base with FeedWriteRs as its response class,
 * sending post text and an optional image URL.
 */
package com.lantafen.android.api.feedWrite;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class FeedWriteRequest extends JFouNetwork<FeedWriteRs> {

    public static final String API_NAME = "feeds/Write";

    public FeedWriteRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(FeedWriteRs.class);
    }

    public void setParams(String content, String feedImgUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        // content is stored even if null. The image key is spelled feed_img_url and is left out
        // when no URL is given.
        if (feedImgUrl != null) {
            params.put("feed_img_url", feedImgUrl);
        }
        setParams(params);
    }
}
