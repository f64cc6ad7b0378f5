package com.lantafen.android.api.base;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.lantafen.android.api.adminActivePointChange.AdminActivePointChangeRequest;
import com.lantafen.android.api.adminActivePointChange.AdminActivePointChangeRs;
import com.lantafen.android.api.adminFeed.AdminFeedBlockRequest;
import com.lantafen.android.api.adminFeed.AdminFeedRs;
import com.lantafen.android.api.adminFeed.AdminFeedWarningRequest;
import com.lantafen.android.api.adminUser.AdminUserRequest;
import com.lantafen.android.api.adminUser.AdminUserRs;
import com.lantafen.android.api.adminUserBlock.AdminUserBlockRequest;
import com.lantafen.android.api.adminUserBlock.AdminUserBlockRs;
import com.lantafen.android.api.adminUserBotSendMessage.AdminUserSendBotMessageRequest;
import com.lantafen.android.api.adminUserBotSendMessage.AdminUserSendBotMessageRs;
import com.lantafen.android.api.adminUserPointReduce.AdminUserPointReduceRequest;
import com.lantafen.android.api.adminUserPointReduce.AdminUserPointReduceRs;
import com.lantafen.android.api.adminUserSendMessage.AdminUserSendMessageRequest;
import com.lantafen.android.api.adminUserSendMessage.AdminUserSendMessageRs;
import com.lantafen.android.api.botLocationMove.botLocationAdd.BotLocationMoveRequest;
import com.lantafen.android.api.botLocationMove.botLocationAdd.botLocationMoveRs;
import com.lantafen.android.api.chattingInfo.ChattingInfoRequest;
import com.lantafen.android.api.chattingInfo.ChattingInfoRs;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Network.BasePostProcessor;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Network.JFouSuccessNetworkListener;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.Map;

/**
 * Every admin call follows one pattern. It builds a fresh request on this instance's queue, sets
 * its parameters, and runs it. On success it hands the headers and rs.getData() to
 * BasePostProcessor with the caller's listener.
 */
public class AdminRequestUtil {
  private RequestQueue queue;
  private Context mCtx;
  private Preferences mPrefs;

  /**
   * Each instance has its own Preferences and sends through the app's one request queue.
   */
  public AdminRequestUtil(Context context) {
    this.mCtx = context;
    mPrefs = new Preferences(mCtx);
    queue = JFouNetwork.getRequestQueue(mCtx);
  }

  /**
   * Sends only feedId. The reply type AdminFeedRs is shared with feedBlock.
   */
  public void feedWarning(final String feedId, final BasePostListener _listener) {
    AdminFeedWarningRequest request = new AdminFeedWarningRequest(queue, mPrefs);
    request.setParams(feedId);

    // _listener goes both to run and, on success, into BasePostProcessor, so one caller object
    // receives both paths.
    request.run(_listener, new JFouSuccessNetworkListener<AdminFeedRs>() {
      @Override
      public void onSuccess(String tag, String code, Map<String, String> headers, AdminFeedRs rs) {
        // A new processor is built per response from the shared Preferences, this response and the
        // caller's listener.
        BasePostProcessor bp = new BasePostProcessor(mPrefs, rs, _listener);
        bp.settingData(headers, rs.getData());
      }
    });
  }

  /**
   * Same reply type and handling as feedWarning; only the request class differs.
   */
  public void feedBlock(final String feedId, final BasePostListener _listener) {
    AdminFeedBlockRequest request = new AdminFeedBlockRequest(queue, mPrefs);
    request.setParams(feedId);

    request.run(_listener, new JFouSuccessNetworkListener<AdminFeedRs>() {
      @Override
      public void onSuccess(String tag, String code, Map<String, String> headers, AdminFeedRs rs) {
        BasePostProcessor bp = new BasePostProcessor(mPrefs, rs, _listener);
        bp.settingData(headers, rs.getData());
      }
    });
  }

  /**
   * The six strings are forwarded in this exact order. Swapping any two would still compile but
   * send wrong fields.
   */
  public void setBotLocationMoveList(String cityInfo, String countryInfo, String cityImage, String localName, String localAddress, String localImage, final BasePostListener _listener) {
    BotLocationMoveRequest request = new BotLocationMoveRequest(queue, mPrefs);
    request.setParams(cityInfo, countryInfo, cityImage, localName, localAddress, localImage);

    request.run(_listener, new JFouSuccessNetworkListener<botLocationMoveRs>() {
      @Override
      public void onSuccess(String tag, String code, Map<String, String> headers, botLocationMoveRs rs) {
        BasePostProcessor bp = new BasePostProcessor(mPrefs, rs, _listener);
        bp.settingData(headers, rs.getData());
      }
    });
  }



