/*
 * Builds one list row per comment for a ListView-style BaseAdapter. The adapter reuses recycled
 * rows through a ViewHolder stored as the view's tag. It loads the writer's avatar with Glide as a
 * circle and fills the name, time and text straight from ReadCommentBean.DataBean.
 */
package com.drabedex.app.teacher.read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.read.bean.ReadCommentBean;
import com.drabedex.app.teacher.utilitys.GlideCircleTransform;

import java.util.List;

/**
 * Comment rows under an article: the writer's avatar and name, the time and the comment text.
 */
public class MyCommentListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Kept as given, not copied, so changes to the caller's list show once the adapter is
     * notified. The list must not be null, because getCount reads its size.
     */
    private final List<ReadCommentBean.DataBean> datas;

    public MyCommentListAdapter(Context context, List<ReadCommentBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public ReadCommentBean.DataBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable when comments are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled one is offered. Otherwise the holder saved
        // in the tag gives back the four child views without searching again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_in_video_fragment_list, parent, false);
            holder = new ViewHolder();
            holder.img_head = convertView.findViewById(R.id.img_head);
            holder.tv_use_name = convertView.findViewById(R.id.tv_use_name);
            holder.tv_use_time = convertView.findViewById(R.id.tv_use_time);
            holder.tv_comment_content = convertView.findViewById(R.id.tv_comment_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReadCommentBean.DataBean item = datas.get(position);
        // The default head is shown while the avatar loads and again if the load fails. The circle
        // transform crops whichever image ends up shown.
        Glide.with(context)
                .load(item.getUserImage())
                .apply(new RequestOptions().error(R.drawable.ic_default_head)
                        .placeholder(R.drawable.ic_default_head)
                        .transform(new GlideCircleTransform(context)))
                .into(holder.img_head);
        holder.tv_use_name.setText(item.getUserName());
        // The time string is shown exactly as the server sent it, with no formatting.
        holder.tv_use_time.setText(item.getCreateTime());
        holder.tv_comment_content.setText(item.getComments());
        return convertView;
    }

    /**
     * Caches the four child views of one row; it is stored as the row's tag.
     */
    static class ViewHolder {
        ImageView img_head;
        TextView tv_use_name;
        TextView tv_use_time;
        TextView tv_comment_content;
    }
}
