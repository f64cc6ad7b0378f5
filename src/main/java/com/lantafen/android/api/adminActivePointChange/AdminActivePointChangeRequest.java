/*
 * Wraps the jfouAdmin/changeActivePoint call: the constructor passes the endpoint, queue and
 * preferences to JFouNetwork and registers AdminActivePointChangeRs as the response type, and
 * setParams supplies the form fields.
 */
package com.lantafen.android.api.adminActivePointChange;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AdminActivePointChangeRequest extends JFouNetwork<AdminActivePointChangeRs> {
    public final static String API_NAME = "jfouAdmin/changeActivePoint";

    public AdminActivePointChangeRequest(RequestQueue queue, Preferences pref){
        super(API_NAME, queue, pref);
        super.setClass(AdminActivePointChangeRs.class);
    }

    /**
     * Both values are sent as strings under "nickname" and "point"; a new map is built on every
     * call.
     */
    public void setParams(String nickname, String point){
        Map<String,String> params = new HashMap<String,String>();
        params.put("nickname", nickname);
        params.put("point", point);

        super.setParams(params);
    }
}
