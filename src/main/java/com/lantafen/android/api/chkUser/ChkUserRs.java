/*
 * Holds one boolean, result, beyond BaseRs; it reads false until set.
 */
package com.lantafen.android.api.chkUser;

import com.lantafen.android.util.Network.BaseRs;

public class ChkUserRs extends BaseRs<ChkUserRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
