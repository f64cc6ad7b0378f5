package com.lantafen.android.api.updatePushToken;

import com.lantafen.android.util.Network.BaseRs;

public class UpdatePushTokenRs extends BaseRs<UpdatePushTokenRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
