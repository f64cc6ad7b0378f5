/*
 * Carries a single boolean result beyond BaseRs, false until set, read through isResult().
 */
package com.lantafen.android.api.messageReport;

import com.lantafen.android.util.Network.BaseRs;

public class MessageReportRs extends BaseRs<MessageReportRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
