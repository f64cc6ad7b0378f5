/*
 * Carries a single boolean result beyond BaseRs, false until set, read through isResult().
 */
package com.lantafen.android.api.deleteConversation;

import com.lantafen.android.util.Network.BaseRs;

public class DeleteConversationRs extends BaseRs<DeleteConversationRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
