/*
 * Carries a single boolean result beyond BaseRs, false until set, read through isResult().
 */
package com.lantafen.android.api.checkJoinAble;

import com.lantafen.android.util.Network.BaseRs;

public class CheckJoinAbleRs extends BaseRs<CheckJoinAbleRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
