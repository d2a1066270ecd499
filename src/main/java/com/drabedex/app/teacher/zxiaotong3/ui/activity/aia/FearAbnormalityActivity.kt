/*
 * Shows one student's report entries in a three-column paged grid and opens a picture viewer on a
 * tapped item. The adapter drives paging by calling onLoadMoreRequested with a page number. That
 * method asks the presenter for the page, using the ids and name from the launch intent. The
 * presenter hands the rows back through getData, which gives them to the adapter. Tapping an item
 * child passes the adapter's whole list and the tapped position to AiaPictureChildLookActivity.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.campaign.adapter.PagingBaiscAdapter
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushReportExChildrenEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.FearAbnormalityPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.SafeWarningReportAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.FearAbnormalityView

/**
 *   description:惊恐异常
 */
class FearAbnormalityActivity : BaseActivity<FearAbnormalityPresenter>(), FearAbnormalityView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener,
    PagingBaiscAdapter.LoadMoreListener {

    /**
     * Created lazily with an empty list, so it first exists when initializationActivity attaches
     * it to the grid.
     */
    val summarizeReportAdapter by lazy { SafeWarningReportAdapter(arrayListOf(), this) }


    companion object {

        val ENTITY_ID = "ENTITY_ID"

        val FACE_ID = "FACE_ID"

        val STUDENT_NAME = "STUDENT_NAME"

        val REPORT_TYPE = "REPORT_TYPE"

        fun startAcitivity(
            context: Context,
            entityId: Int,
            faceId: String,
            studentName: String,
            reportType: Int
        ) {
            val intent = Intent(context, FearAbnormalityActivity::class.java).apply {
                putExtra(ENTITY_ID, entityId)
                putExtra(FACE_ID, faceId)
                putExtra(STUDENT_NAME, studentName)
                putExtra(REPORT_TYPE, reportType)
            }

            context.startActivity(intent)

        }
    }

    override fun iPresenter(): FearAbnormalityPresenter = FearAbnormalityPresenter(this)

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        findViewById<RecyclerView>(R.id.mood_recycleView).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.mood_recycleView).adapter = summarizeReportAdapter
        summarizeReportAdapter.setOnRecyclerViewItemChildClickListener(this)
        // Registers this activity as the adapter's load-more listener for the grid.
        summarizeReportAdapter.openLoadMore(findViewById<RecyclerView>(R.id.mood_recycleView), this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {

        // The position indexes the adapter's full list, so the viewer can start on the tapped
        // item.
        AiaPictureChildLookActivity.startActivity(
            this,
            summarizeReportAdapter.data as List<PushChildrenEntity>,
            position,
            false
        )

    }

    override fun getData(dataBean: ArrayList<PushReportExChildrenEntity>, loadOk: Boolean) {
        // The presenter's loadOk flag decides which adapter method takes the batch:
        // addCompleteData when true, addLoadData otherwise.
        if (!loadOk) summarizeReportAdapter.addLoadData(dataBean)
        else summarizeReportAdapter.addCompleteData(dataBean)
    }

    override fun initView(): Int {
        return R.layout.activity_fear_abnormality
    }

    override fun onLoadMoreRequested(page: Int) {
        // Extras are read on every page request. A missing ENTITY_ID falls back to 0, while a
        // missing FACE_ID or STUDENT_NAME makes the !! throw, so the screen must be opened through
        // startAcitivity.
        presenter.moodDisordersDetails(
            intent.getIntExtra(ENTITY_ID, 0), intent.getStringExtra(FACE_ID)!!
            , page, intent.getStringExtra(STUDENT_NAME)!!
        )
    }

}
