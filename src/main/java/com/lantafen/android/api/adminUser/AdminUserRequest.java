/*
 * Requests a page of users from jfouAdmin/userInfo, decoding into AdminUserRs; the page size and
 * an optional last request time are the only parameters.
 */
package com.lantafen.android.api.adminUser;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AdminUserRequest extends JFouNetwork<AdminUserRs> {
    public final static String API_NAME = "jfouAdmin/userInfo";

    public AdminUserRequest(RequestQueue queue, Preferences pref){
        super(API_NAME, queue, pref);
        super.setClass(AdminUserRs.class);
    }

    /**
     * Adds nothing to the parent's destroy.
     */
    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * A null lastDate leaves out "lastReqTime", so only "size" is sent.
     */
    public void setParams(String pageSize,String lastDate){
        Map<String,String> params = new HashMap<String,String>();
        params.put("size", pageSize);
        if(lastDate != null) {
            params.put("lastReqTime", lastDate);
        }

        super.setParams(params);
    }
}
