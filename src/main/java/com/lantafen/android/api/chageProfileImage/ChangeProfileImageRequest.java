/*
 * Sends a new profile image URL to users/chageImage and reads the reply into ChangeProfileImageRs.
 * Unlike the bot requests, it does not override destroy.
 */
package com.lantafen.android.api.chageProfileImage;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class ChangeProfileImageRequest extends JFouNetwork<ChangeProfileImageRs>
{
    public static final String API_NAME = "users/chageImage";

    public ChangeProfileImageRequest(RequestQueue queue, Preferences preferences)
    {
        super(API_NAME, queue, preferences);
        super.setClass(ChangeProfileImageRs.class);
    }

    /**
     * Takes the image only as a string, which is sent under the key profile_url.
     */
    public void setParams(String profile_url){
        Map<String, String> params = new HashMap<String, String>();
        params.put("profile_url", profile_url);
        super.setParams(params);
    }
}
