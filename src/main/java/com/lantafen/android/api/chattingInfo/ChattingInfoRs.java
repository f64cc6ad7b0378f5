/*
 * Reply type for ChattingInfoRequest, holding read-only values about two users, prefixed user0 and
 * user1, plus a distance. Nothing in this class sets or computes these values, and distance is
 * read as delivered rather than derived from the four coordinates. Numeric fields that are never
 * filled stay 0 and Date and String fields stay null.
 */
package com.lantafen.android.api.chattingInfo;

import com.lantafen.android.util.Network.BaseRs;

import java.util.Date;

public class ChattingInfoRs extends BaseRs<ChattingInfoRs>
{
    private String user1ScreenName;
    private int user1Age;
    private Date user1LastReqTime;
    /**
     * Only user0 has a Pt value; only user1 has a screen name, an age and the two Date fields.
     */
    private double user0Lat;
    private double user0Lon;
    private int user0Pt;
    private double user1Lat;
    private double user1Lon;
    private double distance;
    private Date user1FdTime;
    private String user1FdC;

    public String getUser1ScreenName()
    {
        return user1ScreenName;
    }

    public int getUser1Age()
    {
        return user1Age;
    }

    public Date getUser1LastReqTime()
    {
        return user1LastReqTime;
    }

    public double getUser0Lat()
    {
        return user0Lat;
    }

    public double getUser0Lon()
    {
        return user0Lon;
    }

    public int getUser0Pt()
    {
        return user0Pt;
    }

    public double getUser1Lat()
    {
        return user1Lat;
    }

    public double getUser1Lon()
    {
        return user1Lon;
    }

    public double getDistance()
    {
        return distance;
    }

    public Date getUser1FdTime()
    {
        return user1FdTime;
    }

    public String getUser1FdC()
    {
        return user1FdC;
    }
}
