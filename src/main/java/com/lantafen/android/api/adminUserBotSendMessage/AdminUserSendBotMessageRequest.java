/*
 * Builds the admin request for "jfouAdmin/sendBotMessage", whose only parameter is a target
 * nickname; no message text travels with it. AdminRequestUtil.sendMessageRequest creates one per
 * call, sets the nickname and runs it, with replies read as AdminUserSendBotMessageRs.
 */
package com.lantafen.android.api.adminUserBotSendMessage;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AdminUserSendBotMessageRequest extends JFouNetwork<AdminUserSendBotMessageRs> {

  public static final String API_NAME = "jfouAdmin/sendBotMessage";

  public AdminUserSendBotMessageRequest(RequestQueue _queue, Preferences _prefs) {
    super(API_NAME, _queue, _prefs);
    super.setClass(AdminUserSendBotMessageRs.class);
  }

  /**
   * New map per call with one key.
   */
  public void setParams(String nickname) {
    Map<String, String> params = new HashMap<>();
    params.put("nickname", nickname);
    super.setParams(params);
  }
}
