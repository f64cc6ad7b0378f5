/*
 * Requests the bot location list from test/userLocation with an empty parameter map. It also
 * passes botLocationRs to the base class through setClass, as the type its reply is read into.
 */
package com.lantafen.android.api.botLocation;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class BotLocationRequest extends JFouNetwork<botLocationRs>
{
    public static final String API_NAME = "test/userLocation";

    public BotLocationRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(botLocationRs.class);
    }

    @Override
    public void destroy()
    {
        super.destroy();
    }

    /**
     * No keys are sent, and a fresh empty map is built on every call.
     */
    public void setParams(){
        Map<String, String> params = new HashMap<String, String>();
        super.setParams(params);
    }
}
