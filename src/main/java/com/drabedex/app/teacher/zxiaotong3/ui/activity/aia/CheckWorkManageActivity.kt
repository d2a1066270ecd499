/*
 * Lists the school's classes for attendance management as a paged, pull-to-refresh RecyclerView.
 * Load-more and refresh both ask the presenter for classes through queryAllClasses. The presenter
 * answers with onDatas, which appends rows, and onFinish, which stops the refresh spinner. It also
 * calls onEmpty, onNetError or onNetSuccess, which switch the PageLayout overlay. Tapping parts of
 * a row opens either the class notice screen or the student attendance screen. The header button
 * opens the monthly sign-in screen for the school id passed in the intent.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.DpAndPxUtil
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.SafeClassEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.GetCheckingInHomeResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.CheckWorkManagePresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.CheckWorkManageAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.CheckWorkManageView
import com.drabedex.app.teacher.zxiaotong3.weiget.LinearLayoutItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout
import kotlinx.android.synthetic.main.activity_checkwork_manage.*

import java.util.Calendar

class CheckWorkManageActivity : BaseActivity<CheckWorkManagePresenter>(), CheckWorkManageView,
    View.OnClickListener, BaseQuickAdapter.OnRecyclerViewItemChildClickListener,
    PagingBaiscAdapter.LoadMoreListener {
    override fun onItemChildClick(baseQuickAdapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.rl_bottom -> {
                val adapter = rv_classes.adapter as CheckWorkManageAdapter
                // The class id is passed to the notice screen as a String.
                val dataBean = adapter.data[position] as GetCheckingInHomeResponse.DataBean
                CheckWorkNoticeActivity.startActivity(this, dataBean.classId.toString() )
            }
            R.id.tv_look -> {
                val adapter = rv_classes.adapter as CheckWorkManageAdapter
                // Only className and classId are copied into the new entity, and the school id
                // comes from the presenter's companion value rather than this intent.
                val dataBean = adapter.data[position]
                //这边重新构造SafeClassEntity
                val bean = SafeClassEntity()
                bean.className = dataBean.className
                bean.classId = dataBean.classId
                AiaAttendanceStudentActivity.startActivity(this, bean, CheckWorkManagePresenter.schoolId)
                MobclickAgent.onEvent(this, "FIND_CLICK_28")
            }
        }

    }

    /**
     * The page argument is not forwarded; queryAllClasses takes no page.
     */
    override fun onLoadMoreRequested(page: Int) {
        presenter.queryAllClasses()
    }

    companion object {
        /**
         * The school id is stored as an Int extra, so readers must use getIntExtra.
         */
        val SCHOOL_ID: String = "SCHOOL_ID"
        fun startActivity(context: Context, schoolId: Int) {
            val intent = Intent(context, CheckWorkManageActivity::class.java)
            intent.putExtra(SCHOOL_ID, schoolId)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned at the end of initializationActivity; if onEmpty, onNetError or onNetSuccess ran
     * before that, Kotlin would throw UninitializedPropertyAccessException.
     */
    lateinit var create: PageLayout

    override fun onClick(v: View?) {
        when (v) {

            img_back -> {
                onBackPressed()
            }
            tv_compile -> {
                // Falls back to 0 when the extra is absent.
                AiaMonthSignInActivity.startActivity(this, intent.getIntExtra(SCHOOL_ID, 0))

            }
        }
    }

    /**
     * The adapter's refresh runs before the new query is sent.
     */
    fun refreshData() {
        (rv_classes.adapter as CheckWorkManageAdapter).refresh()
        presenter.queryAllClasses()
    }

    override fun onDatas(listBean: MutableList<GetCheckingInHomeResponse.DataBean>) {
        (rv_classes.adapter as CheckWorkManageAdapter).addCompleteData(listBean)
    }

    override fun onFinish() {
        // Guards against the refresh layout being unavailable when the callback arrives.
        if (swiptlayout == null) {
            return
        }
        swiptlayout.isRefreshing = false

    }

    override fun onEmpty() {
        create.showEmpty()
    }

    override fun onNetError(message: String) {
        create.showError()
    }

    override fun onNetSuccess(message: String) {
        create.hide()
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        view_xian.visibility = View.INVISIBLE
        img_back.setImageResource(R.drawable.ic_left_white)
        tv_title.text = "考勤管理"
        tv_compile.text = getString(R.string.month_attendance_and_temperature)
        tv_compile.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        tv_compile.visibility = View.VISIBLE
        tv_title.setTextColor(Color.parseColor("#FFFFFF"))
        tv_compile.setTextColor(Color.parseColor("#FFFFFF"))
        // The timestamp is formatted once, when the screen is set up, and is not updated
        // afterwards.
        time.text = DateTimeFromatUtil.toCustomTime(Calendar.getInstance().time, "yyyy-MM-dd HH:mm")
        rv_classes.layoutManager = LinearLayoutManager(this)
        // Adds a 15dp bottom gap, converted to pixels, after each row.
        rv_classes.addItemDecoration(
            LinearLayoutItemDecoration(
                "bottom_decoration",
                DpAndPxUtil.dpToPx(this, 15f)
            )
        )
        // Starts empty; rows arrive only through onDatas.
        rv_classes.adapter = CheckWorkManageAdapter(arrayListOf(), this)

        (rv_classes.adapter as CheckWorkManageAdapter).setOnRecyclerViewItemChildClickListener(this)
        (rv_classes.adapter as CheckWorkManageAdapter).openLoadMore(rv_classes, this)
        swiptlayout.setOnRefreshListener {
            refreshData()
        }
        // Wraps rv_classes so the empty or error page can cover it, with the empty text shown in
        // tv_empty.
        create = PageLayout.Builder(this).initPage(rv_classes).setEmpty(
            R.layout.layout_empty_only_text,
            R.id.tv_empty
        ).setEmptyTextColor(R.color.white).create()
        // Hidden until the presenter reports a result.
        create.hide()
    }

    override fun iPresenter(): CheckWorkManagePresenter {
        return CheckWorkManagePresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_checkwork_manage
    }

    override fun pageId(): Int {
        return 0
    }

    override fun initViewClickListeners() {
        img_back.setOnClickListener(this)
        tv_compile.setOnClickListener(this)
    }


}
