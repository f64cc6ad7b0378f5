/*
 * Changes the signed-in user's password. The button first checks that the two new-password fields
 * match, then sends the current and new passwords in one request, and closes the screen only when
 * the server accepts the change. On a rejection the server's own error message is shown and the
 * fields stay filled for another try.
 */
package com.lantafen.android.page.Setting.etc;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lantafen.android.R;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.changePassword.ChangePasswordRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The current password and the new one twice; both new fields must match.
 */
public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.edtNowPw) MaterialEditText edtNowPw;
    @BindView(R.id.edtChangePw) MaterialEditText edtChangePw;
    @BindView(R.id.edtPwConfirm) MaterialEditText edtPwConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("비밀번호 변경");
        setBackButtonEnable();

        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnOk)
    void clickChangePassword() {
        // The match is an exact String.equals, so case and spaces count: "abc" and "abc " are
        // rejected here before any request is made.
        String changePw = edtChangePw.getText().toString();
        if (!changePw.equals(edtPwConfirm.getText().toString())) {
            Toast.makeText(this, "새 비밀번호가 일치하지 않습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        new UserRequestUtil(this).changePasswordRequest(edtNowPw.getText().toString(), changePw, new BasePostListener<ChangePasswordRs>() {
            @Override
            public void onBaseResult(BaseError baseError, ChangePasswordRs rs, Map metaData) {
                // A null BaseError means success, and only then does the screen finish; any other
                // reply keeps the user here.
                if (baseError == null) {
                    Toast.makeText(ChangePasswordActivity.this, "비밀번호가 변경되었습니다.", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ChangePasswordActivity.this, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
