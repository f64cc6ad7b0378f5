/*
 * Builds the purchase request: the constructor ties it to API_NAME and to PaymentOneStoreRs,
 * matching the type argument, and setParams fills its single field.
 */
package com.lantafen.android.api.paymentOneStore;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class PaymentOneStoreRequest extends JFouNetwork<PaymentOneStoreRs> {

    public static final String API_NAME = "purchase/onestore";

    public PaymentOneStoreRequest(RequestQueue requestQueue, Preferences preferences) {
        super(API_NAME, requestQueue, preferences);
        setClass(PaymentOneStoreRs.class);
    }

    /**
     * Wraps the purchase data string in a fresh map under the key originalPurchaseData; a null
     * argument is stored as a null value.
     */
    public void setParams(String originalPurchaseData) {
        Map<String, String> params = new HashMap<>();
        params.put("originalPurchaseData", originalPurchaseData);
        setParams(params);
    }
}
