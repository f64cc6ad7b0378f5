/*
 * Wraps the notice, chat, conversation-delete, report, present and bot-location calls. It uses the
 * same one-request-per-call flow as the admin helper: build the request, set its params, then run
 * it with a success handler that feeds the typed response into BasePostProcessor. Methods return
 * nothing, and results come only through the caller's BasePostListener. Several methods share
 * parameter names but forward them to different request classes in different positions, so
 * argument order matters for each one.
 */
package com.lantafen.android.api.base;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.lantafen.android.api.botLocation.BotLocationRequest;
import com.lantafen.android.api.botLocation.botLocationRs;
import com.lantafen.android.api.botLocationAdd.BotLocationAddRequest;
import com.lantafen.android.api.botLocationAdd.botLocationAddRs;
import com.lantafen.android.api.deleteBotConversation.DeleteBotConversationRequest;
import com.lantafen.android.api.deleteBotConversation.DeleteBotConversationRs;
import com.lantafen.android.api.deleteConversation.DeleteConversationRequest;
import com.lantafen.android.api.deleteConversation.DeleteConversationRs;
import com.lantafen.android.api.messageReport.MessageReportRequest;
import com.lantafen.android.api.messageReport.MessageReportRs;
import com.lantafen.android.api.notice.NoticeRequest;
import com.lantafen.android.api.notice.NoticeRs;
import com.lantafen.android.api.present.PresentRequest;
import com.lantafen.android.api.present.PresentRs;
import com.lantafen.android.api.sendImage.SendImageRequest;
import com.lantafen.android.api.sendImage.SendImageRs;
import com.lantafen.android.api.sendMessage.SendMessageRequest;
import com.lantafen.android.api.sendMessage.SendMessageRs;
import com.lantafen.android.api.startChat.StartChatRequest;
import com.lantafen.android.api.startChat.StartChatRs;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Network.BasePostProcessor;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Network.JFouSuccessNetworkListener;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.Map;

public class EtcRequestUtil {
  /**
   * Shared by each request built here; assigned once in the constructor.
   */
  private RequestQueue queue;
  private Context mCtx;
  /**
   * Given to each request and to each BasePostProcessor; each EtcRequestUtil creates its own.
   */
  private Preferences mPrefs;

  /**
   * Every instance sends through the app's one request queue, so a construction starts no threads.
   */
  public EtcRequestUtil(Context context) {
    this.mCtx = context;
    mPrefs = new Preferences(mCtx);
    queue = JFouNetwork.getRequestQueue(mCtx);
  }

