package com.lantafen.android.page.Init;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantafen.android.R;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.page.Join.UserIdActivity;
import com.lantafen.android.util.def.ServerDef;
import com.lantafen.android.util.def.SystemDef;
import com.rey.material.widget.RadioButton;

/**
 * 회원가입 약관 동의: 세 약관에 모두 동의해야 아이디 입력으로 넘어간다.
 */
public class JoinTermsActivity extends BaseActivity {

    @BindView(R.id.rBtnPrivacy)
    RadioButton rBtnPrivacy;
    @BindView(R.id.rBtnTerms)
    RadioButton rBtnTerms;
    @BindView(R.id.rBtnLocation)
    RadioButton rBtnLocation;

    private Context mCtx;
    // 라디오버튼은 눌러도 해제되지 않으므로 동의 여부를 따로 둔다.
    private boolean isPrivacy, isTerms, isLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_terms);
        setToolbarVisible(View.VISIBLE);
        setToolbarText("약관 동의");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mCtx = this;
    }

    @OnClick(R.id.rBtnPrivacy)
    void clickRadioPrivacy() {
        isPrivacy = !isPrivacy;
        rBtnPrivacy.setChecked(isPrivacy);
    }

    @OnClick(R.id.rBtnTerms)
    void clickRadioTerms() {
        isTerms = !isTerms;
        rBtnTerms.setChecked(isTerms);
    }

    @OnClick(R.id.rBtnLocation)
    void clickRadioLocation() {
        isLocation = !isLocation;
        rBtnLocation.setChecked(isLocation);
    }

    @OnClick(R.id.btnAllChk)
    void clickAll() {
        isPrivacy = isTerms = isLocation = true;
        rBtnPrivacy.setChecked(true);
        rBtnTerms.setChecked(true);
        rBtnLocation.setChecked(true);
    }

    @OnClick(R.id.btnOk)
    void clickOk() {
        if (isPrivacy && isTerms && isLocation) {
            startActivity(new Intent(mCtx, UserIdActivity.class));
        } else {
            Toast.makeText(mCtx, "약관에 모두 동의해주세요.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btnTerms)
    void clickTerms() {
        openDocument("terms");
    }

    @OnClick(R.id.btnPrivacy)
    void clickPrivacy() {
        openDocument("privacy");
    }

    @OnClick(R.id.btnLocation)
    void clickLocation() {
        openDocument("location");
    }

    private void openDocument(String name) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ServerDef.getApiURL(!SystemDef.sOpMode) + "docs/" + name)));
    }
}
