/*
 * Lists video categories, each row showing a round icon, the category name and a nested
 * RecyclerView of its child types laid out with wrapping flexbox. Tapping a child opens
 * VideoTypeActivity with the parent category's vodId as "typeId" and the child's position plus one
 * as "index". Row views are scaled by AutoUtils when holders are created.
 */
package com.drabedex.app.teacher.video.adpater;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.GlideCircleTransform;
import com.drabedex.app.teacher.video.activity.VideoTypeActivity;
import com.drabedex.app.teacher.video.bean.VideoTypeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class VideoAllTypeAdapter extends BaseQuickAdapter<VideoTypeBean> {
    public VideoAllTypeAdapter(List<VideoTypeBean> data) {
        super(R.layout.item_rv_activity_video_all_type, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoTypeBean videoTypeBean) {
        Log.e(TAG, "convert: ");
        baseViewHolder.setText(R.id.tv_item_video_all_type, videoTypeBean.getName());
        ImageView ivType = baseViewHolder.getView(R.id.iv_item_video_all_type);
        // The same drawable serves as placeholder while loading and as error image, so a failed
        // load still shows a default icon.
        Glide.with(mContext).load(videoTypeBean.getImageIcon())
                .apply(new RequestOptions()
                        .transform(new GlideCircleTransform(mContext))
                        .placeholder(R.drawable.ic_study_recommend_navi_all)
                        .error(R.drawable.ic_study_recommend_navi_all))
                .into(ivType);

        RecyclerView rvItemVideoAllType = baseViewHolder.getView(R.id.rv_item_video_all_type);
        // A new layout manager and child adapter are built on every bind, so a recycled row gets
        // children for its new category instead of the old adapter. Wrap with row direction and
        // flex-start lets child labels flow left to right and break onto new lines.
        FlexboxLayoutManager flexboxLayoutManager2 = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager2.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager2.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager2.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager2.setJustifyContent(JustifyContent.FLEX_START);

        rvItemVideoAllType.setLayoutManager(flexboxLayoutManager2);
        VideoAllTypeItemAdapter videoAllTypeItemAdapter = new VideoAllTypeItemAdapter(videoTypeBean.getChildren());
        videoAllTypeItemAdapter.setOnRecyclerViewItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Intent intent = new Intent(mContext, VideoTypeActivity.class);
                // The category is looked up by the holder's adapter position at click time, not
                // taken from the videoTypeBean of this bind.
                intent.putExtra("typeId", mData.get(baseViewHolder.getAdapterPosition()).getVodId());
                // The index is one-based: tapping the first child sends index 1.
                intent.putExtra("index", i + 1);
                mContext.startActivity(intent);
            }
        });
        rvItemVideoAllType.setAdapter(videoAllTypeItemAdapter);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());//使用zhy的自动适配框架
        return holder;
    }
}
