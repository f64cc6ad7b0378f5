/*
 * Asks jfouAdmin/chatInfo about a pair of users and reads the reply into ChattingInfoRs.
 */
package com.lantafen.android.api.chattingInfo;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class ChattingInfoRequest extends JFouNetwork<ChattingInfoRs>
{
    public static final String API_NAME = "jfouAdmin/chatInfo";

    public ChattingInfoRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(ChattingInfoRs.class);
    }

    /**
     * user0 and user1 go under separate keys, and the reply's getters use the same user0 and user1
     * prefixes, so keep the arguments in that order.
     */
    public void setParams(String user0, String user1){
        Map<String, String> params = new HashMap<String, String>();
        params.put("user0", user0);
        params.put("user1", user1);
        super.setParams(params);
    }
}
