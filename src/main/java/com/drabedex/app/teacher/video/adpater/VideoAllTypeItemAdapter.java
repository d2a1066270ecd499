/*
 * Renders a category's child types as text labels for the nested flexbox list built in
 * VideoAllTypeAdapter, letting each label grow so labels on one line share the leftover width.
 */
package com.drabedex.app.teacher.video.adpater;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.video.bean.VideoTypeBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class VideoAllTypeItemAdapter extends BaseQuickAdapter<VideoTypeBean.ChildrenBean> {
    public VideoAllTypeItemAdapter(List<VideoTypeBean.ChildrenBean> data) {
        super(R.layout.item_rv_item_video_all_type_rv, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoTypeBean.ChildrenBean childrenBean) {
        baseViewHolder.setText(R.id.tv_item_video_all_type_rv, childrenBean.getName());
        TextView tv = baseViewHolder.getView(R.id.tv_item_video_all_type_rv);
        //如果父布局是flextbox, 如果需要让同列宽度相等, 需要配置flex
        ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
        // The params are flexbox ones only when the parent RecyclerView uses a
        // FlexboxLayoutManager; under another layout manager the label keeps its default sizing.
        if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
            Log.e("flex", "convert: flex");
            //flex_grow:1 剩余空间 被所有设置flex_grow属性的view 根据它们的weight所占比例进行均分
            FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) layoutParams;
            // With grow 1 on every label, leftover width on a line is split equally: 60 spare
            // pixels across three labels adds 20 to each. FLEX_END overrides the parent's STRETCH
            // alignment for this label alone.
            flexboxLp.setFlexGrow(1.0f);
            flexboxLp.setAlignSelf(AlignItems.FLEX_END);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        AutoUtils.autoSize(holder.getConvertView());//使用zhy的自动适配框架
        return holder;
    }
}
