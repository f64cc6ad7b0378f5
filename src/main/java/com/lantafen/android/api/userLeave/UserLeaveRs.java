package com.lantafen.android.api.userLeave;

import com.lantafen.android.util.Network.BaseRs;

public class UserLeaveRs extends BaseRs<UserLeaveRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
