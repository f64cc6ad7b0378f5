/*
 * Builds the refund application request, bound by the constructor to API_NAME and RefundApplyRs.
 */
package com.lantafen.android.api.refundApply;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class RefundApplyRequest extends JFouNetwork<RefundApplyRs> {

    public static final String API_NAME = "refund/apply";

    public RefundApplyRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(RefundApplyRs.class);
    }

    /**
     * The amount travels as a String under the key point, e.g. "5000", in a map built anew on
     * every call.
     */
    public void setParams(String point) {
        Map<String, String> params = new HashMap<>();
        params.put("point", point);
        setParams(params);
    }
}
