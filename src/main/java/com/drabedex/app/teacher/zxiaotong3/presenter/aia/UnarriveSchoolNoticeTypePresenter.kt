/*
 * Builds the two options for the not-arrived-at-school notice type, automatic (type 1) and then
 * manual (type 2). Each starts with a default time and a fixed description. A time string passed
 * in the intent replaces the default, so the list shows the currently saved settings before it is
 * handed to the view.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.text.TextUtils

import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.UnArriveSchoolNoticeTypeEntity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.UnarriveSchoolNoticeTypeActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.UnarriveSchoolNoticeTypeView

class UnarriveSchoolNoticeTypePresenter(var v: UnarriveSchoolNoticeTypeView) : BaseIPresenter<UnarriveSchoolNoticeTypeView>(v) {
    override fun initPresenter() {
        getAdapterData()
    }

    fun getAdapterData(){
        // Either extra may be null. TextUtils.isEmpty treats null and "" as empty, so in both
        // cases the default time is kept.
        val notoTime = intent.getStringExtra(UnarriveSchoolNoticeTypeActivity.NOTOTIME)
        val notoManualTime = intent.getStringExtra(UnarriveSchoolNoticeTypeActivity.NOTOMANUALTIME)
        // The order is fixed, automatic first and manual second, so the adapter position matches
        // the type id minus one.
        val arraylist = arrayListOf(
            UnArriveSchoolNoticeTypeEntity(1, "自动通知时间", "2019-01-01 08:30:00"
                , "设置自动通知后，系统会将未到校消息直接在设置时间点推送给家长").apply {
                notoTime.let {
                    if(!TextUtils.isEmpty(it)){
                        this.tvTime = notoTime
                    }
            }},
            UnArriveSchoolNoticeTypeEntity(2, "手动通知时间", "2019-01-01 08:30:00"
                , "设置手动通知后，系统会将未到校消息在设置时间点先发送给人物组管理员，由人物组管理员确认人物考勤状态后，再发送给家长").apply {
                notoManualTime.let {
                    if(!TextUtils.isEmpty(it)){
                        this.tvTime = notoManualTime
                    }
                }},
        )
        v.getAdapterData(arraylist)
    }
}
