package com.lantafen.android.api.userData;

import com.lantafen.android.util.Network.BaseRs;

/**
 * The profile the settings screen shows: names, point, active point and grade, profile image.
 */
public class UserDataRs extends BaseRs<UserDataRs> {

    private String userId;
    private String nickname;
    private String screenName;
    private String sex;
    private int age;
    private int point;
    private int active;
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

    public String getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getPoint() {
        return point;
    }

    public int getActive() {
        return active;
    }

    public String getActivegrade() {
        return activegrade;
    }

    public String getProfileUrl() {
        return profileUrl;
    }
}
