/*
 * Carries a single boolean result beyond BaseRs, false until set, read through isResult().
 */
package com.lantafen.android.api.chageProfileImage;

import com.lantafen.android.util.Network.BaseRs;

public class ChangeProfileImageRs extends BaseRs<ChangeProfileImageRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
