/*
 * The same cash screen as PointActivity, but paid through OneStore. It swaps in its own layout
 * through layout() and replaces billing, and keeps the parent's rows, balance load and paid and
 * unpaid handling. Its layout adds two info texts besides all the views the parent binds.
 */
package com.lantafen.android.page.Setting.point;

import android.widget.TextView;

import butterknife.BindView;

import com.lantafen.android.R;
import com.lantafen.android.api.paymentOneStore.PaymentOneStoreRs;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;
import com.onestore.iap.OneStoreBilling;

import java.util.Map;

/**
 * 원스토어 캐시 충전: PointActivity와 같은 네 가지 캐시 상품을 원스토어로 결제한다.
 */
public class PointOnestoreActivity extends PointActivity {

    @BindView(R.id.txtInfo1) TextView txtInfo1;
    @BindView(R.id.txtInfo2) TextView txtInfo2;

    @Override
    int layout() {
        return R.layout.activity_point_onestore;
    }

    @Override
    void billing(String productId) {
        OneStoreBilling.purchase(this, productId, new OneStoreBilling.PurchaseListener() {
            @Override
            public void onPurchased(String originalPurchaseData) {
                // OneStore returns one purchase string with no separate signature, and that string
                // alone goes to PaymentOneStoreRequest. The reply is then handled by the parent's
                // paid, as for Play.
                mUserRequestUtil.PaymentOneStoreRequest(originalPurchaseData, new BasePostListener<PaymentOneStoreRs>() {
                    @Override
                    public void onBaseResult(BaseError baseError, PaymentOneStoreRs rs, Map params) {
                        paid(baseError, baseError == null ? rs.getPoint() : 0);
                    }
                });
            }

            @Override
            public void onUnpaid(String productId) {
                unpaid();
            }
        });
    }
}
