/*
 * Edits the user's nickname. The field starts with the nickname kept in Preferences, the OK button
 * refuses an empty entry, and a successful changeNickname request writes the new value back to
 * Preferences before the screen closes. Writing it back keeps the stored copy, which other screens
 * read, in step with the server. MyProfileActivity refetches on resume, so it shows the change
 * too.
 */
package com.lantafen.android.page.Setting.myProfile;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lantafen.android.R;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.changeNickname.ChangeNicknameRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Preferences.Preferences;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class NicknameModifyActivity extends BaseActivity {

    @BindView(R.id.edtNickname) MaterialEditText edtNickname;
    @BindView(R.id.progressBar) CircleProgressBar progressBar;

    private Preferences mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname_modify);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("닉네임 변경");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mPrefs = new Preferences(this);
        edtNickname.setText(mPrefs.getNickname());
    }

    @OnClick(R.id.btnOk)
    void clickOk() {
        final String nickname = edtNickname.getText().toString();
        // isEmpty checks only for zero length, so a nickname made of spaces passes this check and
        // goes to the server.
        if (nickname.isEmpty()) {
            Toast.makeText(NicknameModifyActivity.this, "닉네임을 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        new UserRequestUtil(this).changeNickname(nickname, new BasePostListener<ChangeNicknameRs>() {
            @Override
            public void onBaseResult(BaseError baseError, ChangeNicknameRs rs, Map metaData) {
                progressBar.setVisibility(View.GONE);
                if (baseError == null) {
                    // The nickname is stored only after success, so a rejected nickname never
                    // replaces the local one. The captured final value is the text as it was when
                    // OK was tapped.
                    mPrefs.setNickname(nickname);
                    Toast.makeText(NicknameModifyActivity.this, "닉네임이 변경되었습니다.", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(NicknameModifyActivity.this, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
