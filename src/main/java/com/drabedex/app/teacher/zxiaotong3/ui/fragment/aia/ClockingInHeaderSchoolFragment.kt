/*
 * Header for the school-level report with four counters; it uses no presenter and shows values
 * only when a caller passes them through headInfo.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import kotlinx.android.synthetic.main.fragment_clocking_in_header.*

/**
 * 报表部头部
 */
class ClockingInHeaderSchoolFragment : BaseFragment<BaseIPresenter<BaseIView>>() {

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initView(): Int {
        return R.layout.fragment_clocking_in_header
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {

    }

    fun headInfo(countAnalysisNum: Int, classPushCount: Int, countPushImgNum: Int, countPushPersion: Int) {
        // Each argument goes, in the order given, to one text view as a plain integer; the layout
        // must already be inflated, because the views are not null-checked.
        this.analysis_person_count_value.text = countAnalysisNum.toString()
        this.class_count_value.text = classPushCount.toString()
        this.photo_count_value.text = countPushImgNum.toString()
        this.count_push_photo_num.text = countPushPersion.toString()
    }
}
