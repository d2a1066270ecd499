/*
 * Backs a ListView of video comments from CommentBean.SuccessBean entries using the convertView
 * and tag holder pattern. A row is inflated and its four views looked up only when no recycled
 * view is offered; later calls take them from the tag. Time and content are bound for each
 * non-null entry, and name and avatar come from the entry's user with a circular, uncached Glide
 * load.
 */
package com.drabedex.app.teacher.video.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.GlideCircleTransform;
import com.drabedex.app.teacher.video.bean.CommentBean;

import java.util.List;

//视频评论列表
public class VideoCommentAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, so its changes show once the adapter is notified; a
     * null list gives zero rows.
     */
    private final List<CommentBean.SuccessBean> datas;
    private final Context context;

    public VideoCommentAdapter(Context context, List<CommentBean.SuccessBean> data) {
        this.datas = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_in_video_fragment_list, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.img_head = convertView.findViewById(R.id.img_head);
            viewHolder.tv_use_name = convertView.findViewById(R.id.tv_use_name);
            viewHolder.tv_use_time = convertView.findViewById(R.id.tv_use_time);
            viewHolder.tv_comment_content = convertView.findViewById(R.id.tv_comment_content);
            // Keeping the holder in the tag lets a recycled convertView skip the findViewById
            // calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A null entry skips binding, and the row keeps the texts it was last bound with. Name and
        // avatar are reset to the defaults when no user is present.
        if (datas.get(position) != null) {
            viewHolder.tv_use_time.setText(datas.get(position).getCommentDate());
            viewHolder.tv_comment_content.setText(datas.get(position).getContent());
            if (datas.get(position).getUser() != null) {
                viewHolder.tv_use_name.setText(datas.get(position).getUser().getUserName());
                // Memory and disk caching are both skipped, so each bind loads the avatar from its
                // source again; dontTransition avoids a fade when rows rebind while scrolling.
                Glide.with(context)
                        .load(datas.get(position).getUser().getUserImage())
                        .apply(new RequestOptions()
                                .error(R.drawable.ic_default_head)
                                .transform(new GlideCircleTransform(context))
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.ic_default_head))
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .into(viewHolder.img_head);
            } else {
                viewHolder.tv_use_name.setText("");
                // Clearing first cancels any load still pending from this recycled row's earlier
                // entry, so it cannot later replace the default head.
                Glide.with(context).clear(viewHolder.img_head);
                viewHolder.img_head.setImageResource(R.drawable.ic_default_head);
            }

        }
        return convertView;
    }

    /**
     * Caches the row's four child views; the fields are package-private and filled only in
     * getView.
     */
    public static class ViewHolder {
        ImageView img_head;
        TextView tv_use_name;
        TextView tv_use_time;
        TextView tv_comment_content;
    }
}
