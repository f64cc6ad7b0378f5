/*
 * Builds the admin call to "jfouAdmin/userSendMessage", carrying a nickname and free message text.
 */
package com.lantafen.android.api.adminUserSendMessage;

import com.android.volley.RequestQueue;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.HashMap;
import java.util.Map;

public class AdminUserSendMessageRequest extends JFouNetwork<AdminUserSendMessageRs> {

  public static final String API_NAME = "jfouAdmin/userSendMessage";

  public AdminUserSendMessageRequest(RequestQueue _queue, Preferences _prefs) {
    super(API_NAME, _queue, _prefs);
    super.setClass(AdminUserSendMessageRs.class);
  }

  /**
   * Unlike the bot-message request, this one carries content; both values are put unchanged, so
   * trimming or length limits must happen before this call.
   */
  public void setParams(String nickname, String content) {
    Map<String, String> params = new HashMap<>();
    params.put("nickname", nickname);
    params.put("content", content);
    super.setParams(params);
  }

}
