// Stand-in for the Google Play store's in-app purchase flow (not served for this support-library era).
// A purchase answers "unpaid" unless a test's own call has set a purchase token with setPurchase;
// the purchase data then names the product and that token, as JSON. The stand-in signs nothing:
// the signature is empty.
package com.android.vending.billing;

import android.app.Activity;

public class PlayStoreBilling {

    public interface PurchaseListener {
        void onPurchased(String purchaseData, String signature);

        void onUnpaid(String productId);
    }

    private static String sPurchaseToken;

    /** Makes the next purchase succeed with this token. */
    public static void setPurchase(String purchaseToken) {
        sPurchaseToken = purchaseToken;
    }

    public static void purchase(Activity activity, String productId, PurchaseListener listener) {
        String token = sPurchaseToken;
        sPurchaseToken = null;
        if (token == null) {
            listener.onUnpaid(productId);
        } else {
            // The listener is called before purchase returns and no payment screen opens; Play's
            // data also carries orderId, packageName and purchaseTime.
            listener.onPurchased("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + token + "\"}", "");
        }
    }
}
