/*
 * Builds the "feeds/Read" request on the JFouNetwork base, with FeedReadRs as its response class.
 * setParams turns a page size plus an optional cursor, location and filter values into the
 * parameter map.
 */
package com.lantafen.android.api.feeRead;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class FeedReadRequest extends JFouNetwork<FeedReadRs> {

    public static final String API_NAME = "feeds/Read";

    public FeedReadRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(FeedReadRs.class);
    }

    /**
     * Only delegates to the base destroy and adds no cleanup of its own.
     */
    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * size is always sent, so 20 becomes "20". Each other key is left out when its argument is
     * null.
     */
    public void setParams(int size, String lastFeedId, String lat, String lon, String sex, String dis) {
        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(size));

        if (lastFeedId != null) {
            params.put("lastFeedId", lastFeedId);
        }
        // Location is all or nothing: lat "37.5" with lon null adds neither key.
        if (lat != null && lon != null) {
            params.put("lat", lat);
            params.put("lon", lon);
        }
        if (sex != null) {
            params.put("sex", sex);
        }
        if (dis != null) {
            params.put("dis", dis);
        }

        setParams(params);
    }
}
