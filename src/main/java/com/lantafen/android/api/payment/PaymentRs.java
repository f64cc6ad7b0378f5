/*
 * Carries one int field, point, beyond BaseRs; being primitive, it reads 0 rather than null when
 * unset.
 */
package com.lantafen.android.api.payment;

import com.lantafen.android.util.Network.BaseRs;

/**
 * point is the user's point after the purchase was credited.
 */
public class PaymentRs extends BaseRs<PaymentRs> {

    private int point;

    public int getPoint() {
        return point;
    }
}
