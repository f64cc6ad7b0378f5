/*
 * Carries a single boolean result beyond BaseRs, false until set, read through isResult().
 */
package com.lantafen.android.api.adminUserSendMessage;

import com.lantafen.android.util.Network.BaseRs;

public class AdminUserSendMessageRs extends BaseRs<AdminUserSendMessageRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
