package com.lantafen.android.page.Init;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantafen.android.R;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.permission.PermissionHandler;

/**
 * 권한 안내: 다음을 누르면 기기 권한, 이어서 위치 권한을 요청한 뒤 시작 화면으로 돌아간다.
 * 한 번에 한 요청만 띄울 수 있으므로 기기 권한의 결과가 온 뒤 위치 권한을 요청한다.
 */
public class PermissionInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_info);
        setToolbarVisible(View.VISIBLE);
        setToolbarText("권한 안내");

        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnNext)
    void clickNext() {
        PermissionHandler handler = new PermissionHandler(this);
        if (!handler.getDevicePermission()) {
            handler.setDevicePermission(PermissionHandler.GET_DEVICE_PERMISSION_CODE);
        } else {
            requestLocation();
        }
    }

    private void requestLocation() {
        // 이미 허용된 경우 요청 결과가 오지 않으므로 바로 넘어간다.
        PermissionHandler handler = new PermissionHandler(this);
        if (!handler.getLocaionPermission()) {
            handler.setLocationPermission();
        } else {
            goIntro();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionHandler.GET_DEVICE_PERMISSION_CODE) {
            requestLocation();
        } else {
            goIntro();
        }
    }

    private void goIntro() {
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }
}