  /**
   * This call takes no arguments, yet setParams() is still called before run, as with the other
   * requests here.
   */
  public void getNoticeListRequest(final BasePostListener _listener) {
    NoticeRequest request = new NoticeRequest(queue, mPrefs);
    request.setParams();

    request.run(_listener, new JFouSuccessNetworkListener<NoticeRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, NoticeRs rs) {
        // A fresh BasePostProcessor per response, built with the same mPrefs the request used,
        // passes params and rs.getData() to settingData.
        new BasePostProcessor<NoticeRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  /**
   * Issues a StartChatRequest with category and sort. Bot messages go through
   * sendBotMessageRequest.
   */
  public void startChatRequest(final String category, final String sort, final BasePostListener _listener) {
    StartChatRequest request = new StartChatRequest(queue, mPrefs);
    request.setParams(category, sort);

    // Only _listener is used inside the anonymous handler; category and sort reach the request
    // solely through setParams before run.
    request.run(_listener, new JFouSuccessNetworkListener<StartChatRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, StartChatRs rs) {
        new BasePostProcessor<StartChatRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  /**
   * Only conversationId is sent. The bot variant below also needs nickname.
   */
  public void DeleteConversationRequest(String conversationId, final BasePostListener _listener) {
    DeleteConversationRequest request = new DeleteConversationRequest(queue, mPrefs);
    request.setParams(conversationId);

    // Success handling is identical to the report call below; only the request class and response
    // type differ.
    request.run(_listener, new JFouSuccessNetworkListener<DeleteConversationRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, DeleteConversationRs rs) {
        new BasePostProcessor<DeleteConversationRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  /**
   * Reports a chat by conversationId through MessageReportRequest.
   */
  public void ReportConversationRequest(String conversationId, final BasePostListener _listener) {
    MessageReportRequest request = new MessageReportRequest(queue, mPrefs);
    request.setParams(conversationId);

    // The report goes through MessageReportRequest rather than a delete, so a report does not
    // itself remove the conversation on this side.
    request.run(_listener, new JFouSuccessNetworkListener<MessageReportRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, MessageReportRs rs) {
        new BasePostProcessor<MessageReportRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }
  /**
   * nickname and conversationId, in the order DeleteBotConversationRequest.setParams expects.
   */
  public void DeleteBotConversationRequest(String nickname, String conversationId, final BasePostListener _listener) {
    DeleteBotConversationRequest request = new DeleteBotConversationRequest (queue, mPrefs);
    request.setParams(nickname, conversationId);

    // Bot deletions send nickname first, so reversing the two strings still compiles but swaps the
    // values.
    request.run(_listener, new JFouSuccessNetworkListener<DeleteBotConversationRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, DeleteBotConversationRs rs) {
        new BasePostProcessor<DeleteBotConversationRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  /**
   * nickname, conversationId and content must stay in this order to match
   * SendMessageRequest.setParams.
   */
  public void sendBotMessageRequest(String nickname, String conversationId, String content, final BasePostListener _listener) {
    SendMessageRequest request = new SendMessageRequest(queue, mPrefs);
    request.setParams(nickname,conversationId, content);

    // The same SendMessageRs flow serves whatever conversation the three strings name; nothing
    // here checks that nickname and conversationId belong together.
    request.run(_listener, new JFouSuccessNetworkListener<SendMessageRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, SendMessageRs rs) {
        new BasePostProcessor<SendMessageRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  /**
   * Mirrors sendBotMessageRequest with image in the content position; image is a plain String
   * passed through unchanged, and nothing here encodes or checks it.
   */
  public void sendBotImageRequest(String nickname, String conversationId, String image, final BasePostListener _listener) {
    SendImageRequest request = new SendImageRequest(queue, mPrefs);
    request.setParams(nickname,conversationId, image);

    request.run(_listener, new JFouSuccessNetworkListener<SendImageRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, SendImageRs rs) {
        new BasePostProcessor<SendImageRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  /**
   * point is forwarded as text; nothing here parses or validates it.
   */
  public void presentRequest(String conversationId, String point, final BasePostListener _listener) {
    PresentRequest request = new PresentRequest(queue, mPrefs);
    request.setParams(conversationId,point);

    // point never appears in the handler; the processor only sees the params map that onSuccess
    // delivers.
    request.run(_listener, new JFouSuccessNetworkListener<PresentRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, PresentRs rs) {
        new BasePostProcessor<PresentRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }

  /**
   * Lists bot locations with no arguments; addBotLocation below sends five strings, and
   * moveBotLocation in AdminRequestUtil adds a sixth, nickname.
   */
  public void getBotLocationList(final BasePostListener _listener) {
    BotLocationRequest request = new BotLocationRequest(queue, mPrefs);
    request.setParams();

    request.run(_listener, new JFouSuccessNetworkListener<botLocationRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, botLocationRs rs) {
        new BasePostProcessor<botLocationRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }
  /**
   * Builds a BotLocationAddRequest from five strings in the listed order.
   */
  public void addBotLocation(String lat, String lon, String address_si,String address_gu, String address, final BasePostListener _listener) {
    BotLocationAddRequest request = new BotLocationAddRequest(queue, mPrefs);
    request.setParams(lat,lon,address_si,address_gu,address);

    // On success the processor gets params and rs.getData(); the five inputs are not passed to the
    // handler directly.
    request.run(_listener, new JFouSuccessNetworkListener<botLocationAddRs>() {
      @Override
      public void onSuccess(String apiName, String response, Map<String, String> params, botLocationAddRs rs) {
        new BasePostProcessor<botLocationAddRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
      }
    });
  }


}
