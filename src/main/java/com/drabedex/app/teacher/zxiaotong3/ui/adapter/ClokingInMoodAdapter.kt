/*
 * Binds each abnormal emotion-recognition record to one row of adapter_cloking_in_mood. Each row
 * shows the class name, the child name, and a line that joins the emotion label from
 * EmotionCastUtil with the photo count.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.content.Context
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.utilitys.EmotionCastUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildAbnormalEntity

/**
 * @description:情绪识别的异常数据适配器
 */
class ClokingInMoodAdapter(
    var context: Context,
    data: ArrayList<PushChildAbnormalEntity>
) : PagingBaiscAdapter<PushChildAbnormalEntity>(R.layout.adapter_cloking_in_mood, data, context) {
    @set:JvmName("setData")
    var moodData: ArrayList<PushChildAbnormalEntity> = data
    protected override fun convert(
        base: BaseViewHolder,
        entity: PushChildAbnormalEntity
    ) {
        base.setText(R.id.grade_text, entity.className)
        base.setText(R.id.name_text, entity.childName)
        // For a disorderNum of 3, the text is the label from chooseEmotionSelection followed by "
        // (3张)".
        base.setText(
            R.id.photo_num_text,
            EmotionCastUtil.chooseEmotionSelection(entity.emotion) + " (" + entity.disorderNum + "张)"
        )
    }
}
