/*
 * Requests users from users/nearUser with the same parameter set as AroundUserRequest and reads
 * the list into ConnectUserRs. Only the endpoint name differs.
 */
package com.lantafen.android.api.connectUser;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class NearUserRequest extends JFouNetwork<ConnectUserRs>
{
    public static final String API_NAME = "users/nearUser";

    public NearUserRequest(RequestQueue queue, Preferences preferences)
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
     * The argument here is called lastReqTime rather than last_req_time, but the key and the
     * skip-on-null rule are the same. With lastReqTime null, only sex, lat, lon and size are sent.
     */
    public void setParams(String sex, String lat, String lon, String size, String lastReqTime){
        Map<String, String> params = new HashMap<String, String>();
        params.put("sex", sex);
        params.put("lat", lat);
        params.put("lon", lon);
        params.put("size", size);
        if(lastReqTime != null)
            params.put("lastReqTime", lastReqTime);
        super.setParams(params);
    }
}
