/*
 * Lists notices. The adapter is attached empty in onCreate, a single notice-list request is made,
 * and its result fills the adapter in one setItems call. The list loads once each time the
 * activity is created, not on resume. A failure shows the server's message and the list stays
 * empty.
 */
package com.lantafen.android.page.Setting.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.lantafen.android.R;
import com.lantafen.android.api.base.EtcRequestUtil;
import com.lantafen.android.api.notice.NoticeRs;
import com.lantafen.android.page.Base.BaseActivity;
import com.lantafen.android.util.Network.BaseError;
import com.lantafen.android.util.Network.BasePostListener;

import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.listNotice) ListView listNotice;

    private NoticeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        setToolbarVisible(View.VISIBLE);
        setToolbarText("공지사항");
        setBackButtonEnable();

        ButterKnife.bind(this);

        mAdapter = new NoticeAdapter(this);
        listNotice.setAdapter(mAdapter);

        new EtcRequestUtil(this).getNoticeListRequest(new BasePostListener<NoticeRs>() {
            @Override
            public void onBaseResult(BaseError baseError, NoticeRs rs, Map metaData) {
                if (baseError == null) {
                    // setItems replaces the rows rather than adding to them, so a repeated call
                    // would not duplicate rows.
                    mAdapter.setItems(rs.getNoticeVo());
                } else {
                    Toast.makeText(NoticeActivity.this, baseError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
