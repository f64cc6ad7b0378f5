/*
 * Carries one boolean, result, beyond BaseRs, read through isResult() and false until set.
 */
package com.lantafen.android.api.adminUserBlock;

import com.lantafen.android.util.Network.BaseRs;

public class AdminUserBlockRs extends BaseRs<AdminUserBlockRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
