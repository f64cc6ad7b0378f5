/*
 * One user row from the user-info call, holding profile fields, point and activity counters,
 * timestamps and coordinates. The class has getters only, so its fields are never assigned by its
 * own code.
 */
package com.lantafen.android.api.adminUser;

import java.util.Date;

public class AdminUserVo {
	private String appKey;
	private String nickName;
	private String screenName;
	private String sex;
	private int age;
	private int point;
	private int active;
	private String activegrade;
	private String lastReqTime;
	/**
	 * Holds a Date, while lastReqTime holds a String; each has its own getter.
	 */
	private Date strLastReqTime;
	private String profileUrl;
	private int leaveStatus;
	private Date leaveTime;
	private Date createTime;
	private double lat;
	private double lon;
	private double distance;

	public int getActive() {
		return active;
	}

	public String getActivegrade() {
		return activegrade;
	}

	public Date getStrLastReqTime() {
		return strLastReqTime;
	}

	public double getDistance() {
		return distance;
	}

	public String getNickName() {
		return nickName;
	}

	public String getAppKey() {
		return appKey;
	}

	/**
	 * Returns the same nickName field as getNickName; the two getters differ only in letter case.
	 */
	public String getNickname() {
		return nickName;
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

	public String getLastReqTime() {
		return lastReqTime;
	}

	public String getProfileUrl() {
		return profileUrl;
	}

	public int getLeaveStatus() {
		return leaveStatus;
	}

	public Date getLeaveTime() {
		return leaveTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public double getLat() {
		return lat;
	}

	public double getLon() {
		return lon;
	}
}
