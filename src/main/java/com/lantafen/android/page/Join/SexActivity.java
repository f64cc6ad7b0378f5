package com.lantafen.android.page.Join;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantafen.android.R;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.def.StringDef;

/**
 * 회원가입 4단계: 성별 선택
 */
public class SexActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex);
        setToolbarVisible(View.VISIBLE);
        setToolbarText("성별");
        setBackButtonEnable();

        ButterKnife.bind(this);
    }

    @OnClick({R.id.layWoman, R.id.txtWoman})
    void clickWoman() {
        next(StringDef.SEX_WOMAN);
    }

    @OnClick({R.id.layMan, R.id.txtMan})
    void clickman() {
        next(StringDef.SEX_MAN);
    }

    private void next(String sex) {
        Intent intent = new Intent(this, AgeActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("sex", sex);
        startActivity(intent);
    }
}
