/*
 * Shows a paged list of summary reports for a teacher, filtered by class, date type and date.
 * Filter state is split between static fields on AiaSummarizeReportPresenter (classId, date, type)
 * and the class dialog's own classId and reportType. Pull-to-refresh, a date pick, a class pick
 * and a school-choose event all take the same path. Each one resets the adapter, then calls
 * getScrrenView with the adapter's current page and a page size of 50. The presenter answers
 * through onEvent(DataBean) and the onNet callbacks, which fill the list and switch the PageLayout
 * between content, empty and error.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingMutilBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.AiaSchoolChooseEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.ClassReportEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SummaryReportResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiaSummarizeReportPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.SummarizeReportAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.ChooseClassReportDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.AiaSummarizeReportView
import com.drabedex.app.teacher.zxiaotong3.weiget.OnDateClickListener
import com.drabedex.app.teacher.zxiaotong3.weiget.OnTypeClickListener
import com.drabedex.app.teacher.zxiaotong3.weiget.pagelayout.PageLayout

import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_summarize_report.*

import java.util.ArrayList
import java.util.Date

/**
 * aia总结报告页面
 */
class AiaSummarizeReportActivity : BaseActivity<AiaSummarizeReportPresenter>(), AiaSummarizeReportView, View.OnClickListener, PagingMutilBaiscAdapter.LoadMoreListener {

  /**
   * Built on first use. Its classId and reportType are read on every request, so touching it early
   * creates it.
   */
  val chooseClassReportDialog by lazy { ChooseClassReportDialog(this) }
  /**
   * Assigned in initializationActivity, and every reload force-unwraps it, so reloads must not run
   * before that.
   */
  var summarizeReportAdapter:SummarizeReportAdapter ? = null
  /**
   * Set in initializationActivity, so any onNet callback arriving earlier would throw on access.
   */
  lateinit var create: PageLayout
  override fun initView(): Int {
    return R.layout.activity_summarize_report
  }

  /**
   * The adapter supplies the next page number. The filters are read fresh from the dialog, so a
   * load-more always matches the current selection.
   */
  override fun onLoadMoreRequested(page: Int) {
    presenter.getScrrenView(page, 50, presenter.init, chooseClassReportDialog.reportType.toString(), chooseClassReportDialog.classId.toString())
  }

  /**
   * 设置班级筛选数据并展示报告列表
   */
  override fun onEvent(data: SummaryReportResponse.DataBean) {
    // Only the first response fills the class dialog and installs its pick callback. Clearing init
    // afterwards keeps later pages from resetting the dialog.
    if (presenter.init) {
      chooseClassReportDialog.setDatas(data.classList as ArrayList<ClassReportEntity>, null)
      chooseClassReportDialog.onCompleterChoose = {
        AiaSummarizeReportPresenter.classId = it.classId
        tv_class_name.text = it.className
        summarizeReportAdapter?.refresh()
        presenter.getScrrenView(summarizeReportAdapter!!.cuurentPage, 50, presenter.init, chooseClassReportDialog.reportType.toString(), chooseClassReportDialog.classId.toString())
      }
      // Copies the dialog's starting classId into the presenter's shared static field before any
      // user choice.
      AiaSummarizeReportPresenter.classId = chooseClassReportDialog.classId
      presenter.init = false
    }
    // The adapter method depends on the page position. For example, currentPage 3 of totalPage 3
    // calls addCompleteData, while 2 of 3 calls addLoadData.
    if (data.currentPage >= data.totalPage) {
      summarizeReportAdapter?.addCompleteData(data.list)
    } else {
      summarizeReportAdapter?.addLoadData(data.list)
    }

  }

  override fun onFinish() {
    // The synthetic view lookup can be null if the layout is gone, so the call returns early.
    if(swiptlayout==null){
      return
    }
    swiptlayout.setRefreshing(false)
  }
  /**
   * Reloads from the first page when a school is chosen, keeping the current class and report
   * type.
   */
  @Subscribe
  fun onEvent(event: AiaSchoolChooseEvent) {
    summarizeReportAdapter?.refresh()
    presenter.getScrrenView(summarizeReportAdapter!!.cuurentPage, 50, presenter.init, chooseClassReportDialog.reportType.toString(), chooseClassReportDialog.classId.toString())
  }
  override fun onNetEmpty(message: String?) {
    create.showEmpty()
  }

