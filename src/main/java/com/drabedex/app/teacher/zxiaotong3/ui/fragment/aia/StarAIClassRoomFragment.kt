/*
 * Renders an AI star-person report card from a ReportStarEntity, with no presenter behind it. Data
 * arrives through setData, which stores the entity and date type and redraws at once.
 * initializationActivity redraws again once the layout exists, so whichever runs first, the view
 * ends up filled. initViewContent shows the body only when there are members and fills up to three
 * head frames. It then switches labels, units and values between a week and a month layout
 * according to the stored DateType.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ReportStarEntity
import kotlinx.android.synthetic.main.fragment_star_aia_class_room.*

class StarAIClassRoomFragment : BaseFragment<BaseIPresenter<BaseIView>>() {

    // Stays null until setData is called; while it is null, initViewContent leaves the layout
    // untouched.
    private var reportStarEntity: ReportStarEntity? = null
    // Picks the week or month layout; a null value or any other DateType leaves the statistic rows
    // as they are.
    private var dType: DateTimeFromatUtil.DateType? = null

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        // No presenter is created because all data is pushed in through setData.
        return null
    }

    override fun initView(): Int {
        return R.layout.fragment_star_aia_class_room
    }

    // Covers the case where setData ran before the view existed, when its redraw found no views to
    // fill.
    override fun initializationActivity(savedInstanceState: Bundle?) {
        initViewContent()
    }

    fun setData(reportStarEntity: ReportStarEntity, dType: DateTimeFromatUtil.DateType){
        this.reportStarEntity = reportStarEntity
        this.dType = dType
        // This may run before the view is created; the null checks in initViewContent then skip
        // every view, and initializationActivity draws later.
        initViewContent()
    }

    private fun initViewContent() {
        reportStarEntity?.apply {
            // The body is hidden for both a null and an empty member list, so a report without
            // members shows none of it.
            if(members != null){
                if(members!!.size != 0){
                    fragment_body?.visibility = View.VISIBLE
                } else {
                    fragment_body?.visibility = View.GONE
                }
            } else {
                fragment_body?.visibility = View.GONE
            }
            // Up to three members are shown, one per head frame
            if(members != null && members!!.size != 0 && head_frame_one != null){
                // Always true here because size is already known to be non-zero, so frame one has
                // no branch that hides it.
                if(members!!.size > 0){
                    head_frame_one.visibility = View.VISIBLE
                    Glide.with(this@StarAIClassRoomFragment)
                            .load(members!![0].image)
                            .apply(RequestOptions().placeholder(R.drawable.ic_default_head))
                            .into(teacher_img_one)
                    teacher_name_one.text = members!![0].name
                }
                if(members!!.size > 1){
                    head_frame_tow.visibility = View.VISIBLE
                    Glide.with(this@StarAIClassRoomFragment)
                            .load(members!![1].image)
                            .apply(RequestOptions().placeholder(R.drawable.ic_default_head))
                            .into(teacher_img_tow)
                    teacher_name_tow.text = members!![1].name
                } else {
                    head_frame_tow.visibility = View.GONE
                }
                if(members!!.size > 2){
                    head_frame_three.visibility = View.VISIBLE
                    Glide.with(this@StarAIClassRoomFragment)
                            .load(members!![2].image)
                            .apply(RequestOptions().placeholder(R.drawable.ic_default_head))
                            .into(teacher_img_three)
                    teacher_name_three.text = members!![2].name
                } else {
                    head_frame_three.visibility = View.GONE
                }
            }
            // Only these three value views are checked to tell whether the layout is present
            // before the rows are written.
            if(teacher_value_one != null && teacher_value_tow != null && teacher_value_three != null){
                dType?.let {
                    when(it){
                        // The week layout shows rows three and six and puts the percent unit on
                        // row three. Attendance goes in value three, and row five holds the most
                        // popular course.
                        DateTimeFromatUtil.DateType.WEEK -> {
                            teacher_value_body_three.visibility = View.VISIBLE
                            teacher_value_body_six.visibility = View.VISIBLE
                            value_unit_five.visibility = View.GONE
                            value_unit_three.visibility = View.VISIBLE
                            value_unit_four.visibility = View.VISIBLE
                            value_unit_three.text = "%"
                            value_unit_four.text = "张"
                            title_text_name.text = "本周AI明星人物"
                            name_tips_text.text = "本周专注值、开心指综合高分人物"
                            sports_one.text = "周平均专注指数"
                            sports_tow.text = "周平均快乐指数"
                            sports_three.text = "周出勤率"
                            sports_four.text = "人均照片推送量"
                            sports_five.text = "本周最受欢迎课程"
                            teacher_value_one.text = averageConcentration.toString()
                            teacher_value_tow.text = averageHappiness.toString()
                            teacher_value_three.text = averageAttendance.toString()
                            teacher_value_four.text = numberPushImage.toString()
                            // TextUtils.isEmpty treats null and the empty string alike, so both
                            // show the fallback text.
                            teacher_value_five.text = if(TextUtils.isEmpty(popCourseName)) "暂无" else popCourseName
                        }
                        // The month layout hides rows three and six and moves attendance to row
                        // five with its percent unit. Value three and its label are not written,
                        // so they keep any earlier content.
                        DateTimeFromatUtil.DateType.MONTH -> {
                            title_text_name.text = "月度AI明星人物"
                            name_tips_text.text = "本月专注值、开心指综合高分人物"
                            teacher_value_body_three.visibility = View.GONE
                            teacher_value_body_six.visibility = View.GONE
                            value_unit_five.visibility = View.VISIBLE
                            value_unit_four.visibility = View.VISIBLE
                            value_unit_five.text = "%"
                            value_unit_four.text = "张"
                            sports_one.text = "月平均专注指数"
                            sports_tow.text = "月平均快乐指数"
                            sports_four.text = "人均照片推送量"
                            sports_five.text = "月出勤率"
                            teacher_value_one.text = averageConcentration.toString()
                            teacher_value_tow.text = averageHappiness.toString()
                            teacher_value_four.text = numberPushImage.toString()
                            teacher_value_five.text = averageAttendance.toString()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

}
