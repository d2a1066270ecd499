/*
 * Shows one month's pictures from the list held in YearMoonView.beans and deletes selected ones
 * through the AI API. After a successful delete, it drops the matching entries from students,
 * redraws the view, and posts MonthMoonDataDeleteRefreshEvent so other screens can reload. getdata
 * also clears the selection in MonthMoonView.choosePosition.
 */
package com.dalbenor.app.presenter.home

import com.google.gson.Gson
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.dalbenor.app.base.BaseIPresenter
import com.dalbenor.app.event.MonthMoonDataDeleteRefreshEvent
import com.dalbenor.app.integration.net.BaseNetCallBack
import com.dalbenor.app.integration.net.NetInterconnection
import com.dalbenor.app.module.bean.entity.DeleteImagsEntity
import com.dalbenor.app.module.bean.entity.MoonBoxPicEntity
import com.dalbenor.app.module.bean.response.DeleteImgResponse
import com.dalbenor.app.view.home.MonthMoonView
import com.dalbenor.app.view.home.YearMoonView
import de.greenrobot.event.EventBus

class MonthMoonPresenter(var v: MonthMoonView) : BaseIPresenter<MonthMoonView>(v) {
    var students: ArrayList<MoonBoxPicEntity> = ArrayList()

    override fun initPresenter() {
        // Takes the same list object; the delete later replaces students with a new filtered list
        // and leaves this one unchanged.
        students = YearMoonView.beans
        getdata(false)
    }

    /**
     * Example: "3月" gives "03" and "12月" gives "12"; a null argument throws.
     */
    private fun getMonthString(stringExtra: String?): String {
        val month = stringExtra!!.replace("月", "")
        if (month.length == 1) {
            return "0$month"
        }
        return month
    }

    /**
     * isLoadMore is not used; every call pushes the full current list and resets the selection.
     */
    fun getdata(isLoadMore: Boolean) {
        v.onEvent(students, 2)
        MonthMoonView.choosePosition.clear()
    }

    /**
     * 删除学生列表中的图片
     *
     * @param entitys
     */
    fun deleteStudentData(entitys: ArrayList<DeleteImagsEntity>) {

        // The whole entity list is sent as one JSON string.
        netControl(NetHelper.instance().getAiApi().deleteImg(Gson().toJson(entitys))
            , object : BaseNetCallBack<DeleteImgResponse>() {
                override fun onResponse(response: DeleteImgResponse?) {
                }

                override fun onNetSuccessComplete(
                    response: DeleteImgResponse?, netInterconnection: NetInterconnection?
                ): Boolean {
                    if (response?.code == 200) {
                        ToastUtile.showText(activity, "删除成功")
                        val ids = entitys.map { it.id }
                        // Example: student ids [1, 2, 3] with deleted ids [2] leave [1, 3].
                        students = students.filterTo(ArrayList()) { ids.indexOf(it.id) < 0 }
                        getdata(false)
                        //通知刷新数据
                        EventBus.getDefault().post(MonthMoonDataDeleteRefreshEvent())
                    } else showToast(response?.msg)
                    return false
                }
            }, v)

    }
}
