/*
 * Carries one int field, point, beyond BaseRs; being primitive, it reads 0 rather than null when
 * unset.
 */
package com.lantafen.android.api.present;

import com.lantafen.android.util.Network.BaseRs;

/**
 * point is the giver's point after the gift.
 */
public class PresentRs extends BaseRs<PresentRs> {

    private int point;

    public int getPoint() {
        return point;
    }
}
