package com.lantafen.android.page.Join;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.lantafen.android.R;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.page.MainActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Preferences.Preferences;
import com.lantafen.android.util.deviceUuid.DeviceUuid;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Map;

/**
 * 회원가입 마지막 단계: 대화명 입력 후 앞 단계에서 모은 값으로 가입하고 메인으로 간다.
 */
public class ScreenNameCreateActivity extends BaseActivity {

    @BindView(R.id.edtScreenName)
    MaterialEditText edtScreenName;

    private Context mCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_name_create);
        setToolbarVisible(View.VISIBLE);
        setToolbarText("대화명");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mCtx = this;
    }

    @OnClick(R.id.btnOk)
    void clickOk() {
        String screenName = edtScreenName.getText().toString();
        if (screenName.isEmpty()) {
            Toast.makeText(mCtx, "대화명을 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }

        final Intent extras = getIntent();
        new UserRequestUtil(mCtx).JoinRequest(extras.getStringExtra("userId"), extras.getStringExtra("nickname"),
                extras.getStringExtra("sex"), extras.getStringExtra("age"), extras.getStringExtra("pw"), screenName,
                null, DeviceUuid.generateDeviceUUID(), FirebaseInstanceId.getInstance().getToken(), new BasePostListener() {
            @Override
            public void onBaseResult(BaseError baseError, Object rs, Map params) {
                if (baseError == null) {
                    Preferences prefs = new Preferences(mCtx);
                    prefs.setUserId(extras.getStringExtra("userId"));
                    prefs.setNickname(extras.getStringExtra("nickname"));
                    prefs.setSex(extras.getStringExtra("sex"));

                    Intent intent = new Intent(mCtx, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
