/*
 * Edits the screen name. The field starts empty, an empty entry is refused before any request, and
 * a changeScreenNameRequest that succeeds closes the screen. Unlike the nickname, nothing is
 * stored locally; MyProfileActivity reads the screen name from the server again in onResume, and
 * that is how the change shows up there.
 */
package com.lantafen.android.page.Setting.myProfile;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lantafen.android.R;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.changeScreenName.ChangeScreenNameRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ScreenNameModifyActivity extends BaseActivity {

    @BindView(R.id.edtScreenName) MaterialEditText edtScreenName;
    @BindView(R.id.progressBar) CircleProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_name_modify);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("대화명 변경");
        setBackButtonEnable();

        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnOk)
    void clickOk() {
        final String screenName = edtScreenName.getText().toString();
        // Only zero length is refused, so a name made of spaces is still sent.
        if (screenName.isEmpty()) {
            Toast.makeText(ScreenNameModifyActivity.this, "대화명을 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        new UserRequestUtil(this).changeScreenNameRequest(screenName, new BasePostListener<ChangeScreenNameRs>() {
            @Override
            public void onBaseResult(BaseError baseError, ChangeScreenNameRs rs, Map metaData) {
                // The bar is hidden before either branch so it never stays up after a reply. On an
                // error the typed text stays in the field for a retry.
                progressBar.setVisibility(View.GONE);
                if (baseError == null) {
                    Toast.makeText(ScreenNameModifyActivity.this, "대화명이 변경되었습니다.", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ScreenNameModifyActivity.this, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
