/*
 * Carries one boolean, result, beyond BaseRs; it reads false until it is set.
 */
package com.lantafen.android.api.deleteBotConversation;

import com.lantafen.android.util.Network.BaseRs;

public class DeleteBotConversationRs extends BaseRs<DeleteBotConversationRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
