/*
 * Binds past course videos into a fixed layout showing cover, play count, title, teacher and
 * episode count.
 */
package com.drabedex.app.teacher.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.video.bean.VideoBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class PreviousCourseAdapter extends BaseQuickAdapter<VideoBean> {

    public PreviousCourseAdapter(List<VideoBean> data) {
        super(R.layout.item_rv_previous_course_frag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        // The same test drawable serves as both placeholder and error image, and the fade is off
        // so recycled rows switch covers at once.
        Glide.with(mContext)
                .load(item.getNeiRongImage())
                .transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.test)
                        .error(R.drawable.test))
                .into((ImageView) helper.getView(R.id.iv_item_previous_course_img));

        // 显示播放量
        helper.setText(R.id.tv_item_frag_classroom_count, item.getPlayCount() + "");
        helper.setText(R.id.tv_item_previous_course_title, item.getTitle());
        // The author line shows the teacher field exactly as it comes from the bean.
        helper.setText(R.id.tv_item_previous_course_author, item.getTeacher());
        // The episode count is wrapped in "共" and "集", so 12 episodes read "共12集".
        helper.setText(R.id.tv_item_previous_course_num, "共" + item.getAllEpisode() + "集");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Scales each newly inflated row once through AutoUtils, before convert fills it.
        AutoUtils.autoSize(holder.getConvertView());
        return holder;
    }
}
