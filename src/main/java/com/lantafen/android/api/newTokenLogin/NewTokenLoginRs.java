/*
 * Response for the device-based login, exposing six string fields through getters only. Nothing in
 * this class assigns them, so each getter returns null unless the field is filled elsewhere.
 */
package com.lantafen.android.api.newTokenLogin;

import com.lantafen.android.util.Network.BaseRs;

public class NewTokenLoginRs extends BaseRs<NewTokenLoginRs> {

    private String secureKey;
    private String type;
    private String userId;
    private String sex;
    private String token;
    private String nickname;

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }


    public String getNickname() {
        return nickname;
    }

    public String getUserId() {
        return userId;
    }

    public String getSex() {
        return sex;
    }

    public String getSecureKey() {
        return secureKey;
    }
}
