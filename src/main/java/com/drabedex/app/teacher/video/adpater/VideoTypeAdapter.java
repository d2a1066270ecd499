/*
 * Shows video categories as icon-and-name cells. Each bind sets the name and loads the icon URL
 * through Glide, cropped by GlideCircleTransform. The layout is fixed to item_rv_video_head in the
 * constructor, and new holders are scaled with AutoUtils.
 */
package com.drabedex.app.teacher.video.adpater;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.utilitys.GlideCircleTransform;
import com.drabedex.app.teacher.video.bean.VideoTypeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 *
 * 功能描述：视频类型布局适配器
 */
public class VideoTypeAdapter extends BaseQuickAdapter<VideoTypeBean> {

    public VideoTypeAdapter(List<VideoTypeBean> data) {
        super(R.layout.item_rv_video_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoTypeBean item) {
        helper.setText(R.id.tv_item_video_rv_head,item.getName());
        ImageView imageView = helper.getView(R.id.iv_item_video_rv_head);
        // The same navigation drawable is used as placeholder while loading and as fallback on a
        // failed load, so a recycled cell shows it rather than the previous category's icon.
        Glide.with(mContext).load(item.getImageIcon()).apply(new RequestOptions().transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.ic_study_recommend_navi_all).error(R.drawable.ic_study_recommend_navi_all)).into(imageView);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());
        return holder;

    }
}
