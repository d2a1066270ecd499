/*
 * Header for a class-level report; it has no presenter and does no setup of its own, so it shows
 * values only when a caller fills it through headInfo.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import kotlinx.android.synthetic.main.fragment_clocking_in_header_class.*

/**
 * 报表子类的头部
 */
class ClockingInHeaderClasssFragment : BaseFragment<BaseIPresenter<BaseIView>>() {

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initView(): Int {

        return R.layout.fragment_clocking_in_header_class
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {

    }

    /**
     * 头部赋值
     */
    fun headInfo(numberStudent: Int, countPushImgNum: Int) {
        // Shows the student count and the pushed-photo count as plain numbers; the views are used
        // without null checks, so call this only after the fragment's view exists.
        this.analysis_person_count_value.text = numberStudent.toString()
        this.count_push_photo_num.text = countPushImgNum.toString()
    }
}
