/*
 * Builds the "purchase/android" request on the JFouNetwork base with PaymentRs as its response
 * class, carrying the purchase data and its signature.
 */
package com.lantafen.android.api.payment;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class PaymentRequest extends JFouNetwork<PaymentRs> {

    public static final String API_NAME = "purchase/android";

    public PaymentRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(PaymentRs.class);
    }

    /**
     * Both strings are stored unchanged, nulls included, and then handed to the inherited
     * setParams(Map).
     */
    public void setParams(String purchaseData, String signature) {
        Map<String, String> params = new HashMap<>();
        params.put("purchaseData", purchaseData);
        params.put("signature", signature);
        setParams(params);
    }
}
