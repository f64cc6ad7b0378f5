/*
 * Builds the refund-list request, bound by the constructor to API_NAME and RefundListRs.
 */
package com.lantafen.android.api.refundList;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class RefundListRequest extends JFouNetwork<RefundListRs> {

    public static final String API_NAME = "refund/list";

    public RefundListRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(RefundListRs.class);
    }

    /**
     * Takes no input and passes an empty map, so the request sends no fields of its own.
     */
    public void setParams() {
        Map<String, String> params = new HashMap<>();
        setParams(params);
    }
}
