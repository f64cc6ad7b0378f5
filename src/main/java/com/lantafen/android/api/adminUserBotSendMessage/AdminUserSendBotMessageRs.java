/*
 * Reply type for the bot-message call; res has no setter here, so it reads false until something
 * fills it.
 */
package com.lantafen.android.api.adminUserBotSendMessage;

import com.lantafen.android.util.Network.BaseRs;

public class AdminUserSendBotMessageRs extends BaseRs<AdminUserSendBotMessageRs> {

  private boolean res;

  public boolean isRes() {
    return res;
  }
}
