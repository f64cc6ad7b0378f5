/*
 * Fills a ListView with refund records, one row per RefundListVo. The apply date and payment
 * always show, a completion line shows only for non-pending entries, and the status is shown as
 * one of three labels. setItems replaces the whole list and triggers a redraw. Rows are recycled
 * through a ViewHolder stored in each row's tag.
 */
package com.lantafen.android.page.Setting.refund;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantafen.android.R;
import com.lantafen.android.api.refundList.RefundListVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class RefundListAdapter extends BaseAdapter {

    private Context mCtx;
    private LayoutInflater mInflater;

    /**
     * This list is never null; setItems copies entries into it rather than keeping the caller's
     * list.
     */
    public List<RefundListVo> mItem;
    private ViewHolder mHolder;

    private final SimpleDateFormat dateFormat;

    public RefundListAdapter(Context mCtx) {
        this.mCtx = mCtx;
        mItem = new ArrayList<>();
        mInflater = (LayoutInflater) this.mCtx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The yy-MM-dd pattern prints both dates as a two-digit year, month and day.
        dateFormat = new SimpleDateFormat("yy-MM-dd");
    }

    public void setItems(List<RefundListVo> item) {
        // Clearing first makes this a replace rather than an append; passing null throws in addAll
        // after the list is already emptied.
        mItem.clear();
        mItem.addAll(item);

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItem.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; rows read mItem directly in getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows are inflated and their views looked up once; recycled rows get their holder
        // back from the tag.
        if(convertView == null) {
            mHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.row_refund_list, parent, false);


            mHolder.txtRefundDate = convertView.findViewById(R.id.txtRefundDate);
            mHolder.txtRefundCash = convertView.findViewById(R.id.txtRefundCash);
            mHolder.txtRefundStatus = convertView.findViewById(R.id.txtRefundStatus);

            mHolder.txtCompleteDate = convertView.findViewById(R.id.txtCompleteDate);
            mHolder.layComplete = convertView.findViewById(R.id.layComplete);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        RefundListVo item = mItem.get(position);

        mHolder.txtRefundDate.setText(dateFormat.format(item.getApplyDate()));
        mHolder.txtRefundCash.setText(String.valueOf(item.getPayment()));

        // Status "ING" hides the completion line and leaves its date untouched; any other status
        // formats getCompleteDate into it.
        if("ING".equals(item.getStatus())) {
            mHolder.layComplete.setVisibility(View.GONE);
        } else {
            mHolder.layComplete.setVisibility(View.VISIBLE);
            mHolder.txtCompleteDate.setText(dateFormat.format(item.getCompleteDate()));
        }

        // "ING" gives the pending label, "OK" gives the complete label, and any other value,
        // including null, gives the error label.
        if("ING".equals(item.getStatus())) {
            mHolder.txtRefundStatus.setText("환급대기중");
        } else if("OK".equals(item.getStatus())) {
            mHolder.txtRefundStatus.setText("환급완료");
        } else {
            mHolder.txtRefundStatus.setText("환급오류");
        }

        return convertView;
    }

    class ViewHolder {
        TextView txtRefundDate;
        TextView txtRefundCash;
        TextView txtRefundStatus;

        TextView txtCompleteDate;

        LinearLayout layComplete;
    }
}
