/*
 * Backs the notice ListView with its own list, which setItems fills and getView renders row by row
 * through a view holder.
 */
package com.lantafen.android.page.Setting.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lantafen.android.R;
import com.lantafen.android.api.notice.NoticeVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for NoticeVo rows: title, date and content.
 */
public class NoticeAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * setItems copies the given entries into this list, so later changes to the caller's list do
     * not reach the rows until setItems runs again.
     */
    private List<NoticeVo> mItem = new ArrayList<>();
    /**
     * Two-digit year, month and day joined by hyphens. One instance is reused for every row.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd");

    public NoticeAdapter(Context ctx) {
        mInflater = LayoutInflater.from(ctx);
    }

    public void setItems(List<NoticeVo> item) {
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
        return mItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change whenever setItems changes the order of the
        // data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so findViewById runs only when
        // a new row is inflated. The three text fields are still rewritten for every position.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.row_notice, parent, false);
            holder = new ViewHolder();
            holder.txtTitle = convertView.findViewById(R.id.txtNoticeTitle);
            holder.txtDate = convertView.findViewById(R.id.txtNoticeDate);
            holder.txtContent = convertView.findViewById(R.id.txtNoticeContent);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NoticeVo item = mItem.get(position);
        holder.txtTitle.setText(item.getTitle());
        holder.txtDate.setText(dateFormat.format(item.getCreateTime()));
        holder.txtContent.setText(item.getContent());

        return convertView;
    }

    class ViewHolder {
        TextView txtTitle;
        TextView txtDate;
        TextView txtContent;
    }
}
