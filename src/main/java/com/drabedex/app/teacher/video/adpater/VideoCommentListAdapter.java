/*
 * Backs a ListView of VideoCommentBean comments with the same holder-in-tag recycling and row
 * layout as VideoCommentAdapter. Each bind sets avatar and name from the entry's user, or resets
 * them when there is none, then sets the comment text; the time view is looked up but getView
 * leaves it untouched.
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
import com.drabedex.app.teacher.video.bean.VideoCommentBean;

import java.util.List;

//视频评论列表
public class VideoCommentListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept by reference from the caller; a null list yields zero rows from getCount.
     */
    private final List<VideoCommentBean> datas;

    public VideoCommentListAdapter(Context context, List<VideoCommentBean> data) {
        this.context = context;
        this.datas = data;
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public VideoCommentBean getItem(int position) {
        // Returns the entry typed as VideoCommentBean; the position must lie within the list.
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
            // The holder rides on the view's tag so recycled rows skip the view lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Entries must not be null, since getUser is called on them directly. Name and avatar
        // come from the user when present, and are reset otherwise.
        if (datas.get(position).getUser() != null) {
            // The placeholder here is the fill colour while errors fall back to the default head;
            // caching is off in memory and on disk, so each bind fetches the avatar again.
            Glide.with(context)
                    .load(datas.get(position).getUser().getUserImage())
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_default_head)
                            .placeholder(R.color.colorFill)
                            .transform(new GlideCircleTransform(context))
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .transition(new DrawableTransitionOptions().dontTransition())
                    .into(viewHolder.img_head);
            viewHolder.tv_use_name.setText(datas.get(position).getUser().getVsername());
        } else {
            // Clearing cancels any avatar load still pending from the row's earlier entry before
            // the default head is set.
            Glide.with(context).clear(viewHolder.img_head);
            viewHolder.img_head.setImageResource(R.drawable.ic_default_head);
            viewHolder.tv_use_name.setText("");
        }
        // Content is set for every entry whatever its user, so a recycled row does not keep the
        // previous comment's text.
        viewHolder.tv_comment_content.setText(datas.get(position).getContent());


        return convertView;
    }

    public static class ViewHolder {
        ImageView img_head;
        TextView tv_use_name;
        TextView tv_use_time;
        TextView tv_comment_content;
    }
}
