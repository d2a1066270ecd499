/*
 * Lists the students of the class entry passed in the intent, page by page, with pull-to-refresh.
 * Load-more and refresh both call presenter.getStudents with a page number. Results come back
 * through onEvent, which chooses how to merge them by comparing the adapter's current page with
 * the total page count. onFinish stops the refresh spinner. Subscribed student-change events
 * trigger the same refresh path.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.OnClick
import butterknife.Optional
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.StudentInfoChangeEvent
import com.drabedex.app.teacher.zxiaotong3.event.StudentInfomationConmitEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.ClassManagerShouResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.StudentManagementListResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.LivingExperienceStudentDetailsPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.LivingExperienceStudentDetailsAdapter
import com.drabedex.app.teacher.zxiaotong3.view.ai.LivingExperienceStudentDetailsView
import de.greenrobot.event.Subscribe
import kotlinx.android.synthetic.main.activity_living_experience_class_student_details.*

/**
 * des:生活体验
 */
class LivingExperienceStudentDetailsActivity : BaseActivity<LivingExperienceStudentDetailsPresenter>(), LivingExperienceStudentDetailsView, PagingBaiscAdapter.LoadMoreListener {
    // The last-page check runs first. For 3 pages: page 1 replaces the list, page 2 appends, and
    // page 3 appends and marks loading complete. A single page, or pages = 0, also takes the first
    // branch.
    override fun onEvent(dataBean: StudentManagementListResponse.DataBean) {
        if (classStudentDetailsAdapter!!.cuurentPage >= dataBean.pages) {
            classStudentDetailsAdapter!!.addCompleteData(dataBean.list)
        } else if (classStudentDetailsAdapter!!.cuurentPage == 1) {
            classStudentDetailsAdapter!!.setNewData(dataBean.list)
        } else {
            classStudentDetailsAdapter!!.addLoadData(dataBean.list)
        }
    }

    private var classStudentDetailsAdapter: LivingExperienceStudentDetailsAdapter? = null
    override fun pageId(): Int {
        return 0
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
     statusBarMode(true)
        classStudentDetailsAdapter = LivingExperienceStudentDetailsAdapter(ArrayList<StudentManagementListResponse.DataBean.ListBean?>(), this)
        // The extra must hold a ClassManagerShouResponse.DataBean.ListBean readable as
        // Serializable, or this cast fails.
        classStudentDetailsAdapter!!.setData(intent.getSerializableExtra(CLASSMANAGERSHOU_INTENT) as ClassManagerShouResponse.DataBean.ListBean)
        recycle_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Registers this activity as the load-more listener, so onLoadMoreRequested receives the
        // page to fetch.
        classStudentDetailsAdapter!!.openLoadMore(recycle_view, this)
        recycle_view.adapter = classStudentDetailsAdapter
        swiptlayout.setOnRefreshListener { refreshThis() }

    }

    override fun onFinish() {
        // Returns early when the synthetic view lookup yields null, so a late callback does not
        // crash.
        if (swiptlayout == null) return
        swiptlayout.isRefreshing = false
    }

    override fun onLoadMoreRequested(page: Int) {
        presenter.getStudents(page)
    }

    @Subscribe
    fun onRefresh(event: StudentInfoChangeEvent) {
        refreshThis()
    }

    @Subscribe
    fun onRefresh(event: StudentInfomationConmitEvent) {
        refreshThis()
    }

    // The null check covers events that arrive before initializationActivity creates the adapter.
    // The fetch uses whatever page number refresh() leaves in cuurentPage.
    fun refreshThis() {
        if (classStudentDetailsAdapter != null) {
            classStudentDetailsAdapter!!.refresh()
            presenter.getStudents(classStudentDetailsAdapter!!.cuurentPage)
        }
    }

    override fun iPresenter(): LivingExperienceStudentDetailsPresenter? {
            return LivingExperienceStudentDetailsPresenter(this)

    }

    // Both back images leave the screen. @Optional lets binding proceed when a layout lacks either
    // id.
    @OnClick(R.id.recruit_img_back, R.id.recruit_img_back_jia)
    @Optional
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.recruit_img_back -> onBackPressed()
            R.id.recruit_img_back_jia -> onBackPressed()
        }
    }

    override fun initView(): Int
    {
        return R.layout.activity_living_experience_class_student_details
    }

    companion object {
        val REQUEST_CODE = 2123
        val CLASSMANAGERSHOU_INTENT = "CLASSMANAGERSHOU_INTENT"

        /**
         * Started for result with REQUEST_CODE (2123), so the caller can recognise the return in
         * onActivityResult.
         */
        fun startActivity(activity: Activity, data: ClassManagerShouResponse.DataBean.ListBean) {

            var intent = Intent(activity, LivingExperienceStudentDetailsActivity::class.java)
            intent.putExtra(CLASSMANAGERSHOU_INTENT, data)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }


    }

}
