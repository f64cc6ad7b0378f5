/*
 * Carries a single boolean result beyond BaseRs, false until set, read through isResult().
 */
package com.lantafen.android.api.changePassword;

import com.lantafen.android.util.Network.BaseRs;

public class ChangePasswordRs extends BaseRs<ChangePasswordRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
