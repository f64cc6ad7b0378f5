package com.lantafen.android.api.connectUser;

public class ConnectUserVo {

    private String userId;
    private String nickname;
    private String screenName;
    private String sex;
    private int age;
    private String profileUrl;
    private double distance;
    private String lastReqTime;

    public String getNickname() {
        return nickname;
    }
}
