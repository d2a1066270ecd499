/*
 * Lists children's abnormal mood entries in a RecyclerView, fed by ClokingInMoodPresenter through
 * the ClokingInMoodView callbacks. getData fills the adapter and shows the VIP tag by school type,
 * and onFinish then hides the whole body if no rows arrived. A toggle sets the open flag that
 * noShare reports. Tapping a row opens FearAbnormalityActivity for that child, using ids from this
 * fragment's arguments.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.aia

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ToggleButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildAbnormalEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushChildrenEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.MoodDisordersResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ClokingInMoodPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FearAbnormalityActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.FinalReportDetailsActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ClokingInMoodAdapter
import com.drabedex.app.teacher.zxiaotong3.view.aia.ClokingInMoodView

import java.util.ArrayList

class ClokingInMoodFragment : BaseFragment<ClokingInMoodPresenter>(), ClokingInMoodView, BaseQuickAdapter.OnRecyclerViewItemClickListener {
    /**
     * 1 while the share toggle is checked and 0 otherwise; it starts at 1, so noShare returns true
     * until the user unchecks the toggle.
     */
    var open = 1
    override fun initializationActivity(savedInstanceState: Bundle?) {
        this.requireView().findViewById<RecyclerView>(R.id.mood_recycleView).layoutManager = LinearLayoutManager(this.context)
        this.requireView().findViewById<RecyclerView>(R.id.mood_recycleView).isNestedScrollingEnabled = false
        this.requireView().findViewById<RecyclerView>(R.id.mood_recycleView).adapter = this.clokingInMoodAdapter
        // Routes row taps to onItemClick.
        this.clokingInMoodAdapter.setOnRecyclerViewItemClickListener(this)
    }

    /**
     * Starts empty and needs an attached activity, which holds when initializationActivity first
     * touches it.
     */
    val clokingInMoodAdapter: ClokingInMoodAdapter by lazy {
        ClokingInMoodAdapter(requireActivity(), ArrayList<PushChildAbnormalEntity>())
    }

    override fun initViewClickListeners() {
        // This is the only view given this listener, which is what lets onClick cast its argument
        // to ToggleButton.
        this.requireView().findViewById<ToggleButton>(R.id.pic_share_uninvisible_btn).setOnClickListener(this)
    }

    override fun initView(): Int {
        return R.layout.fragment_cloking_in_mood
    }

    override fun iPresenter(): ClokingInMoodPresenter {
        return ClokingInMoodPresenter(this)
    }

    override fun getData(dataBean: MoodDisordersResponse.DataBean) {
        if (this.requireView().findViewById<ImageView>(R.id.report_vip_tag) == null) return

        this.requireView().findViewById<ImageView>(R.id.report_vip_tag).visibility = if (dataBean.schoolType == 1) View.VISIBLE else View.GONE
        // Replaces the adapter's rows; onFinish later checks their count.
        this.clokingInMoodAdapter.setNewData(dataBean.list as ArrayList<PushChildAbnormalEntity>)
    }

    override fun onFinish() {
        if(this.requireView().findViewById<LinearLayout>(R.id.my_body) == null) return
        // Hides the whole body when loading ended with no rows; nothing in this fragment shows it
        // again.
        if (this.clokingInMoodAdapter.data.size == 0) {
            this.requireView().findViewById<LinearLayout>(R.id.my_body).visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        this.open = if ((v as ToggleButton).isChecked) 1 else 0
    }

    fun noShare(): Boolean {
        return this.open == 1
    }

    override fun onItemClick(view: View?, position: Int) {
        // A missing argument or key falls back to 0 for the entity id and the report type; faceId
        // and childName come from the tapped row.
        FearAbnormalityActivity.startAcitivity(requireActivity(), this.arguments?.getInt(FinalReportDetailsActivity.ENTITY_ID) ?: 0,
                this.clokingInMoodAdapter.data[position].faceId,
                this.clokingInMoodAdapter.data[position].childName,
                this.arguments?.getInt(FinalReportDetailsActivity.REPORT_TYPE) ?: 0 )
    }

    var mData = ArrayList<PushChildrenEntity>()
}
