/*
 * Carries one int field, point, beyond BaseRs; being primitive, it reads 0 rather than null when
 * never set.
 */
package com.lantafen.android.api.refundApply;

import com.lantafen.android.util.Network.BaseRs;

/**
 * point is the user's point after the refund amount was taken.
 */
public class RefundApplyRs extends BaseRs<RefundApplyRs> {

    private int point;

    public int getPoint() {
        return point;
    }
}
