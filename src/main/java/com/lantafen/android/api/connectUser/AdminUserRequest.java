/*
 * Requests a page of admin user entries from jfouAdmin/adminUsers and reads them into
 * ConnectUserRs. That is the same reply type the around and near user requests use.
 */
package com.lantafen.android.api.connectUser;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AdminUserRequest extends JFouNetwork<ConnectUserRs>
{
    public static final String API_NAME = "jfouAdmin/adminUsers";

    public AdminUserRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(ConnectUserRs.class);
    }

    @Override
    public void destroy()
    {
        super.destroy();
    }

    public void setParams(String size, String last_req_time){
        Map<String, String> params = new HashMap<String, String>();
        params.put("size", size);
        // lastReqTime is sent only when it is given. For example, setParams("20", null) sends just
        // size=20, while setParams("20", t) also sends lastReqTime=t.
        if(last_req_time != null)
            params.put("lastReqTime", last_req_time);
        super.setParams(params);
    }
}
