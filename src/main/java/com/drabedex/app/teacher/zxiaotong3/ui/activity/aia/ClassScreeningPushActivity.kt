/*
 * Shows, for one class and one chosen day, a list of per-student recognition results, and offers
 * sharing and, in trial mode, another photo capture. The launching intent carries the class id,
 * class name and mode. Every reload takes two steps: the adapter first gets a fresh ListBean
 * holding the class id and the chooser's date formatted as yyyy-MM-dd, then the presenter queries
 * by that same id and date. The presenter hands the rows back through findStudentPushData. Reloads
 * run at startup, on each date change and in handlers for five event types.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.library.app.click.debounce.DebouncedOnClickListener
import com.wangqing.huipai.R
import com.drabedex.app.teacher.ui.institution.ShareHuiPaiMiniProgramActivity
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utils.PhotoUploadUtils
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.AiaSchoolChooseEvent
import com.drabedex.app.teacher.zxiaotong3.event.ObservationalNotesEditedEvent
import com.drabedex.app.teacher.zxiaotong3.event.ObservationalNotesSendEvent
import com.drabedex.app.teacher.zxiaotong3.event.PublsihAiaImgEvent
import com.drabedex.app.teacher.zxiaotong3.event.RefreshClassScreeningPushEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.PushDetailResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ClassScreeningPushPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.home.HomePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ExpressionDetailsAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ClassScreeningPushView

import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_class_screening_push.*

class ClassScreeningPushActivity : BaseActivity<ClassScreeningPushPresenter>(), ClassScreeningPushView {

    // Extra keys shared by startActivity, which writes them, and initializationActivity and the
    // event handlers, which read them back.
    companion object {
        val CLASS_ID = "CLASS_ID"
        val CLASS_NAME = "CLASS_NAME"
        val CLASS_MODE = "CLASS_MODE"

        /**
         * Use this entry point so all three extras are present; the mode enum travels as a
         * Serializable extra and is read back with getSerializableExtra.
         */
        fun startActivity(
            context: Context, classId: Int, className: String,
            mode: ClassScreeningPushPresenter.Mode
        ) {
            context.startActivity(Intent(context, ClassScreeningPushActivity::class.java).apply {
                putExtra(CLASS_ID, classId)
                putExtra(CLASS_NAME, className)
                putExtra(CLASS_MODE, mode)
            })
        }
    }

    override fun iPresenter() = ClassScreeningPushPresenter(this)

    override fun initView() = R.layout.activity_class_screening_push

    // Starts empty and is created on first access in initializationActivity; rows arrive later
    // through findStudentPushData.
    val expressionDetailsAdapter by lazy {
        ExpressionDetailsAdapter(arrayListOf(), this)
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        re_push_list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        re_push_list.isNestedScrollingEnabled = false
        re_push_list.adapter = expressionDetailsAdapter
        // The chooser gets this activity, and its results come back through onActivityResult
        // below.
        layout_one_time_choose.setActivity(this)
        // The adapter gets its class and date context before the query runs, so rows that arrive
        // are tied to the current day. With no CLASS_ID extra, the default 1 is used here and in
        // every reload.
        expressionDetailsAdapter.setPushData(
            PushDetailResponse.DataBean.PageInfoBean.ListBean().apply {
                classId =
                    intent.getIntExtra(CLASS_ID, 1)
                viewDate = DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
            })

        // Initial load for the chooser's current date.
        presenter.getqueryPhizByClassId(intent.getIntExtra(CLASS_ID, 1), DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd"))

        // Each date change repeats the same two-step reload, so the list always matches the shown
        // day.
        layout_one_time_choose.setDateTimeChangeListener {
            expressionDetailsAdapter.setPushData(
                PushDetailResponse.DataBean.PageInfoBean.ListBean().apply {
                    classId =
                        intent.getIntExtra(CLASS_ID, 1)
                    viewDate = DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
                })
            presenter.getqueryPhizByClassId(
                intent.getIntExtra(CLASS_ID, 1),
                DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
            )
        }

        status_bar.setTitleName(intent.getStringExtra(CLASS_NAME) + "识别结果")

        // A missing mode extra casts to null, so only an explicit Try_Play reveals the second
        // camera button.
        val mode = intent.getSerializableExtra(CLASS_MODE) as ClassScreeningPushPresenter.Mode?
        if (mode == ClassScreeningPushPresenter.Mode.Try_Play) {
            camera_second_btn.visibility = View.VISIBLE
            camera_second_btn.setOnClickListener {
                // Needs HomePresenter.chooseSchoolEntity to be set; the !! throws otherwise.
                PhotoUploadUtils.showTakePhotosOrSelectPhotosDialog(this, HomePresenter.chooseSchoolEntity!!.mySchoolId)
            }
        }

        // The debounced listener stops rapid taps from opening several share screens. Note that a
        // missing CLASS_ID falls back to -1 here, unlike the 1 used by queries.
        status_bar.setRightBtnClickListener(DebouncedOnClickListener {
            ShareHuiPaiMiniProgramActivity.start(
                this, HomePresenter.chooseSchoolId,
                intent.getIntExtra(CLASS_ID, -1),
                intent.getStringExtra(
                    CLASS_NAME
                ), DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
            )
        })

    }

    // Presenter callback; replaces the adapter's rows with the result of the latest query.
    override fun findStudentPushData(data: ArrayList<StudentListBean>) {
        expressionDetailsAdapter.setNewData(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The safe call skips forwarding if the synthetic view is unavailable.
        layout_one_time_choose?.onResult(requestCode, resultCode, data)
    }

    // After notes are sent, the reload picks up the current date from the chooser, not the date at
    // startup.
    @Subscribe
    fun onSend(event: ObservationalNotesSendEvent) {
        expressionDetailsAdapter.setPushData(
            PushDetailResponse.DataBean.PageInfoBean.ListBean()
                .apply {
                    classId =
                        intent.getIntExtra(CLASS_ID, 1)
                    viewDate = DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
                })

        presenter.getqueryPhizByClassId(
            intent.getIntExtra(CLASS_ID, 1),
            DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
        )
    }

    // Same reload after an image is published.
    @Subscribe
    fun onEvent(event: PublsihAiaImgEvent) {
        expressionDetailsAdapter.setPushData(
            PushDetailResponse.DataBean.PageInfoBean.ListBean()
                .apply {
                    classId =
                        intent.getIntExtra(CLASS_ID, 1)
                    viewDate = DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
                })

        presenter.getqueryPhizByClassId(
            intent.getIntExtra(CLASS_ID, 1),
            DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
        )
    }

    // Same reload when the school choice changes; the class id still comes from the intent.
    @Subscribe
    fun onEvent(event: AiaSchoolChooseEvent) {
        expressionDetailsAdapter.setPushData(
            PushDetailResponse.DataBean.PageInfoBean.ListBean()
                .apply {
                    classId =
                        intent.getIntExtra(CLASS_ID, 1)
                    viewDate = DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
                })

        presenter.getqueryPhizByClassId(
            intent.getIntExtra(CLASS_ID, 1),
            DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
        )
    }

    // Same reload after notes are edited.
    @Subscribe
    fun onEdited(event: ObservationalNotesEditedEvent) {
        expressionDetailsAdapter.setPushData(
            PushDetailResponse.DataBean.PageInfoBean.ListBean()
                .apply {
                    classId =
                        intent.getIntExtra(CLASS_ID, 1)
                    viewDate = DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
                })

        presenter.getqueryPhizByClassId(
            intent.getIntExtra(CLASS_ID, 1),
            DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
        )
    }

    // Reads the class id and date once, so the adapter bean and the query use identical values.
    @Subscribe
    fun onEvent(event: RefreshClassScreeningPushEvent) {
        val classId = intent.getIntExtra(CLASS_ID, 1)
        val viewDate = DateTimeFromatUtil.toCustomTime(layout_one_time_choose.getCurrentTime(), "yyyy-MM-dd")
        val bean = PushDetailResponse.DataBean.PageInfoBean.ListBean()
        bean.classId = classId
        bean.viewDate = viewDate
        expressionDetailsAdapter.setPushData(bean)
        presenter.getqueryPhizByClassId(classId, viewDate)
    }
}
