package com.lantafen.android.api.userLike;

import com.lantafen.android.util.Network.BaseRs;

public class UserLikeRs extends BaseRs<UserLikeRs> {

    private boolean result;

    public boolean isResult() {
        return result;
    }
}
