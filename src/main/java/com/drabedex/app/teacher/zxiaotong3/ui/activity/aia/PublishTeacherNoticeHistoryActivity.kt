/*
 * Shows a school's teacher-notice history and lets a teacher delete entries or open the publish
 * screen. The presenter feeds rows through getAdapterData and reports network results through
 * onNetSuccess and onNetError, which switch a PageLayout built over the list. A confirmed delete
 * sends the row's id to the presenter. On success the activity posts a TeacherNoticeEvent on the
 * default EventBus, and its subscriber answers any such event by asking the presenter to reload.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.TeacherNoticeEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.EditTextEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.TeacherSearchMessageageResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.PublishTeacherNoticeHistoryPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PublishTeacherNoticeAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.PublishTeacherNoticeHistoryView
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_publish_teacher_notice_history.*

class PublishTeacherNoticeHistoryActivity : BaseActivity<PublishTeacherNoticeHistoryPresenter>(), PublishTeacherNoticeHistoryView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    // Built in initViewClickListeners and read by onNetError and onNetSuccess, so a network result
    // that arrives before that call throws because the lateinit property is still unset.
    lateinit var create: PageLayout

    override fun onNetError(message: String) {

        create.showError()
    }

    override fun onNetSuccess(message: String) {
        create.hide()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>, view: View?, position: Int) {
        // A row's delete views (btn_delete, iv_delete: the ones its adapter reports) ask for deletion.
        if (view?.id == R.id.btn_delete || view?.id == R.id.iv_delete) {
            val dialog = TipsDialog(this)
            dialog.setContentText("确定删除该记录吗?")
            dialog.setTitleText("提示")
            dialog.setOkBtnText("确定")
            dialog.setCancelText("取消")
            // The adapter is looked up again when OK is tapped, so the id comes from whatever list
            // getAdapterData last installed; each row is cast to DataBean to read its id.
            dialog.setOkClickListener {
                val recycleAdapter = rv_recyclerview.adapter as PublishTeacherNoticeAdapter
                presenter.deleteNoticeSuccess((recycleAdapter.data[position] as TeacherSearchMessageageResponse.DataBean).id)
            }
            dialog.show()
        }

    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        status_bar.setTitleName("教师通知")
        status_bar.setRightText("发布教师通知")
    }

    // Each load builds a new adapter over the given list instead of updating the old one. It then
    // reattaches this activity as the child-click listener and sets the empty view again, because
    // neither carries over to the new adapter object.
    override fun getAdapterData(data: ArrayList<TeacherSearchMessageageResponse.DataBean>) {
        rv_recyclerview.layoutManager = LinearLayoutManager(this)

        rv_recyclerview.adapter = PublishTeacherNoticeAdapter(data, this)
        val recycleAdapter = rv_recyclerview.adapter as PublishTeacherNoticeAdapter
        recycleAdapter.setOnRecyclerViewItemChildClickListener(this)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_msg, null)
        // The empty view fills the list area in both directions.
        emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recycleAdapter.setEmptyView(false, emptyView)
    }

    override fun iPresenter(): PublishTeacherNoticeHistoryPresenter {
        return PublishTeacherNoticeHistoryPresenter(this)
    }

    // The event carries 0. When this activity is registered, onNoticeActionEvent answers the event
    // with a fresh fetch, so the deleted row leaves the list by reload rather than by local
    // removal.
    override fun deleteNoticeSuccess(i: Int) {
        ToastUtile.showText(this, "删除成功")
        EventBus.getDefault().post(TeacherNoticeEvent(0))
    }

    override fun initViewClickListeners() {
        status_bar.setRightBtnClickListener {

            // Builds the publish screen's settings from a hint, a title and two numbers, then
            // turns on multi-line input, the visible limit and a right-hand button text. The
            // school id comes from the presenter's companion.
            val editTextEntity = EditTextEntity("", "请输入教师通知内容", "发布教师通知", 300, 101)
            editTextEntity.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            editTextEntity.isLimitVisible = true
            editTextEntity.rightButtonText = "查看历史"
            PublishTeacherNoticeActivity.startActivity(this, editTextEntity, PublishTeacherNoticeHistoryPresenter.schoolId)
        }
        // Wraps rv_recyclerview so the network callbacks can switch its error and hidden states.
        val builder = PageLayout.Builder(this)
        create = builder.initPage(rv_recyclerview).create()
    }

   // Reloads on every TeacherNoticeEvent, whatever it carries, including the one that
   // deleteNoticeSuccess posts.
   @Subscribe
    fun onNoticeActionEvent(event:TeacherNoticeEvent){
        presenter.getAdapterData()
    }

    override fun initView(): Int {
        return R.layout.activity_publish_teacher_notice_history
    }

    override fun pageId(): Int {
        return 0
    }

    companion object {

        /**
         * 园所id
         */
        val SCHOOLID = "SCHOOLID"

        fun startActivity(context: Activity, myshoolId: String) {
            val intent = Intent(context, PublishTeacherNoticeHistoryActivity::class.java)
            intent.putExtra(PublishTeacherNoticeHistoryActivity.SCHOOLID, myshoolId)
            context.startActivity(intent)
        }
    }

}
