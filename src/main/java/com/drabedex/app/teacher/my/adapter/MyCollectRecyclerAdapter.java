/*
 * Shows a user's collected items in one list with three row layouts, chosen by item type 2, 4 or 3
 * as registered in the constructor. Every row first gets the shared parts: rl_compile shown or
 * hidden by the item's isCompile flag and the delete icon picked by isDelete, so all three layouts
 * need those views. Type-specific fields, prices and Glide image loads follow in the switch.
 */
package com.drabedex.app.teacher.my.adapter;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.chad.library.v197.adapter.base.entity.MultiItemEntity;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.my.bean.CollectBean;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class MyCollectRecyclerAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity> {

    /**
     * Each type number is paired with one layout; items must report one of 2, 4 or 3 for these
     * rows.
     */
    public MyCollectRecyclerAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(2, R.layout.item_rv_frag_recommend_video);
        addItemType(4, R.layout.item_tpye_hear);
        addItemType(3, R.layout.item_home_read);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The row data is read from mData at the holder's layout position and cast to
        // CollectBean.RowsBean, so every entry in the list must be a RowsBean.
        CollectBean.RowsBean rowsBean = (CollectBean.RowsBean) mData.get(holder.getLayoutPosition());
        Log.e("444", "convert: "+rowsBean.isCompile);
        AutoRelativeLayout rl_compile = (AutoRelativeLayout) holder.getView(R.id.rl_compile);
        rl_compile.setVisibility(rowsBean.isCompile?View.VISIBLE:View.GONE);
        holder.setOnClickListener(R.id.rl_compile, new BaseQuickAdapter.OnItemChildClickListener());
        // The icon bitmap is decoded from resources on every bind, choosing ic_my_delete_down when
        // isDelete is set and ic_my_delete otherwise.
        if(rowsBean.isDelete){
            holder.setImageBitmap(R.id.img_delete, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_my_delete_down));
        }else {
            holder.setImageBitmap(R.id.img_delete, BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_my_delete));
        }
        switch (holder.getItemViewType()) {
            case 2:
                holder.setText(R.id.tv_item_frag_recommend_video_watch_count, rowsBean.getPlayCount() + "");
                holder.setText(R.id.tv_item_frag_recommend_video_title, rowsBean.getPname());
                // Keeps the date up to its first space, so "A B" gives "A"; a date without a space
                // makes indexOf return -1 and substring throw.
                holder.setText(R.id.tv_item_frag_recommend_video_time, rowsBean.getDate().substring(0, rowsBean.getDate().indexOf(" ")));
                ImageView iv_item_frag_recommend_video_img = (ImageView) holder.getView(R.id.iv_item_frag_recommend_video_img);
                // The placeholder fills while loading, ic_error_video shows on failure, and
                // dontTransition skips the fade-in.
                Glide.with(mContext)
                        .load(rowsBean.getImg3())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_video))
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .into(iv_item_frag_recommend_video_img);
                break;
            case 4:
                holder.setText(R.id.tv_item_frag_recommend_hear_title, rowsBean.getPname());
                holder.setText(R.id.tv_item_frag_recommend_hear_play_count, "已播："+rowsBean.getPlayCount()+"次播放");
                // A null, empty or "0" charge shows the img_charge icon and hides the price; any
                // other value hides the icon and shows the value after ¥, so "9.9" gives "¥9.9".
                if (TextUtils.isEmpty(rowsBean.getChargecount()) || rowsBean.getChargecount().length() <= 0 || TextUtils.equals("0", rowsBean.getChargecount())) {
                    holder.getView(R.id.img_charge).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_item_frag_recommend_hear_price).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.img_charge).setVisibility(View.GONE);
                    holder.getView(R.id.tv_item_frag_recommend_hear_price).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_item_frag_recommend_hear_price, "¥" +rowsBean.getChargecount());
                }
                Glide.with(mContext).load(rowsBean.getImg1())
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .apply(new RequestOptions().placeholder(R.color.colorFill).error(R.drawable.ic_error_hear))
                        .into((ImageView) holder.getView(R.id.iv_item_frag_recommend_hear_img));
                break;
            case 3:

                holder.setText(R.id.tv_read_title_item, rowsBean.getPname());
                // Read rows show the play count as a read count: 12 gives "阅读12次".
                holder.setText(R.id.tv_read_count_item, "阅读" + rowsBean.getPlayCount()+"次");
                Glide.with(mContext)
                        .load(rowsBean.getImg1())
                        .apply(new RequestOptions().placeholder(R.color.colorFill)
                                .error(R.drawable.ic_error_read))
                        .transition(new DrawableTransitionOptions().dontTransition())
                        .into((ImageView) holder.getView(R.id.img_read_item));
                break;

        }
    }
}
