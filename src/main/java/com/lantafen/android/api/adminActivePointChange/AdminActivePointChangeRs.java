/*
 * Carries one boolean, result, beyond BaseRs; it reads false until set.
 */
package com.lantafen.android.api.adminActivePointChange;

import com.lantafen.android.util.Network.BaseRs;

public class AdminActivePointChangeRs extends BaseRs<AdminActivePointChangeRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
