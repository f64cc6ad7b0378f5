/*
 * Settings screen for account actions. Log out and a successful sign-out both end in goLogin,
 * which wipes the stored token, id, nickname and sex and restarts the task at LoginActivity. Log
 * out makes no server call, while sign-out first asks for confirmation and then waits for the
 * leave request to succeed. Blocking takes a nickname from an input dialog and reports the
 * server's answer in a toast.
 */
package com.lantafen.android.page.Setting.etc;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lantafen.android.R;
import com.lantafen.android.api.adminUserBlock.AdminUserBlockRs;
import com.lantafen.android.api.base.AdminRequestUtil;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.userLeave.UserLeaveRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.page.Init.LoginActivity;
import com.lantafen.android.util.Dialog.DialogUtil;
import com.lantafen.android.util.Dialog.InputDialogListener;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.Map;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Password change, log out, sign out and the blocked-user entry.
 */
public class EtcActivity extends BaseActivity {

    private Preferences mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_etc);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("기타");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mPrefs = new Preferences(this);
    }

    @OnClick(R.id.layChanePassword)
    void clickChangePassword() {
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }

    @OnClick(R.id.layLogout)
    void clickLogout() {
        // Log out is local only: nothing is sent to the server before the stored values are
        // cleared.
        goLogin();
    }

    @OnClick(R.id.laySignOut)
    void clickSignOut() {
        // The first callback belongs to the confirm button and runs leaveUser. The second only
        // closes the dialog, so cancelling changes nothing.
        new DialogUtil(this).doubleDialog("회원탈퇴", "탈퇴하시면 보유한 캐시와 대화가 모두 삭제됩니다. 탈퇴하시겠습니까?", "탈퇴", "취소", true,
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        leaveUser();
                    }
                },
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                });
    }

    // The nickname typed in goes to the user block request.
    @OnClick(R.id.layBlockUser)
    void clickGetBlockUser() {
        new DialogUtil(this).inputPopupDialog("사용자 차단", "차단할 사용자의 닉네임을 입력해주세요.", "차단", "", new InputDialogListener() {
            @Override
            public void onInputString(String nickname) {
                // The nickname is passed unchanged to setUserBlock. The toast shows either the
                // success text or the server's error message, depending on whether BaseError is
                // null.
                new AdminRequestUtil(EtcActivity.this).setUserBlock(nickname, new BasePostListener<AdminUserBlockRs>() {
                    @Override
                    public void onBaseResult(BaseError baseError, AdminUserBlockRs rs, Map params) {
                        Toast.makeText(EtcActivity.this, baseError == null ? "차단되었습니다." : baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    private void leaveUser() {
        new UserRequestUtil(this).leaveUserRequest(new BasePostListener<UserLeaveRs>() {
            @Override
            public void onBaseResult(BaseError baseError, UserLeaveRs rs, Map metaData) {
                // goLogin runs only after the server confirms the leave. On a failure the user
                // stays signed in on this screen and sees the error.
                if (baseError == null) {
                    Toast.makeText(EtcActivity.this, "탈퇴가 완료되었습니다.", Toast.LENGTH_SHORT).show();
                    goLogin();
                } else {
                    Toast.makeText(EtcActivity.this, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Clears the stored user and starts over at the login screen.
    private void goLogin() {
        // All four stored values are nulled before LoginActivity starts, so the next screen finds
        // no token or user id.
        mPrefs.setApp_token(null);
        mPrefs.setUserId(null);
        mPrefs.setNickname(null);
        mPrefs.setSex(null);

        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, so Back from the
        // login screen cannot return to signed-in screens; finish() then ends this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
