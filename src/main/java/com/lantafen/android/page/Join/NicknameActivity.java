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
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Map;

/**
 * 회원가입 3단계: 닉네임 (서버에서 사용 가능 여부 확인)
 */
public class NicknameActivity extends BaseActivity {

    @BindView(R.id.edtNickname)
    MaterialEditText edtNickname;

    private Context mCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname);
        setToolbarVisible(View.VISIBLE);
        setToolbarText("닉네임");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mCtx = this;
    }

    @OnClick(R.id.btnOk)
    void clickOk() {
        final String nickname = edtNickname.getText().toString();
        if (nickname.isEmpty()) {
            Toast.makeText(mCtx, "닉네임을 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        new UserRequestUtil(mCtx).ChkJoinAbleRequest("", nickname, new BasePostListener() {
            @Override
            public void onBaseResult(BaseError baseError, Object rs, Map params) {
                if (baseError == null) {
                    Intent intent = new Intent(mCtx, SexActivity.class);
                    intent.putExtras(getIntent());
                    intent.putExtra("nickname", nickname);
                    startActivity(intent);
                } else {
                    Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