  override fun onNetError(message: String?) {
    create.showError()
  }

  override fun onNetSuccess(message: String?) {
    create.hide()
  }

  override fun initializationActivity(savedInstanceState: Bundle?) {
    statusBarMode(true)
    view_xian.visibility = View.INVISIBLE
    tv_title.setText("总结报告")
    // Seeds the presenter's date from the picker so the first request has a date.
    AiaSummarizeReportPresenter.date = date_choose.date
    summarizeReportAdapter = SummarizeReportAdapter(ArrayList<SummaryReportResponse.DataBean.ListBean>(), this)
    recycle_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    recycle_view.setNestedScrollingEnabled(false);
    recycle_view.adapter = summarizeReportAdapter
    // Registers this activity, so scrolling to the end calls onLoadMoreRequested.
    summarizeReportAdapter?.openLoadMore(recycle_view, this)
    // Refresh resets the adapter first, so the request uses its reset page number.
    swiptlayout.setOnRefreshListener{
      summarizeReportAdapter?.refresh()
      presenter.getScrrenView(summarizeReportAdapter!!.cuurentPage, 50, presenter.init, chooseClassReportDialog.reportType.toString(), chooseClassReportDialog.classId.toString())
    }
    create = PageLayout.Builder(this)
            .initPage(content_container)
            .setEmpty(R.layout.layout_empty_only_text, R.id.tv_empty)
            .create()
    // Hidden until the presenter reports empty, error or success.
    create.hide()
  }

  override fun initViewClickListeners() {
    img_back.setOnClickListener(this)
    date_type.setOnTypeClickListener(object : OnTypeClickListener {
      override fun onClickType(mtype: String) {
        // Changing the type only updates the picker and triggers no request. The list reloads when
        // a date is picked.
        AiaSummarizeReportPresenter.type = mtype
        date_choose.setType(AiaSummarizeReportPresenter.type)
      }
    })
    date_choose.setOnDateClickListener(object : OnDateClickListener {
      override fun onClickType(mtype: String, mdate: Date) {
        AiaSummarizeReportPresenter.date = mdate
        summarizeReportAdapter?.refresh()
        presenter.getScrrenView(summarizeReportAdapter!!.cuurentPage, 50, presenter.init, chooseClassReportDialog.reportType.toString(), chooseClassReportDialog.classId.toString())
      }

    })
    rl_filter.setOnClickListener {
      // Opens the dialog with the current class preselected.
      chooseClassReportDialog.show(chooseClassReportDialog.classId)
    }
  }

  override fun iPresenter(): AiaSummarizeReportPresenter {
    return AiaSummarizeReportPresenter(this)
  }

  override fun onClick(v: View?) {
    when (v) {
      img_back -> {
        onBackPressed()
      }
    }
  }

  override fun pageId(): Int {
    return 0;
  }

  override fun onDestroy() {
    super.onDestroy()
    // The presenter's classId is static and outlives this screen, so it is cleared to stop the
    // next opening from starting on this class.
    AiaSummarizeReportPresenter.classId = 0;
  }

  companion object {
    val SCHOOL_ID = "SCHOOL_ID"
    val ROLE_ID = "ROLE_ID"
    /**
     * Passes the school and role as Intent extras under the SCHOOL_ID and ROLE_ID keys.
     */
    fun startActivity(context: Context, schoolId: Int, role: Int) {
      var intent = Intent(context, AiaSummarizeReportActivity::class.java)
      intent.putExtra(AiaSummarizeReportActivity.SCHOOL_ID, schoolId);
      intent.putExtra(AiaSummarizeReportActivity.ROLE_ID, role);
      context.startActivity(intent)
    }
  }
}
