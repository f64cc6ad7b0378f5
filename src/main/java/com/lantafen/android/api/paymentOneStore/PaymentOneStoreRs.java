/*
 * Carries one int field, point, beyond BaseRs; being primitive, it reads 0 rather than null when
 * never set.
 */
package com.lantafen.android.api.paymentOneStore;

import com.lantafen.android.util.Network.BaseRs;

/**
 * point is the user's point after the purchase was credited.
 */
public class PaymentOneStoreRs extends BaseRs<PaymentOneStoreRs> {

    private int point;

    public int getPoint() {
        return point;
    }
}
