/*
 * Drives a grid of episode cells: each shows its one-based number, the last two show a new marker,
 * and a cell whose flag in isPalys is true shows a play icon instead of its number. The flags
 * array is shared with the caller and indexed by position, so it must be at least as long as the
 * data list.
 */
package com.drabedex.app.teacher.video.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wangqing.huipai.R;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

//视屏GV适配器
public class VideoGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> datas;
    private final boolean[] isPalys;

    public VideoGridAdapter(Context context, List<String> data, boolean[] isPaly) {
        this.context = context;
        this.datas = data;
        this.isPalys = isPaly;
    }

    @Override
    public int getCount() {
        // Both the data list and the flags array must be present; if either is null the grid is
        // empty.
        return datas != null && isPalys != null ? datas.size() : 0;
    }


    @Override
    public String getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_in_video_fragment_grid, parent, false);
            holder = new ViewHolder();
            holder.number = convertView.findViewById(R.id.item_number);
            holder.playState = convertView.findViewById(R.id.item_img_paly_state);
            holder.isNew = convertView.findViewById(R.id.item_is_new);
            holder.convert_view = convertView.findViewById(R.id.convert_view);
            // Scaling runs only on a freshly inflated cell, so a recycled view is not scaled
            // again.
            AutoUtils.autoSize(holder.convert_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.number.setText((position + 1) + "");
        //标记新内容
        if (position >= datas.size() - 2) {
            holder.isNew.setVisibility(View.VISIBLE);
        } else {
            holder.isNew.setVisibility(View.GONE);
        }

        if (isPalys[position]) {
            holder.number.setVisibility(View.INVISIBLE);
            holder.playState.setVisibility(View.VISIBLE);
        } else if (holder.playState.getVisibility() == View.VISIBLE) {
            holder.number.setVisibility(View.VISIBLE);
            holder.playState.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public static class ViewHolder {
        public FrameLayout isNew;
        public AutoRelativeLayout convert_view;
        public TextView number;
        public ImageView playState;
    }
}
