/*
 * Requests users from users/aroundUser, sending sex, coordinates, a size and an optional
 * lastReqTime, and reads the resulting list into ConnectUserRs.
 */
package com.lantafen.android.api.connectUser;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AroundUserRequest extends JFouNetwork<ConnectUserRs>
{
    public static final String API_NAME = "users/aroundUser";

    public AroundUserRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(ConnectUserRs.class);
    }

    @Override
    public void destroy()
    {
        super.destroy();
    }

    /**
     * Every argument is a string. sex, lat, lon and size are always put, even when null, but
     * last_req_time is dropped when null. So a call with a null time sends four keys, and a call
     * with a time sends five.
     */
    public void setParams(String sex, String lat, String lon, String size, String last_req_time){
        Map<String, String> params = new HashMap<String, String>();
        params.put("sex", sex);
        params.put("lat", lat);
        params.put("lon", lon);
        params.put("size", size);
        if(last_req_time != null)
            params.put("lastReqTime", last_req_time);
        super.setParams(params);
    }
}
