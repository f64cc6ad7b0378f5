/*
 * Lets the user choose paid or free cash. Paid opens the store screen that matches
 * SystemDef.chooseGoogleOnestore(). Free opens the offerwall once the permission that
 * PermissionHandler checks is granted, and asks for it first when it is not. The answer to that
 * request arrives in onRequestPermissionsResult, which opens the offerwall if the permission was
 * granted.
 */
package com.lantafen.android.page.Setting.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.igaworks.adpopcorn.OfferwallActivity;
import com.lantafen.android.R;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.def.SystemDef;
import com.lantafen.android.util.permission.PermissionHandler;

/**
 * 유료 충전(스토어 결제)과 무료 충전(오퍼월) 중 선택하는 화면
 */
public class PointTypeActivity extends BaseActivity {

    private Context mCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_type);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("캐시 충전");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mCtx = this;
    }

    @OnClick(R.id.layFee)
    void clickFeePoint() {
        // Only the exact string "OneStore" picks the OneStore screen. Any other value, null
        // included, falls through to the Play screen.
        if ("OneStore".equals(SystemDef.chooseGoogleOnestore())) {
            startActivity(new Intent(mCtx, PointOnestoreActivity.class));
        } else {
            startActivity(new Intent(mCtx, PointActivity.class));
        }
    }

    @OnClick(R.id.layFree)
    void clickFreePoint() {
        PermissionHandler permissionHandler = new PermissionHandler(this);

        if (permissionHandler.getAdpopcornPermission()) {
            startActivity(new Intent(mCtx, OfferwallActivity.class));
        } else {
            // No offerwall is opened here; opening it waits for the permission result handled
            // below.
            permissionHandler.setAdpopcornPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 권한 목록은 생성 시점에 만들어지므로 새 핸들러로 다시 확인한다.
        if (requestCode == PermissionHandler.GET_ACCOUNT_PERMISSION_CODE && new PermissionHandler(this).getAdpopcornPermission()) {
            // Reached only for this request code with the permission now granted. A denial leaves
            // the user on this screen.
            startActivity(new Intent(mCtx, OfferwallActivity.class));
        }
    }
}
