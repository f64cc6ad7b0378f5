package com.lantafen.android.api.userData;

import com.lantafen.android.util.Network.BaseRs;

/**
 * The profile the settings screens show: id, names, point, active grade, profile image.
 */
public class UserDataRs extends BaseRs<UserDataRs> {

    private String userId;
    private String nickname;
    private String screenName;
    private int point;
    private String activegrade;
    private String profileUrl;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getScreenName() {
        return screenName;
    }

    public int getPoint() {
        return point;
    }

    public String getActivegrade() {
        return activegrade;
    }

    public String getProfileUrl() {
        return profileUrl;
    }
}
