package com.lantafen.android.page.Init;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lantafen.android.BuildConfig;
import com.lantafen.android.R;
import com.lantafen.android.api.appGuide.AppGuideRs;
import com.lantafen.android.api.base.IndexRequestUtil;
import com.lantafen.android.api.newTokenLogin.NewTokenLoginRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.page.MainActivity;
import com.lantafen.android.util.Dialog.DialogUtil;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.deviceUuid.DeviceUuid;
import com.lantafen.android.util.permission.PermissionHandler;

import java.util.Map;

/**
 * 앱 시작 화면: 권한 확인 -> 버전 확인(appGuide) -> 로그인한 사용자가 있으면 기기 자동로그인(newTokenLogin) -> 메인 또는 로그인
 */
public class IntroActivity extends BaseActivity {

    private Context mCtx;
    private Preferences mPrefs;
    private IndexRequestUtil mIndexRequestUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        setToolbarVisible(View.GONE);

        mCtx = this;
        mPrefs = new Preferences(mCtx);

        if (!new PermissionHandler(this).getDevicePermission()) {
            startNext(PermissionInfoActivity.class);
            return;
        }

        mIndexRequestUtil = new IndexRequestUtil(mCtx);
        appGuide();
    }

    private void appGuide() {
        mIndexRequestUtil.appGuideRequest(new BasePostListener<AppGuideRs>() {
            @Override
            public void onBaseResult(BaseError baseError, AppGuideRs rs, Map params) {
                if (baseError == null && isNewer(rs.getInfo().getRecentVersion(), BuildConfig.VERSION_NAME)) {
                    final String link = rs.getInfo().getAliveLink();
                    new DialogUtil(mCtx).singleDialog("업데이트", "새로운 버전이 있습니다. 업데이트 후 이용해주세요.", "확인", false, new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                            finish();
                        }
                    });
                } else {
                    tokenLogin();
                }
            }
        });
    }

    private void tokenLogin() {
        // 로그아웃 또는 탈퇴로 사용자 아이디가 지워졌으면 로그인 화면으로
        if (mPrefs.getUserId() == null) {
            startNext(LoginActivity.class);
            return;
        }
        mIndexRequestUtil.newTokenLoginRequest(DeviceUuid.generateDeviceUUID(), FirebaseInstanceId.getInstance().getToken(), new BasePostListener<NewTokenLoginRs>() {
            @Override
            public void onBaseResult(BaseError baseError, NewTokenLoginRs rs, Map params) {
                if (baseError == null) {
                    mPrefs.setApp_token(rs.getToken());
                    mPrefs.setUserId(rs.getUserId());
                    mPrefs.setNickname(rs.getNickname());
                    mPrefs.setSex(rs.getSex());
                    startNext(MainActivity.class);
                } else {
                    startNext(LoginActivity.class);
                }
            }
        });
    }

    private void startNext(Class<?> next) {
        startActivity(new Intent(mCtx, next));
        finish();
    }

    /** "1.11" > "1.10" > "1.9": 점으로 나눈 숫자를 앞에서부터 비교 */
    private static boolean isNewer(String recent, String current) {
        String[] r = recent.split("\\.");
        String[] c = current.split("\\.");
        for (int i = 0; i < Math.max(r.length, c.length); i++) {
            int a = i < r.length ? Integer.parseInt(r[i]) : 0;
            int b = i < c.length ? Integer.parseInt(c[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }
}
