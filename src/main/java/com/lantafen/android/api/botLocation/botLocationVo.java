package com.lantafen.android.api.botLocation;

public class botLocationVo {

    private String lat;
    private String lon;
    private String address_si;
    private String address_gu;
    private String address;
    private String nickname;

    public String getAddress() {
        return address;
    }
}
