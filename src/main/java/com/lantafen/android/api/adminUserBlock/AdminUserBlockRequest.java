/*
 * Builds the admin call that sends a single nickname to the "jfouAdmin/userBlcok" endpoint and
 * reads the reply as AdminUserBlockRs. AdminRequestUtil.setUserBlock constructs one per call, sets
 * the nickname and then runs it.
 */
package com.lantafen.android.api.adminUserBlock;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AdminUserBlockRequest extends JFouNetwork<AdminUserBlockRs> {

  public static final String API_NAME = "jfouAdmin/userBlcok";

  public AdminUserBlockRequest(RequestQueue _queue, Preferences _prefs) {
    super(API_NAME, _queue, _prefs);
    super.setClass(AdminUserBlockRs.class);
  }

  public void setParams(String nickname) {
    Map<String, String> params = new HashMap<>();
    params.put("nickname", nickname);
    super.setParams(params);
  }
}
