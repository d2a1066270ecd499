/*
 * Lists pushed child photos for a mood report. Each row shows the child's name, an emotion
 * category label, the class name, the photo's date and the photo itself.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.v197.adapter.base.BaseQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.wangqing.huipai.R;
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter;
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil;
import com.drabedex.app.teacher.utilitys.EmotionCastUtil;
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity;

import java.util.List;

public class MoodSummarizeReportAdapter extends PagingBaiscAdapter<PushChildrenEntity> {

    /**
     * Holds the same context passed to the superclass; Glide uses it when loading each row's
     * image.
     */
    private final Context context;

    public MoodSummarizeReportAdapter(List<PushChildrenEntity> list, Context mContext) {
        super(R.layout.item_mood_report, list, mContext);
        this.context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PushChildrenEntity item) {
        helper.setText(R.id.name, item.getChildName());
        // EmotionCastUtil turns the raw emotion value into display text, which is shown after the
        // 类别： prefix.
        helper.setText(R.id.type, "类别：" + EmotionCastUtil.chooseEmotionSelection(item.getEmotion()));
        helper.setText(R.id.clazz, item.getClassName());
        // toCustomTime formats the photo time with the yyyy-MM-dd pattern, so only the day is
        // shown.
        helper.setText(R.id.time, DateTimeFromatUtil.toCustomTime(item.getImgTime(), "yyyy-MM-dd"));
        Glide.with(context)
                .load(item.getImgUrl())
                .into((ImageView) helper.getView(R.id.image));
        helper.setOnClickListener(R.id.image, new BaseQuickAdapter.OnItemChildClickListener());
    }
}
