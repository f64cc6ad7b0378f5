/*
 * Sends the same location fields as the bot add request, plus a nickname, to
 * jfouAdmin/botMoveLocation. The reply is read into botLocationMoveRs.
 */
package com.lantafen.android.api.botLocationMove.botLocationAdd;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class BotLocationMoveRequest extends JFouNetwork<botLocationMoveRs>
{
    public static final String API_NAME = "jfouAdmin/botMoveLocation";

    public BotLocationMoveRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(botLocationMoveRs.class);
    }

    @Override
    public void destroy()
    {
        super.destroy();
    }

    /**
     * The nickname key is the only difference from the add request's map, and every other key
     * matches its parameter name. Null values are stored rather than skipped, unlike lastReqTime
     * in the user list requests.
     */
    public void setParams(String lat, String lon, String address_si, String address_gu, String address,String nickname){
        Map<String, String> params = new HashMap<String, String>();
        params.put("lat", lat);
        params.put("lon", lon);
        params.put("address_si", address_si);
        params.put("address_gu", address_gu);
        params.put("address", address);
        params.put("nickname", nickname);
        super.setParams(params);
    }
}
