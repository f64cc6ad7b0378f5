/*
 * Builds the "notice/List" request on the JFouNetwork base with NoticeRs as its response class.
 * The request takes no arguments.
 */
package com.lantafen.android.api.notice;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class NoticeRequest extends JFouNetwork<NoticeRs> {

    public static final String API_NAME = "notice/List";

    public NoticeRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(NoticeRs.class);
    }


    /**
     * Only delegates to the base destroy.
     */
    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Hands an empty map to the inherited setParams(Map), so the request carries no keys.
     */
    public void setParams() {

        Map<String, String> params = new HashMap<>();

        setParams(params);
    }
}
