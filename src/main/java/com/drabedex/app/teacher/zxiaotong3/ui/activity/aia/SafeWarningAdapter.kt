/*
 * Binds safety alerts of type HomeClassEntity.SecurityAlertDtoListBean into rows that show a face
 * image, the student's name, an emotion label and a position. The time shows only the clock for an
 * alert on today's date and the full date and time otherwise. Tapping a row opens
 * SafeWarningAllActivity for this adapter's classId and the entry's face ID and student name, and
 * logs a MobclickAgent event. The context must be an Activity, because the click handler casts it
 * to one.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Context
import android.widget.ImageView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.EmotionCastUtil
import com.drabedex.app.teacher.utils.image.FaceImageUtils
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeClassEntity

import java.util.Date

class SafeWarningAdapter(var context: Context, var classId:Int, var data: ArrayList<HomeClassEntity.SecurityAlertDtoListBean>) : BaseQuickAdapter<HomeClassEntity.SecurityAlertDtoListBean>
(R.layout.adapter_safe_warning, data) {
    override fun convert(base: BaseViewHolder, entity: HomeClassEntity.SecurityAlertDtoListBean){
        FaceImageUtils.loadImage(base.getView(R.id.image_cover) as ImageView, 5.0f, entity)
        base.setText(R.id.student_name_text, entity.studentName)
        base.setText(R.id.expression_text, "表情：" + EmotionCastUtil.chooseEmotionSelection(entity.emotion))
        base.setText(R.id.location_text, "位置：" + entity.position)

        // The current time is formatted in the same pattern as entity.time before equalsYMD
        // compares the two, so an alert from earlier today shows only HH:mm:ss and one from
        // yesterday shows its full date and time.
        if(DateTimeFromatUtil.equalsYMD(DateTimeFromatUtil.toCustomTime(Date(), "yyyy-MM-dd HH:mm:ss"),  entity.time)){
            base.setText(R.id.datatime_text, "时间：今天 " + DateTimeFromatUtil.toCustomTime(entity.time,"HH:mm:ss"));
        }else{
            base.setText(R.id.datatime_text, "时间： " + DateTimeFromatUtil.toCustomTime(entity.time, "yyyy-MM-dd HH:mm:ss"));
        }

        // If the adapter was built with a context that is not an Activity, this cast throws a
        // ClassCastException.
        base.setOnClickListener(R.id.item){
            SafeWarningAllActivity.startActivity(context as Activity, classId, entity.faceId, entity.studentName)
            // The analytics event is recorded once per tap, after the navigation starts.
            MobclickAgent.onEvent(context, "FIND_CLICK_40")
        }
    }
}
