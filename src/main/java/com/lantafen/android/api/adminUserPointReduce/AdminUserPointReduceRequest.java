/*
 * Builds the admin call to "jfouAdmin/userPointReduce", pairing a nickname with a point amount.
 */
package com.lantafen.android.api.adminUserPointReduce;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AdminUserPointReduceRequest extends JFouNetwork<AdminUserPointReduceRs> {

  public static final String API_NAME = "jfouAdmin/userPointReduce";

  public AdminUserPointReduceRequest(RequestQueue _queue, Preferences _prefs) {
    super(API_NAME, _queue, _prefs);
    super.setClass(AdminUserPointReduceRs.class);
  }

  /**
   * point stays a String and is put as given, so an empty or non-numeric amount is not caught
   * here; both keys are put even when a value is null, which HashMap allows.
   */
  public void setParams(String nickname,String point) {
    Map<String, String> params = new HashMap<>();
    params.put("nickname", nickname);
    params.put("point", point);
    super.setParams(params);
  }
}
