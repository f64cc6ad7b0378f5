/*
 * Builds the "index/appGuide" request, sending one versionName string and reading the reply into
 * AppGuideRs.
 */
package com.lantafen.android.api.appGuide;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AppGuideRequest extends JFouNetwork<AppGuideRs> {

  public static final String API_NAME = "index/appGuide";

  public AppGuideRequest(RequestQueue _queue, Preferences _prefs) {
    super(API_NAME, _queue, _prefs);
    super.setClass(AppGuideRs.class);
  }

  /**
   * The version text is forwarded as given, with no format check.
   */
  public void setParams(String versionName) {
    Map<String, String> params = new HashMap<>();
    params.put("versionName", versionName);
    super.setParams(params);
  }
}
