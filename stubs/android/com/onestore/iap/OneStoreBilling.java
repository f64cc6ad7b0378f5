// Stand-in for the ONE store's in-app purchase flow (its IAP library is not served).
// A purchase answers "unpaid" unless a test's own call has set a purchase id with setPurchase;
// the purchase data then names the product and that id, as JSON.
package com.onestore.iap;

import android.app.Activity;

public class OneStoreBilling {

    public interface PurchaseListener {
        void onPurchased(String originalPurchaseData);

        void onUnpaid(String productId);
    }

    private static String sPurchaseId;

    /** Makes the next purchase succeed with this purchase id. */
    public static void setPurchase(String purchaseId) {
        sPurchaseId = purchaseId;
    }

    public static void purchase(Activity activity, String productId, PurchaseListener listener) {
        String purchaseId = sPurchaseId;
        sPurchaseId = null;
        if (purchaseId == null) {
            listener.onUnpaid(productId);
        } else {
            // The listener is called before purchase returns and no payment screen opens, unlike
            // the store's own flow.
            listener.onPurchased("{\"productId\":\"" + productId + "\",\"purchaseId\":\"" + purchaseId + "\"}");
        }
    }
}
