/*
 * Holds one boolean, result, beyond BaseRs; it reads false until set.
 */
package com.lantafen.android.api.sendImage;

import com.lantafen.android.util.Network.BaseRs;

public class SendImageRs extends BaseRs<SendImageRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
