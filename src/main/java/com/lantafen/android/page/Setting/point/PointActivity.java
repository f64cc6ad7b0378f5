/*
 * Buys cash through the Play store. onCreate shows the current balance from the user record. Each
 * of four rows starts a purchase with its own product id, the data and signature of a completed
 * purchase are sent to the server, and paid shows the balance the server returns.
 * PointOnestoreActivity overrides the layout() and billing hooks and reuses everything else; mCtx
 * and mUserRequestUtil are package-visible so that subclass can use them.
 */
package com.lantafen.android.page.Setting.point;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.vending.billing.PlayStoreBilling;
import com.lantafen.android.R;
import com.lantafen.android.api.payment.PaymentRs;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.userData.UserDataRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.lantafen.android.util.Preferences.Preferences;

import java.util.Map;

/**
 * Play 스토어 캐시 충전: 네 가지 캐시 상품을 결제하고, 결제가 기록되면 새 보유 캐시를 보여준다.
 */
public class PointActivity extends BaseActivity {

    @BindView(R.id.txt100Heart) TextView txt100Heart;
    @BindView(R.id.txt500Heart) TextView txt500Heart;
    @BindView(R.id.txt1000Heart) TextView txt1000Heart;
    @BindView(R.id.txt3000Heart) TextView txt3000Heart;
    @BindView(R.id.txtUserPoint) TextView txtUserPoint;
    @BindView(R.id.lay100Heart) LinearLayout lay100Heart;
    @BindView(R.id.lay500Heart) LinearLayout lay500Heart;
    @BindView(R.id.lay1000Heart) LinearLayout lay1000Heart;
    @BindView(R.id.lay3000Heart) LinearLayout lay3000Heart;
    @BindView(R.id.img100icon) ImageView img100icon;
    @BindView(R.id.img500icon) ImageView img500icon;
    @BindView(R.id.img1000icon) ImageView img1000icon;
    @BindView(R.id.img3000icon) ImageView img3000icon;

    Context mCtx;
    private Preferences mPrefs;
    UserRequestUtil mUserRequestUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // layout() is read before ButterKnife.bind, so a subclass's layout is the one that gets
        // bound. That layout must hold every view this class binds as well as the subclass's own.
        setContentView(layout());

        setToolbarVisible(View.VISIBLE);
        setToolbarText("캐시 충전");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mCtx = this;
        mPrefs = new Preferences(mCtx);
        mUserRequestUtil = new UserRequestUtil(mCtx);

        getUserPoint();
    }

    /** The screen's layout; the ONE store screen has its own. */
    int layout() {
        return R.layout.activity_point;
    }

    private void getUserPoint() {
        mUserRequestUtil.getUserInfoRequest(mPrefs.getUserId(), "", new BasePostListener<UserDataRs>() {
            @Override
            public void onBaseResult(BaseError baseError, UserDataRs rs, Map params) {
                if (baseError == null) {
                    // Only a successful reply updates the balance. On an error the text keeps
                    // whatever the layout set, and no toast is shown.
                    txtUserPoint.setText(String.valueOf(rs.getPoint()));
                }
            }
        });
    }

    @OnClick(R.id.lay100Heart)
    void billing100Heart() {
        // Product ids sent to the store; the 500, 1000 and 3000 rows follow the same pattern.
        billing("cash_100");
    }

    @OnClick(R.id.lay500Heart)
    void billing500Heart() {
        billing("cash_500");
    }

    @OnClick(R.id.lay1000Heart)
    void billing1000Heart() {
        billing("cash_1000");
    }

    @OnClick(R.id.lay3000Heart)
    void billing3000Heart() {
        billing("cash_3000");
    }

    void billing(String productId) {
        PlayStoreBilling.purchase(this, productId, new PlayStoreBilling.PurchaseListener() {
            @Override
            public void onPurchased(String purchaseData, String signature) {
                // The purchase data and its signature go to the server together. The balance shown
                // afterwards comes from this reply, not from the store.
                mUserRequestUtil.PaymentRequest(purchaseData, signature, new BasePostListener<PaymentRs>() {
                    @Override
                    public void onBaseResult(BaseError baseError, PaymentRs rs, Map params) {
                        // rs is read only when there is no error. On an error 0 is passed, but
                        // paid then ignores it and shows the failure toast instead.
                        paid(baseError, baseError == null ? rs.getPoint() : 0);
                    }
                });
            }

            @Override
            public void onUnpaid(String productId) {
                // A purchase that does not complete only shows a toast; nothing is sent to the
                // server.
                unpaid();
            }
        });
    }

    void unpaid() {
        Toast.makeText(mCtx, "결제가 완료되지 않았습니다.", Toast.LENGTH_SHORT).show();
    }

    // 결제가 서버에 기록되면 새 보유 캐시를 보여준다.
    void paid(BaseError baseError, int point) {
        if (baseError == null) {
            Toast.makeText(mCtx, "캐시 충전이 완료되었습니다.", Toast.LENGTH_SHORT).show();
            // The balance from the payment reply replaces the value that getUserPoint showed
            // earlier.
            txtUserPoint.setText(String.valueOf(point));
        } else {
            Toast.makeText(mCtx, "일시적인 오류가 발생하였습니다. 잠시 후 다시 시도해주세요.", Toast.LENGTH_SHORT).show();
        }
    }
}
