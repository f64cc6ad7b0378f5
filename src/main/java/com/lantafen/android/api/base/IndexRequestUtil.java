/*
 * Sends the app's start-up requests: an app guide check carrying the build's version name, and two
 * automatic logins, one by user ID and key and one by device key and push token. Each method
 * builds its request on the shared queue with the preferences, sets the parameters, then runs it
 * with the caller's listener and a success callback. That callback gives the request's params and
 * the response's data to a new BasePostProcessor built from the same preferences, the response and
 * the listener.
 */
package com.lantafen.android.api.base;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.lantafen.android.BuildConfig;
import com.lantafen.android.api.appGuide.AppGuideRequest;
import com.lantafen.android.api.appGuide.AppGuideRs;
import com.lantafen.android.api.newTokenLogin.NewTokenLoginRequest;
import com.lantafen.android.api.newTokenLogin.NewTokenLoginRs;
import com.lantafen.android.api.tokenLogin.TokenLoginRequest;
import com.lantafen.android.api.tokenLogin.TokenLoginRs;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Network.BasePostProcessor;
import com.lantafen.android.util.Network.JFouNetwork;
import com.lantafen.android.util.Network.JFouSuccessNetworkListener;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.Map;

/**
 * 초기 네트워크 부분 처리 Util
 */

public class IndexRequestUtil {

    /**
     * Built from the constructor's context and handed to every request object and every
     * BasePostProcessor this class creates.
     */
    private Preferences mPrefs;
    private Context mCtx;
    private RequestQueue queue;

    public IndexRequestUtil(Context _ctx) {
        mCtx = _ctx;
        mPrefs = new Preferences(mCtx);
        // Every instance sends through the app's one request queue.
        queue = JFouNetwork.getRequestQueue(mCtx);
    }

    /**
     * 자동로그인 API 요청부분
     *
     * @param userId   유저ID
     * @param userAuth 유저인증키
     * @param _listener 리스너
     */
    @Deprecated
    public void tokenLoginRequest(final String userId, final String userAuth, final BasePostListener _listener) {
        // Sends a user ID and key; newTokenLoginRequest, under the same javadoc, sends a device
        // key and push token instead.
        TokenLoginRequest request = new TokenLoginRequest(queue, mPrefs);
        request.setParams(userId, userAuth);
        request.run(_listener, new JFouSuccessNetworkListener<TokenLoginRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, TokenLoginRs rs) {
                // A new processor is made for each response and holds this instance's prefs, the
                // parsed response and the caller's listener; settingData receives the sent params
                // and the response's data.
                new BasePostProcessor<TokenLoginRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    public void appGuideRequest(final BasePostListener _listener) {
        AppGuideRequest request = new AppGuideRequest(queue, mPrefs);
        // The app's own version is always sent; it does not come from the arguments or the
        // preferences.
        request.setParams(BuildConfig.VERSION_NAME);
        request.run(_listener, new JFouSuccessNetworkListener<AppGuideRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, AppGuideRs rs) {
                new BasePostProcessor<AppGuideRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }

    /**
     * 자동로그인 API 요청부분
     *
     * @param _listener 리스너
     */
    public void newTokenLoginRequest(final String deviceKey, final String pushToken, final BasePostListener _listener) {
        NewTokenLoginRequest request = new NewTokenLoginRequest(queue, mPrefs);
        request.setParams(deviceKey, pushToken);
        request.run(_listener, new JFouSuccessNetworkListener<NewTokenLoginRs>() {
            @Override
            public void onSuccess(String apiName, String response, Map params, NewTokenLoginRs rs) {
                new BasePostProcessor<NewTokenLoginRs>(mPrefs, rs, _listener).settingData(params, rs.getData());
            }
        });
    }
}
