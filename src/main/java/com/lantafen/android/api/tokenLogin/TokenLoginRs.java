package com.lantafen.android.api.tokenLogin;

import com.lantafen.android.util.Network.BaseRs;

public class TokenLoginRs extends BaseRs<TokenLoginRs> {

    private String userId;
    private String nickname;
    private String sex;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }
}
