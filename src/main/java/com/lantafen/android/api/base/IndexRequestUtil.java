package com.lantafen.android.api.base;

import android.content.Context;

import com.android.volley.RequestQueue;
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
        TokenLoginRequest request = new TokenLoginRequest(queue, mPrefs);
        request.setParams(userId, userAuth);
        request.run(_listener, new JFouSuccessNetworkListener<TokenLoginRs>() {
            @Override
            public void onSuccess(String resultCode, String resultMessage, Map resultData, TokenLoginRs rs) {
                // The same _listener goes to run and to the post processor, which receives both
                // the raw result map and the typed data from getData.
                new BasePostProcessor<TokenLoginRs>(mPrefs, rs, _listener).settingData(resultData, rs.getData());
            }
        });
    }

    public void appGuideRequest(final BasePostListener _listener) {
        AppGuideRequest request = new AppGuideRequest(queue, mPrefs);
        // This fixed string is always sent, whatever the caller passes; it does not come from the
        // arguments or the preferences.
        request.setParams("1.10");
        request.run(_listener, new JFouSuccessNetworkListener<AppGuideRs>() {
            @Override
            public void onSuccess(String resultCode, String resultMessage, Map resultData, AppGuideRs rs) {
                new BasePostProcessor<AppGuideRs>(mPrefs, rs, _listener).settingData(resultData, rs.getData());
            }
        });
    }

    /**
     * 자동로그인 API 요청부분
     *
     * @param _listener 리스너
     */
    public void newTokenLoginRequest(final String userId, final String userAuth, final BasePostListener _listener) {
        // Takes the same userId and userAuth pair as tokenLoginRequest, so a caller can switch
        // between them without changing its arguments.
        NewTokenLoginRequest request = new NewTokenLoginRequest(queue, mPrefs);
        request.setParams(userId, userAuth);
        request.run(_listener, new JFouSuccessNetworkListener<NewTokenLoginRs>() {
            @Override
            public void onSuccess(String resultCode, String resultMessage, Map resultData, NewTokenLoginRs rs) {
                new BasePostProcessor<NewTokenLoginRs>(mPrefs, rs, _listener).settingData(resultData, rs.getData());
            }
        });
    }
}
