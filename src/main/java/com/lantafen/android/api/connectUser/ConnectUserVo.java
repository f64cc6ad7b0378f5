/*
 * Holds one nickname string, read through getNickname() and null until set.
 */
package com.lantafen.android.api.connectUser;

public class ConnectUserVo {

    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
