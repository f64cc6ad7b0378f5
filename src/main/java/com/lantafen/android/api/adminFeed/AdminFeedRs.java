/*
 * Response for the feed block and warning calls, exposing only a boolean result.
 */
package com.lantafen.android.api.adminFeed;

import com.lantafen.android.util.Network.BaseRs;

public class AdminFeedRs extends BaseRs<AdminFeedRs> {
    private boolean result;

    public boolean isResult() {
        return result;
    }
}
