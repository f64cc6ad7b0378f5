/*
 * Shows a static identity-verification detail page, opened from CertificationActivity, with a
 * visible toolbar, its title and a back button; it holds no state.
 */
package com.lantafen.android.page.Setting.refund;

import android.os.Bundle;
import android.view.View;

import com.lantafen.android.R;
import com.lantafen.android.page.Base.BaseActivity;

public class CertificationDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification_detail);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("본인 인증 상세 안내");
        setBackButtonEnable();
    }
}
