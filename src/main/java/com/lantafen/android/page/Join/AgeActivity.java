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
 * 회원가입 5단계: 나이
 */
public class AgeActivity extends BaseActivity {

    @BindView(R.id.edtAge)
    MaterialEditText edtAge;

    private Context mCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        setToolbarVisible(View.VISIBLE);
        setToolbarText("나이");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mCtx = this;
    }

    @OnClick(R.id.btnOk)
    void clickOk() {
        String age = edtAge.getText().toString();
        if (age.isEmpty()) {
            Toast.makeText(mCtx, "나이를 입력해주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(mCtx, ScreenNameCreateActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("age", age);
        startActivity(intent);
    }
}
