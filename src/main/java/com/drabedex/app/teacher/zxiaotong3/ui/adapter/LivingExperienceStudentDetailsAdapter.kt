/*
 * Shows a paged list of students with avatar, name, age and creation date, and opens the student
 * edit screen when a row is tapped. The class bean stored by setData goes to that screen together
 * with a StudentListBeanEntity copied from the tapped row. If setData was never called, null is
 * sent in its place. For a null item convert sets nothing, so a recycled row keeps whatever an
 * earlier bind left in its views.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.campaign.widget.RoundImageView
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBeanEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse.DataBean.ListBean
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.StudentManagementListResponse.DataBean.ListBean as StudentListBean
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.AddStudentClassInformationPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaAddStudentClassInformationActivity
import com.zhy.autolayout.utils.AutoUtils

class LivingExperienceStudentDetailsAdapter(data: List<StudentListBean?>, context: Context) :
    PagingBaiscAdapter<StudentListBean?>(
        R.layout.adapter_living_experience_studentdetails, data, context
    ) {
    /**
     * This field hides the adapter's own list name, so `data` inside the click lambda refers to
     * this class bean and not to the row list.
     */
    private var data: ListBean? = null
    var context: Context
    /**
     * Must be called before a row is tapped for the edit screen to receive the class; later calls
     * affect the next tap because the lambda reads the field at tap time.
     */
    fun setData(data: ListBean) {
        this.data = data
    }

    override fun convert(
        baseViewHolder: BaseViewHolder,
        studentListBean: StudentListBean?
    ) {
        if (studentListBean != null) {
            val roundImageView =
                baseViewHolder.getView<RoundImageView>(R.id.iamg_view)
            // Both corner radii are 10 units of the screen-width percent pixel, so the rounding
            // scales with screen width.
            roundImageView.setmBorderRadius(
                10 * AutoUtils.getPercentWidth1px(),
                10 * AutoUtils.getPercentWidth1px()
            )
            Glide.with(context).load(studentListBean.imgUrl).into(roundImageView)
            baseViewHolder.setText(R.id.home_pupil_item, studentListBean.childName)
            // TextUtils.isEmpty is true for both null and "", so either case shows "--".
            baseViewHolder.setText(
                R.id.age_item, if (TextUtils.isEmpty(studentListBean.age)) "--" else studentListBean.age
            )
            // A non-empty createTime is reformatted to year-month-day; an empty or null one shows
            // "--".
            baseViewHolder.setText(
                R.id.student_time_item, if (TextUtils.isEmpty(studentListBean.createTime)) "--" else DateTimeFromatUtil.toCustomTime(
                    studentListBean.createTime, "yyyy-MM-dd"
                )
            )
            baseViewHolder.setOnClickListener(R.id.line_layout, View.OnClickListener {
                // mContext is cast to Activity, so the adapter must be created with an Activity
                // context or the tap throws.
                AiaAddStudentClassInformationActivity.startActivityEdit(
                    mContext as Activity,
                    data,
                    StudentListBeanEntity().apply {
                        // Only id, classId, childName, cardId, imgUrl and age are copied into the
                        // entity; createTime is not passed on.
                        id = studentListBean.id
                        classId = studentListBean.classId
                        childName = studentListBean.childName
                        cardId = studentListBean.cardId
                        imgUrl = studentListBean.imgUrl
                        age = studentListBean.age
                    },
                    AddStudentClassInformationPresenter.EditMode.EDITMODE_LIVING
                )
            })
        }
    }

    init {
        this.context = context
    }
}