  /**
   * chatId then order, forwarded unchanged to ChattingInfoRequest.
   */
  public void getChattingInfo(final String chatId, final String order, final BasePostListener _listener) {
    ChattingInfoRequest request = new ChattingInfoRequest(queue, mPrefs);
    request.setParams(chatId, order);

    request.run(_listener, new JFouSuccessNetworkListener<ChattingInfoRs>() {
      @Override
      public void onSuccess(String tag, String code, Map<String, String> headers, ChattingInfoRs rs) {
        BasePostProcessor bp = new BasePostProcessor(mPrefs, rs, _listener);
        bp.settingData(headers, rs.getData());
      }
    });
  }

  //ADMIN USER BOT SEND MESSAGE
  public void sendMessageRequest(final String userId, final BasePostListener _listener) {
    // userId is sent under the key nickname. This method has nothing to do with
    // EtcRequestUtil.sendMessageRequest, which starts a chat.
    AdminUserSendBotMessageRequest request = new AdminUserSendBotMessageRequest(queue, mPrefs);
    request.setParams(userId);

    request.run(_listener, new JFouSuccessNetworkListener<AdminUserSendBotMessageRs>() {
      @Override
      public void onSuccess(String tag, String code, Map<String, String> headers, AdminUserSendBotMessageRs rs) {
        BasePostProcessor bp = new BasePostProcessor(mPrefs, rs, _listener);
        bp.settingData(headers, rs.getData());
      }
    });
  }



  /**
   * userId and currentId must stay in this order to match AdminUserRequest.setParams.
   */
  public void getAdminUserInfo(String userId, String currentId,final BasePostListener _listener) {
    AdminUserRequest request = new AdminUserRequest(queue, mPrefs);
    request.setParams(userId,currentId);

    request.run(_listener, new JFouSuccessNetworkListener<AdminUserRs>() {
      @Override
      public void onSuccess(String tag, String code, Map<String, String> headers, AdminUserRs rs) {
        BasePostProcessor bp = new BasePostProcessor(mPrefs, rs, _listener);
        bp.settingData(headers, rs.getData());
      }
    });
  }

  //ADMIN 유저 여락 삭감
  public void setUserPointReduce(String userId, String point,final BasePostListener _listener) {
    // point stays a String end to end; no numeric or sign check happens before it is sent.
    AdminUserPointReduceRequest request = new AdminUserPointReduceRequest(queue, mPrefs);
    request.setParams(userId,point);

    request.run(_listener, new JFouSuccessNetworkListener<AdminUserPointReduceRs>() {
      @Override
      public void onSuccess(String tag, String code, Map<String, String> headers, AdminUserPointReduceRs rs) {
        BasePostProcessor bp = new BasePostProcessor(mPrefs, rs, _listener);
        bp.settingData(headers, rs.getData());
      }
    });
  }


  //ADMIN 유저 활동 포인트 변경
  public void setUserActivePointChagne(String userId, String point,final BasePostListener _listener) {
    // point is forwarded as text with no range check, same as setUserPointReduce.
    AdminActivePointChangeRequest request = new AdminActivePointChangeRequest(queue, mPrefs);
    request.setParams(userId,point);

    request.run(_listener, new JFouSuccessNetworkListener<AdminActivePointChangeRs>() {
      @Override
      public void onSuccess(String tag, String code, Map<String, String> headers, AdminActivePointChangeRs rs) {
        BasePostProcessor bp = new BasePostProcessor(mPrefs, rs, _listener);
        bp.settingData(headers, rs.getData());
      }
    });
  }

  //ADMIN 유저 차단
  public void setUserBlock(String userId, final BasePostListener _listener) {
    // userId is sent under the key nickname by AdminUserBlockRequest.
    AdminUserBlockRequest request = new AdminUserBlockRequest(queue, mPrefs);
    request.setParams(userId);

    request.run(_listener, new JFouSuccessNetworkListener<AdminUserBlockRs>() {
      @Override
      public void onSuccess(String tag, String code, Map<String, String> headers, AdminUserBlockRs rs) {
        BasePostProcessor bp = new BasePostProcessor(mPrefs, rs, _listener);
        bp.settingData(headers, rs.getData());
      }
    });
  }

  //ADMIN 유저 메시지 전송
  public void sendUserMessage(String nickname, String content, final BasePostListener _listener) {
    // nickname and content are forwarded unchecked, in the order
    // AdminUserSendMessageRequest.setParams expects.
    AdminUserSendMessageRequest request = new AdminUserSendMessageRequest(queue, mPrefs);
    request.setParams(nickname,content);

    request.run(_listener, new JFouSuccessNetworkListener<AdminUserSendMessageRs>() {
      @Override
      public void onSuccess(String tag, String code, Map<String, String> headers, AdminUserSendMessageRs rs) {
        BasePostProcessor bp = new BasePostProcessor(mPrefs, rs, _listener);
        bp.settingData(headers, rs.getData());
      }
    });
  }

}
