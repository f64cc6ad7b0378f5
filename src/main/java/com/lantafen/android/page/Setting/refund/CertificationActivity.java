/*
 * Shows the verification screen with a visible toolbar, its title and a back button, and opens
 * CertificationDetailActivity when the OK button is tapped.
 */
package com.lantafen.android.page.Setting.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantafen.android.R;
import com.lantafen.android.page.Base.BaseActivity;

public class CertificationActivity extends BaseActivity {

    private Context mCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("인증");
        setBackButtonEnable();

        // Binding has to follow setContentView so that btnOk already exists when its click handler
        // is attached.
        ButterKnife.bind(this);

        mCtx = this;
    }

    @OnClick(R.id.btnOk)
    void clickDetail() {
        startActivity(new Intent(mCtx, CertificationDetailActivity.class));
    }
}
