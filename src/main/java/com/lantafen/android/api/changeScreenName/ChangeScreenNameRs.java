/*
 * Carries a single boolean result beyond BaseRs, false until set, read through isResult().
 */
package com.lantafen.android.api.changeScreenName;

import com.lantafen.android.util.Network.BaseRs;

public class ChangeScreenNameRs extends BaseRs<ChangeScreenNameRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
