/*
 * Shows two lists of order items in one RecyclerView and switches between them with a two-tab
 * toggle. initializationActivity creates one adapter per list and applies the starting tab. The
 * presenter delivers both lists through findOrders, which refills both adapters, so a tab switch
 * only swaps which adapter the RecyclerView holds. A sticky EventBusPay event with tage_type 2 can
 * choose the tab, either at once or, before the views exist, by setting the index that
 * initializationActivity applies later.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.order

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.event.EventBusPay
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeActionEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectActivityOrderResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.order.OrderActionPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.HomeTrainingNoticeAdapter
import com.drabedex.app.teacher.zxiaotong3.view.order.OrderActionView

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

class OrderActionFragment : BaseFragment<OrderActionPresenter>(), OrderActionView {
    lateinit var forecastAdapter: HomeTrainingNoticeAdapter
    lateinit var meetingAdapter: HomeTrainingNoticeAdapter
    /**
     * Tab applied when the view is set up, where 1 is one_tab and 2 is tow_tab. A tab-selecting
     * event that arrives before the views exist overwrites it.
     */
    var defaultSelectIndex = 1

    override fun initializationActivity(savedInstanceState: Bundle?) {
        forecastAdapter = HomeTrainingNoticeAdapter(requireActivity(), ArrayList())
        meetingAdapter = HomeTrainingNoticeAdapter(requireActivity(), ArrayList())
        view!!.findViewById<RecyclerView>(R.id.data_alist).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.data_alist).isNestedScrollingEnabled = false
        checkTab(defaultSelectIndex)
    }

    /**
     * Only 1 and 2 change anything, and any other value leaves the colours and adapter as they
     * were. The chosen tab gets white text and a "choose" background, and the other gets orange
     * text and an "unchoose" one.
     */
    fun checkTab(tab: Int) {
        when (tab) {
            1 -> {
                view!!.findViewById<TextView>(R.id.one_tab).setTextColor(Color.WHITE)
                view!!.findViewById<TextView>(R.id.one_tab)
                        .setBackgroundResource(R.drawable.order_action_left_choose)
                view!!.findViewById<TextView>(R.id.tow_tab).setTextColor(Color.parseColor("#F96C2E"))
                view!!.findViewById<TextView>(R.id.tow_tab)
                        .setBackgroundResource(R.drawable.order_action_right_unchoose)
                view!!.findViewById<RecyclerView>(R.id.data_alist).adapter = forecastAdapter
            }
            2 -> {
                view!!.findViewById<TextView>(R.id.one_tab).setTextColor(Color.parseColor("#F96C2E"))
                view!!.findViewById<TextView>(R.id.one_tab)
                        .setBackgroundResource(R.drawable.order_action_left_unchoose)
                view!!.findViewById<TextView>(R.id.tow_tab).setTextColor(Color.WHITE)
                view!!.findViewById<TextView>(R.id.tow_tab)
                        .setBackgroundResource(R.drawable.order_action_right_choose)
                view!!.findViewById<RecyclerView>(R.id.data_alist).adapter = meetingAdapter
            }
        }
    }

    override fun initView(): Int {
        return R.layout.fragment_order_action
    }
    
    override fun iPresenter(): OrderActionPresenter {
        return OrderActionPresenter(this)
    }

    @Subscribe(sticky = true)
    fun onEvent(event: EventBusPay) {
        // Other tage_type values are ignored here and their sticky event is left in place.
        if (event.tage_type == 2) {
            // Before the view exists only the tab to show later is remembered
            if (view?.findViewById<TextView>(R.id.one_tab) != null) {
                checkTab(event.tage_statu)
            } else {
                defaultSelectIndex = event.tage_statu
            }
            // Removing the sticky event keeps it from being delivered again when a subscriber
            // registers later, where it would reset the tab.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    override fun findOrders(forecastList: ArrayList<SelectActivityOrderResponse.DataBean.MeetingListBean>, meetingList: ArrayList<SelectActivityOrderResponse.DataBean.MeetingListBean>) {
        // Both adapters are refilled whichever tab is showing, so a later switch shows current
        // data. The lists are cast to HomeActionEntity lists for the adapter.
        forecastAdapter.setNewData(forecastList as List<HomeActionEntity>)
        meetingAdapter.setNewData(meetingList as List<HomeActionEntity>)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The clicked view is compared by identity with the tab views looked up in this fragment's
        // root. Any other view gets only the base class handling.
        if (v == view!!.findViewById<TextView>(R.id.one_tab)) {
            checkTab(1)
        } else if (v == view!!.findViewById<TextView>(R.id.tow_tab)) {
            checkTab(2)
        }
    }

    /**
     * Both tabs share this fragment as their listener, and onClick tells them apart.
     */
    override fun initViewClickListeners() {
        view!!.findViewById<TextView>(R.id.one_tab).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.tow_tab).setOnClickListener(this)
    }
}
