/*
 * Carries a single boolean result beyond BaseRs, false until set, read through isResult().
 */
package com.lantafen.android.api.adminUserPointReduce;

import com.lantafen.android.util.Network.BaseRs;

public class AdminUserPointReduceRs extends BaseRs<AdminUserPointReduceRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
