/*
 * Shows a three-column grid of pictures that the presenter supplies, and opens other screens from
 * it. The adapter is built in initializationActivity with an empty list, so its empty view shows
 * first; each later getData call swaps in a new list. Tapping an item child opens a viewer with
 * the adapter's current list and the tapped position. The all_pics text opens a full listing,
 * using ids read from the fragment arguments.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ClokingInPicsPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureChildLookActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FinalReportDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ReportAllPicsActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PicsSummarizeReportAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ClokingInPicsView

/**
 *
 * desc : 打卡图片Fragment
 */
class ClokingInPicsFragment : BaseFragment<ClokingInPicsPresenter?>(), ClokingInPicsView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    /**
     * Null until initDataContentViews runs. getData uses a safe call, so data delivered earlier is
     * dropped, while onItemChildClick uses !! and relies on the adapter already existing.
     */
    var summarizeReportAdapter: PicsSummarizeReportAdapter? = null
    var open = 0
    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        // Hands over the adapter's whole current list plus the tapped index, so the viewer opens
        // on that picture within the full set.
        AiaPictureChildLookActivity.startActivity(activity, summarizeReportAdapter!!.data, position, false)
    }

    protected override fun iPresenter(): ClokingInPicsPresenter {
        // The presenter gets this fragment as its view, which is how its results come back through
        // getData.
        return ClokingInPicsPresenter(this)
    }

    protected override fun initView(): Int {
        return R.layout.fragment_cloking_in_pics
    }

    protected override fun initializationActivity(savedInstanceState: Bundle?) {
        initDataContentViews()
    }

    protected override fun initViewClickListeners() {
        // The fragment itself is the listener, so onClick has to tell sources apart by comparing
        // views.
        requireView().findViewById<TextView>(R.id.all_pics).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == requireView().findViewById<TextView>(R.id.all_pics)) {
            // Each argument read falls back to 0 when the arguments bundle is null or lacks the
            // key.
            ReportAllPicsActivity.startACtivity(requireActivity(),
                    arguments?.getInt(FinalReportDetailsActivity.ENTITY_ID, 0) ?: 0,
                    arguments?.getInt(FinalReportDetailsActivity.ENTITY_ID, 0) ?: 0,
                    arguments?.getInt(FinalReportDetailsActivity.REPORT_TYPE, 0) ?: 0)
        }
    }

    override fun getData(safeClassEntities: ArrayList<PushChildrenEntity>) {
        // Replaces the list instead of appending, so each delivery shows only the latest set.
        summarizeReportAdapter?.setNewData(safeClassEntities)
    }

    private fun initDataContentViews() {
        // Starts empty so the empty view set below is what shows until getData supplies pictures.
        summarizeReportAdapter = PicsSummarizeReportAdapter(ArrayList(), activity)
        requireView().findViewById<RecyclerView>(R.id.pics_recycleView).setLayoutManager(GridLayoutManager(activity, 3))
        // Stops the grid from doing its own nested scrolling, so it moves with its scrolling
        // parent.
        requireView().findViewById<RecyclerView>(R.id.pics_recycleView).setNestedScrollingEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.pics_recycleView).adapter = summarizeReportAdapter
        // The adapter was assigned just above, so this branch runs whenever the method runs.
        if (summarizeReportAdapter != null) {
            val emptyView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_empty_content, null)
            // MATCH_PARENT on both sides lets the empty view fill the list area.
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            emptyView.findViewById<TextView>(R.id.tip).text = "暂无数据"
            // Hides the picture so the empty state shows only the tip text.
            emptyView.findViewById<ImageView>(com.baoyz.widget.R.id.image).visibility = View.GONE
            summarizeReportAdapter?.setEmptyView(false, emptyView)
        }
        // Routes item child clicks to onItemChildClick.
        summarizeReportAdapter?.setOnRecyclerViewItemChildClickListener(this)
    }
}
