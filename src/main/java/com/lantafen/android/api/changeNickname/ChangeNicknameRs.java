/*
 * Carries a single boolean result beyond BaseRs, false until set, read through isResult().
 */
package com.lantafen.android.api.changeNickname;

import com.lantafen.android.util.Network.BaseRs;

public class ChangeNicknameRs extends BaseRs<ChangeNicknameRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
