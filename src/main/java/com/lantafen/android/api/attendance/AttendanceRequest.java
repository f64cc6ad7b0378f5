/*
 * Builds the "users/attendance" request, which carries no parameters of its own.
 */
package com.lantafen.android.api.attendance;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AttendanceRequest extends JFouNetwork<AttendanceRs> {
  public static final String API_NAME = "users/attendance";

  public AttendanceRequest(RequestQueue _queue, Preferences _prefs){
    super(API_NAME, _queue, _prefs);
    super.setClass(AttendanceRs.class);
  }

  /**
   * An empty map, not null, is handed on, keeping the same call shape as requests that do have
   * parameters.
   */
  public void setParams() {
    Map<String, String> params = new HashMap<>();
    super.setParams(params);
  }
}
