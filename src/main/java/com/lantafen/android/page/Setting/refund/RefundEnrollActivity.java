/*
 * Turns a tap on one of ten fixed amounts, from 3000 to 30000, into a refund application sent
 * through UserRequestUtil, with the progress bar shown while it runs. The listener hides the bar
 * on every answer. On success it closes the screen. For the two shortfall codes it shows the
 * server's own message, and for any other error a generic retry toast.
 */
package com.lantafen.android.page.Setting.refund;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantafen.android.R;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.refundApply.RefundApplyRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.def.CodeDef;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.util.Map;

/**
 * 환전 신청: 고른 금액의 캐시로 환전을 신청한다.
 */
public class RefundEnrollActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate, so it stays null until that call has run.
     */
    @BindView(R.id.progressBar) CircleProgressBar progressBar;

    private Context mCtx;
    private UserRequestUtil mUserRequestUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_enroll);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("환전 신청");
        setBackButtonEnable();

        // Must follow setContentView: binding looks up the views and click targets in the inflated
        // layout, so binding first would find none of them.
        ButterKnife.bind(this);

        mCtx = this;
        mUserRequestUtil = new UserRequestUtil(mCtx);
    }

    /**
     * Sends the amount as a decimal string, e.g. 3000 becomes "3000". A null baseError is the
     * success signal; on any error the screen stays open so another amount can be picked.
     */
    private void refundApply(int point) {
        progressBar.setVisibility(View.VISIBLE);
        mUserRequestUtil.refundApply(String.valueOf(point), new BasePostListener<RefundApplyRs>() {
            @Override
            public void onBaseResult(BaseError baseError, RefundApplyRs rs, Map params) {
                progressBar.setVisibility(View.GONE);
                if (baseError == null) {
                    Toast.makeText(mCtx, "환전 신청이 완료되었습니다.", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (baseError.getErrorCd().equals(CodeDef.LeakOwnPoint) || baseError.getErrorCd().equals(CodeDef.RefundLeakPoint)) {
                    Toast.makeText(mCtx, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mCtx, "일시적인 오류가 발생하였습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @OnClick(R.id.lay3000)
    void click3000() {
        refundApply(3000);
    }

    @OnClick(R.id.lay4000)
    void click4000() {
        refundApply(4000);
    }

    @OnClick(R.id.lay5000)
    void click5000() {
        refundApply(5000);
    }

    @OnClick(R.id.lay6000)
    void click6000() {
        refundApply(6000);
    }

    @OnClick(R.id.lay7000)
    void click7000() {
        refundApply(7000);
    }

    @OnClick(R.id.lay8000)
    void click8000() {
        refundApply(8000);
    }

    @OnClick(R.id.lay9000)
    void click9000() {
        refundApply(9000);
    }

    @OnClick(R.id.lay10000)
    void click10000() {
        refundApply(10000);
    }

    @OnClick(R.id.lay15000)
    void click15000() {
        refundApply(15000);
    }

    @OnClick(R.id.lay30000)
    void click30000() {
        refundApply(30000);
    }
}
