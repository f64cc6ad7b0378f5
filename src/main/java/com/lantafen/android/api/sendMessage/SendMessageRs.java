/*
 * Holds one boolean, result, beyond BaseRs; it reads false until set.
 */
package com.lantafen.android.api.sendMessage;

import com.lantafen.android.util.Network.BaseRs;

public class SendMessageRs extends BaseRs<SendMessageRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
