/*
 * Sends a latitude, a longitude and three address parts to jfouAdmin/botAddLocation. The reply is
 * read into botLocationAddRs, whose only content is a boolean result.
 */
package com.lantafen.android.api.botLocationAdd;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class BotLocationAddRequest extends JFouNetwork<botLocationAddRs>
{
    public static final String API_NAME = "jfouAdmin/botAddLocation";

    public BotLocationAddRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(botLocationAddRs.class);
    }

    @Override
    public void destroy()
    {
        super.destroy();
    }

    /**
     * Coordinates travel as strings, so the caller formats them. Each argument becomes a key with
     * its own name, and a null argument is stored as a null value because HashMap allows that.
     */
    public void setParams(String lat, String lon, String address_si, String address_gu, String address){
        Map<String, String> params = new HashMap<String, String>();
        params.put("lat", lat);
        params.put("lon", lon);
        params.put("address_si", address_si);
        params.put("address_gu", address_gu);
        params.put("address", address);
        super.setParams(params);
    }
}
