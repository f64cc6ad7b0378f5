/*
 * Groups admin operations behind one object built from a Context: feed warning and blocking, bot
 * location moves, chat lookup, user listing, point changes, user blocking and messaging. Each
 * method returns nothing, and a caller learns the outcome only through the BasePostListener it
 * passes in. No request object is kept between calls, so no method depends on an earlier one
 * having run, and the same call can be repeated freely.
 */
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
 * its parameters, and runs it. On success it hands the posted params and rs.getData() to
 * BasePostProcessor with the caller's listener.
 */
public class AdminRequestUtil {
  /**
   * Used by each request this instance builds; set once in the constructor and never reassigned.
   */
  private RequestQueue queue;
  private Context mCtx;
  /**
   * Used twice per call: once by the request's constructor and again by the BasePostProcessor that
   * handles its success.
   */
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
   * feedWarning and feedBlock share the AdminFeedRs response type and differ only in which request
   * class they build.
   */
  public void feedWarning(final String feedId, final BasePostListener _listener) {
    AdminFeedWarningRequest request = new AdminFeedWarningRequest(queue, mPrefs);
    request.setParams(feedId);

    // _listener is declared final because the anonymous success handler captures it; it is handed
    // to run as well as to the processor built in onSuccess.
    request.run(_listener, new JFouSuccessNetworkListener<AdminFeedRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, AdminFeedRs rs) {
        // A new processor is made per response, and it uses the params map delivered to onSuccess
        // rather than the feedId argument.
        new BasePostProcessor<AdminFeedRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  public void feedBlock(final String feedId, final BasePostListener _listener) {
    AdminFeedBlockRequest request = new AdminFeedBlockRequest(queue, mPrefs);
    request.setParams(feedId);

    request.run(_listener, new JFouSuccessNetworkListener<AdminFeedRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, AdminFeedRs rs) {
        new BasePostProcessor<AdminFeedRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  /**
   * Six strings are forwarded by position to BotLocationMoveRequest.setParams, so swapping lat and
   * lon, or the address parts, still compiles but sends the wrong values; nickname comes last.
   */
  public void moveBotLocation(String lat, String lon, String address_si, String address_gu, String address, String nickname, final BasePostListener _listener) {
    BotLocationMoveRequest request = new BotLocationMoveRequest(queue, mPrefs);
    request.setParams(lat, lon, address_si, address_gu, address, nickname);

    request.run(_listener, new JFouSuccessNetworkListener<botLocationMoveRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, botLocationMoveRs rs) {
        new BasePostProcessor<botLocationMoveRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }



  /**
   * user0 then user1, forwarded unchanged to ChattingInfoRequest.
   */
  public void getChattingInfo(final String user0, final String user1, final BasePostListener _listener) {
    ChattingInfoRequest request = new ChattingInfoRequest(queue, mPrefs);
    request.setParams(user0, user1);

    request.run(_listener, new JFouSuccessNetworkListener<ChattingInfoRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, ChattingInfoRs rs) {
        // The processor receives rs itself in its constructor and rs.getData() in settingData, so
        // both the wrapper and its payload reach it.
        new BasePostProcessor<ChattingInfoRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  //ADMIN USER BOT SEND MESSAGE
  public void sendMessageRequest(final String nickname, final BasePostListener _listener) {
    // Only nickname is sent; unlike sendUserMessage further down, this call has no content
    // argument.
    AdminUserSendBotMessageRequest request = new AdminUserSendBotMessageRequest(queue, mPrefs);
    request.setParams(nickname);

    request.run(_listener, new JFouSuccessNetworkListener<AdminUserSendBotMessageRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, AdminUserSendBotMessageRs rs) {
        new BasePostProcessor<AdminUserSendBotMessageRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }



  /**
   * size and lastReqTime must stay in this order to match AdminUserRequest.setParams.
   */
  public void getAdminUserInfo(String size, String lastReqTime,final BasePostListener _listener) {
    AdminUserRequest request = new AdminUserRequest(queue, mPrefs);
    request.setParams(size,lastReqTime);

    request.run(_listener, new JFouSuccessNetworkListener<AdminUserRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, AdminUserRs rs) {
        // The size and lastReqTime strings are not checked here; any paging meaning they carry
        // lies in AdminUserRequest and its reply.
        new BasePostProcessor<AdminUserRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  //ADMIN 유저 여락 삭감
  public void setUserPointReduce(String nickname, String point,final BasePostListener _listener) {
    // point is passed through as text, with no parsing or range check here, so a negative or
    // non-numeric value reaches AdminUserPointReduceRequest unchanged.
    AdminUserPointReduceRequest request = new AdminUserPointReduceRequest(queue, mPrefs);
    request.setParams(nickname,point);

    request.run(_listener, new JFouSuccessNetworkListener<AdminUserPointReduceRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, AdminUserPointReduceRs rs) {
        new BasePostProcessor<AdminUserPointReduceRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }


  //ADMIN 유저 활동 포인트 변경
  public void setUserActivePointChagne(String nickname, String point,final BasePostListener _listener) {
    // This method takes the same nickname-and-point pair as setUserPointReduce but builds
    // AdminActivePointChangeRequest, so mixing up the two calls changes which endpoint is hit
    // instead of failing.
    AdminActivePointChangeRequest request = new AdminActivePointChangeRequest(queue, mPrefs);
    request.setParams(nickname,point);

    request.run(_listener, new JFouSuccessNetworkListener<AdminActivePointChangeRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, AdminActivePointChangeRs rs) {
        new BasePostProcessor<AdminActivePointChangeRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  //ADMIN 유저 차단
  public void setUserBlock(String nickname, final BasePostListener _listener) {
    // nickname alone identifies the user to block; this method passes no reason or duration.
    AdminUserBlockRequest request = new AdminUserBlockRequest(queue, mPrefs);
    request.setParams(nickname);

    request.run(_listener, new JFouSuccessNetworkListener<AdminUserBlockRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, AdminUserBlockRs rs) {
        new BasePostProcessor<AdminUserBlockRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  //ADMIN 유저 메시지 전송
  public void sendUserMessage(String nickname, String content, final BasePostListener _listener) {
    // nickname then content, matching AdminUserSendMessageRequest.setParams; both go into the
    // request even when empty.
    AdminUserSendMessageRequest request = new AdminUserSendMessageRequest(queue, mPrefs);
    request.setParams(nickname,content);

    request.run(_listener, new JFouSuccessNetworkListener<AdminUserSendMessageRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, AdminUserSendMessageRs rs) {
        // The handling matches every other method here: a new processor per reply, given mPrefs,
        // rs and _listener, then settingData with the delivered params.
        new BasePostProcessor<AdminUserSendMessageRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

}
