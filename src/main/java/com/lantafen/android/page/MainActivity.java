package com.lantafen.android.page;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.amazonaws.mobileconnectors.appsync.sigv4.CognitoUserPoolsAuthProvider;
import com.lantafen.android.R;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.page.Messenger.Message.MessageFragment;
import com.lantafen.android.page.Setting.SettingFragment;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.location.LocationUtil;
import com.lantafen.android.util.permission.PermissionHandler;

import message.CommandHandler;

/**
 * 메인 화면: 메시지 목록과 설정 두 탭. 로그인한 유저의 메신저 명령을 받는 CommandHandler를 만들어
 * 프래그먼트에 넘겨준다(getCommandHandler).
 */
public class MainActivity extends BaseActivity {

    private Preferences mPrefs;
    private CommandHandler mCommandHandler;
    private MessageFragment mMessageFragment;
    private SettingFragment mSettingFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mPrefs = new Preferences(this);

        if (new PermissionHandler(this).getLocaionPermission()) {
            new LocationUtil(this).start();
        }

        mCommandHandler = new CommandHandler(this, new CognitoUserPoolsAuthProvider() {
            @Override
            public String getLatestAuthToken() {
                return mPrefs.getApp_token();
            }
        });
        mCommandHandler.run(mPrefs.getUserId());

        // 두 프래그먼트를 한 번만 붙이고 탭에 따라 보이기/숨기기만 한다.
        mMessageFragment = new MessageFragment();
        mSettingFragment = new SettingFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.layContainer, mMessageFragment)
                .add(R.id.layContainer, mSettingFragment)
                .hide(mSettingFragment)
                .commit();

        findViewById(R.id.btnMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(mMessageFragment, mSettingFragment);
            }
        });
        findViewById(R.id.btnSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(mSettingFragment, mMessageFragment);
            }
        });
    }

    private void showTab(Fragment show, Fragment hide) {
        getSupportFragmentManager().beginTransaction().show(show).hide(hide).commit();
    }

    public CommandHandler getCommandHandler() {
        return mCommandHandler;
    }

    @Override
    protected void onDestroy() {
        mCommandHandler.cancel();
        super.onDestroy();
    }
}
