package com.lantafen.android.page.Join;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantafen.android.R;
import com.lantafen.android.page.Base.BaseActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * 회원가입 2단계: 비밀번호 두 번 입력
 */
public class PasswordCreateActivity extends BaseActivity {

    @BindView(R.id.edtPw)
    MaterialEditText edtPw;
    @BindView(R.id.edtPwConfirm)
    MaterialEditText edtPwConfirm;

    private Context mCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_create);
        setToolbarVisible(View.VISIBLE);
        setToolbarText("비밀번호");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mCtx = this;
    }

    @OnClick(R.id.btnOk)
    void clickOk() {
        String pw = edtPw.getText().toString();
        if (pw.isEmpty()) {
            Toast.makeText(mCtx, "비밀번호를 입력해주세요.", Toast.LENGTH_SHORT).show();
        } else if (!pw.equals(edtPwConfirm.getText().toString())) {
            Toast.makeText(mCtx, "비밀번호가 일치하지 않습니다.", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(mCtx, NicknameActivity.class);
            intent.putExtras(getIntent());
            intent.putExtra("pw", pw);
            startActivity(intent);
        }
    }
}
