/*
 * Cash exchange hub: shows the user's balance and opens the identity check, exchange request and
 * exchange history screens. The balance is fetched in onResume and when its own row is tapped,
 * both through getUserPoint, which shows the progress bar until the user-record reply arrives. The
 * other screens are started without expecting a result, so the refetch on resume is what picks up
 * their effects.
 */
package com.lantafen.android.page.Setting.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantafen.android.R;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.userData.UserDataRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Preferences.Preferences;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;

import java.util.Map;

/**
 * 환전: 보유 캐시를 보여주고 본인 인증, 환전 신청, 환전 내역 화면을 연다.
 */
public class RefundActivity extends BaseActivity {

    @BindView(R.id.txtPoint) TextView txtPoint;
    @BindView(R.id.progressBar) CircleProgressBar progressBar;

    private Context mCtx;
    private Preferences mPrefs;
    private UserRequestUtil mUserRequestUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("환전");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mCtx = this;
        mPrefs = new Preferences(mCtx);
        mUserRequestUtil = new UserRequestUtil(mCtx);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 환전 신청 후 돌아오면 줄어든 캐시를 보여준다.
        getUserPoint();
    }

    private void getUserPoint() {
        // The bar hides on any reply, but the number changes only on success. A failure leaves the
        // last shown balance in place with no message.
        progressBar.setVisibility(View.VISIBLE);
        mUserRequestUtil.getUserInfoRequest(mPrefs.getUserId(), "", new BasePostListener<UserDataRs>() {
            @Override
            public void onBaseResult(BaseError baseError, UserDataRs rs, Map params) {
                progressBar.setVisibility(View.GONE);
                if (baseError == null) {
                    txtPoint.setText(String.valueOf(rs.getPoint()));
                }
            }
        });
    }

    @OnClick(R.id.layMyPoint)
    void clickMyPoint() {
        // Refreshes the balance by hand without leaving the screen; each tap sends another
        // request.
        getUserPoint();
    }

    @OnClick(R.id.layCertification)
    void clickCertification() {
        startActivity(new Intent(mCtx, CertificationActivity.class));
    }

    @OnClick(R.id.layRefund)
    void clickRefund() {
        startActivity(new Intent(mCtx, RefundEnrollActivity.class));
    }

    @OnClick(R.id.layRefundHistory)
    void clickRefundHistory() {
        startActivity(new Intent(mCtx, RefundListActivity.class));
    }
}
