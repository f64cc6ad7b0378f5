/*
 * Carries userId, nickname and sex beyond BaseRs, each a String with only a getter and null until
 * set.
 */
package com.lantafen.android.api.login;

import com.lantafen.android.util.Network.BaseRs;

public class LoginRs extends BaseRs<LoginRs> {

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
