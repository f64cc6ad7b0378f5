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
 * 회원가입 1단계: 아이디 (서버에서 사용 가능 여부 확인)
 */
public class UserIdActivity extends BaseActivity {

    @BindView(R.id.edtUserId)
    MaterialEditText edtUserId;

    private Context mCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_id);
        setToolbarVisible(View.VISIBLE);
        setToolbarText("아이디");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mCtx = this;
    }

    @OnClick(R.id.btnOk)
    void clickOk() {
        final String userId = edtUserId.getText().toString();
        if (userId.isEmpty()) {
            Toast.makeText(mCtx, "아이디를 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        // 닉네임은 다음 단계에서 확인한다 (빈 값은 확인하지 않음).
        new UserRequestUtil(mCtx).ChkJoinAbleRequest(userId, "", new BasePostListener() {
            @Override
            public void onBaseResult(BaseError baseError, Object rs, Map params) {
                if (baseError == null) {
                    Intent intent = new Intent(mCtx, PasswordCreateActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {
                    Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
