/*
 * Builds the "jfouAdmin/userFeedList" request on the JFouNetwork base and reuses FeedReadRs as its
 * response class, so its result reads the same way as a feeds/Read result.
 */
package com.lantafen.android.api.feeRead;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class UserFeedListRequest extends JFouNetwork<FeedReadRs> {

    public static final String API_NAME = "jfouAdmin/userFeedList";

    public UserFeedListRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(FeedReadRs.class);
    }

    /**
     * Only delegates to the base destroy.
     */
    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Takes the same paging and filters as FeedReadRequest but without the lat/lon pair. size is
     * always sent; the other keys are sent only when non-null.
     */
    public void setParams(int size, String lastFeedId,String sex, String dis) {

        Map<String, String> params = new HashMap<>();
        params.put("size", String.valueOf(size));
        if (lastFeedId != null) {
            params.put("lastFeedId", lastFeedId);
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
