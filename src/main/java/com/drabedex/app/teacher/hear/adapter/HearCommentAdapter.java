/*
 * Binds a possibly null list of HearCommentBean comments to list rows, each showing the
 * commenter's round avatar, name, update time and comment text. getView inflates a row only when
 * there is no recycled view, then caches its four child views in a ViewHolder stored as the view's
 * tag, so later binds skip findViewById. The adapter keeps the caller's list reference, so
 * getCount and getView read whatever that list holds at the time.
 */
package com.drabedex.app.teacher.hear.adapter;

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
import com.drabedex.app.teacher.hear.bean.HearCommentBean;
import com.drabedex.app.teacher.utilitys.GlideCircleTransform;

import java.util.ArrayList;

public class HearCommentAdapter extends BaseAdapter {

    private final Context context;
    /**
     * May be null. getCount treats null as empty, while getItem and getView index into it
     * directly.
     */
    private final ArrayList<HearCommentBean> datas;

    public HearCommentAdapter(Context context, ArrayList<HearCommentBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list never asks getView for a row.
        if (null != datas){
            return datas.size();
        }else return 0;

    }

    @Override
    public HearCommentBean getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View viewTemp, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is no recycled row. Passing false to inflate applies the
        // parent's layout params without attaching the row, because the list attaches it.
        if (viewTemp == null){
            viewTemp = LayoutInflater.from(context).inflate(R.layout.item_in_video_fragment_list, parent, false);
            holder = new ViewHolder();
            holder.img_head = viewTemp.findViewById(R.id.img_head);
            holder.tv_use_name = viewTemp.findViewById(R.id.tv_use_name);
            holder.tv_use_time = viewTemp.findViewById(R.id.tv_use_time);
            holder.tv_comment_content = viewTemp.findViewById(R.id.tv_comment_content);
            viewTemp.setTag(holder);
        } else {
            // A recycled row already carries the holder created when it was first inflated, so its
            // child views are reused as they are.
            holder = (ViewHolder) viewTemp.getTag();
        }

        // The avatar skips both the memory and disk cache, so every bind loads it again. The
        // default head image is shown while loading and on error, and the image appears without a
        // fade.
        Glide.with(context)
                .load(datas.get(position).getUser().getUserImage())
                .apply(new RequestOptions().error(R.drawable.ic_default_head)
                        .transform(new GlideCircleTransform(context))
                        .transform(new GlideCircleTransform(context))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.ic_default_head))
                .transition(new DrawableTransitionOptions().dontTransition()).into(holder.img_head);

        // getUser() is dereferenced with no check, so each comment needs a user object before it
        // is bound.
        holder.tv_use_name.setText(datas.get(position).getUser().getUserName());
        holder.tv_use_time.setText(datas.get(position).getDupdateTime());
        holder.tv_comment_content.setText(datas.get(position).getDdata());
        return viewTemp;
    }

    /**
     * Filled once per inflated row and reused for every later bind of that row.
     */
    public static class ViewHolder {
        ImageView img_head;
        TextView tv_use_name;
        TextView tv_use_time;
        TextView tv_comment_content;
    }

}
