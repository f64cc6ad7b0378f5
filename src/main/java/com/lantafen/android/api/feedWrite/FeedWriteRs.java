/*
 * Holds one boolean, result, beyond BaseRs; it reads false until set.
 */
package com.lantafen.android.api.feedWrite;

import com.lantafen.android.util.Network.BaseRs;

public class FeedWriteRs extends BaseRs<FeedWriteRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
