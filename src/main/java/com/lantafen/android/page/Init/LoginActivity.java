package com.lantafen.android.page.Init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantafen.android.R;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.login.LoginRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.page.MainActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Preferences.Preferences;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Map;

/**
 * 아이디/비밀번호 로그인. 성공하면 유저 정보를 저장하고 메인으로 간다.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.edtUserId)
    MaterialEditText edtUserId;
    @BindView(R.id.edtPw)
    MaterialEditText edtPw;
    @BindView(R.id.progressBar)
    CircleProgressBar progressBar;

    private Context mCtx;
    private Preferences mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setToolbarVisible(View.VISIBLE);
        setToolbarText("로그인");

        ButterKnife.bind(this);

        mCtx = this;
        mPrefs = new Preferences(mCtx);
    }

    @OnClick(R.id.btnLogin)
    void clickLogin() {
        String userId = edtUserId.getText().toString();
        String pw = edtPw.getText().toString();
        if (userId.isEmpty() || pw.isEmpty()) {
            Toast.makeText(mCtx, "아이디와 비밀번호를 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        new UserRequestUtil(mCtx).LoginRequest(userId, pw, new BasePostListener<LoginRs>() {
            @Override
            public void onBaseResult(BaseError baseError, LoginRs rs, Map params) {
                progressBar.setVisibility(View.GONE);
                if (baseError == null) {
                    mPrefs.setUserId(rs.getUserId());
                    mPrefs.setNickname(rs.getNickname());
                    mPrefs.setSex(rs.getSex());
                    startActivity(new Intent(mCtx, MainActivity.class));
                    finish();
                } else {
                    Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick({R.id.laySingUp, R.id.txtSignUp})
    void clickSignUp() {
        startActivity(new Intent(mCtx, JoinTermsActivity.class));
    }
}
