/*
 * Shows the user's refund applications: the adapter is attached empty in onCreate, then a single
 * getRefundList request fills it through setItems when the answer carries no error.
 */
package com.lantafen.android.page.Setting.refund;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantafen.android.R;
import com.lantafen.android.api.base.UserRequestUtil;
import com.lantafen.android.api.refundList.RefundListRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;

import java.util.Map;

/**
 * 환전 내역: 신청한 환전 목록을 보여준다.
 */
public class RefundListActivity extends BaseActivity {

    @BindView(R.id.refundList) ListView refundList;

    private Context mCtx;
    private RefundListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_list);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("환전 내역");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mCtx = this;
        // The adapter is created and attached before the request, so the listener only has to hand
        // it items.
        mAdapter = new RefundListAdapter(mCtx);
        refundList.setAdapter(mAdapter);

        // The UserRequestUtil is not kept, and the list is fetched only in onCreate, so it is
        // fetched again only when the activity is created anew.
        new UserRequestUtil(mCtx).getRefundList(new BasePostListener<RefundListRs>() {
            @Override
            public void onBaseResult(BaseError baseError, RefundListRs rs, Map params) {
                // On error nothing is shown and the list stays empty; rs is read only on success.
                if (baseError == null) {
                    mAdapter.setItems(rs.getList());
                }
            }
        });
    }
}
