/*
 * Shows a vertical list of member entries and, when a child view in a row is tapped, toasts that
 * row's name followed by the "Tag" argument. The base class gets its presenter from iPresenter and
 * its layout from initView. The presenter then hands the list to getAdapterData, which sets up
 * rv_recycle, installs a new TeachClassyAdapter and registers this fragment as the adapter's
 * child-click listener. onItemChildClick reads the clicked row back from that adapter's data by
 * position.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.view.MyRecyclerView
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersManageEntity
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.TeachFragmentClassyPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.TeachClassyAdapter
import com.drabedex.app.teacher.zxiaotong3.view.ai.TeachFragmentClassyView
import com.drabedex.app.teacher.zxiaotong3.weiget.NoScrollLinearLayoutManager

/**
 * @ClassName:         TeachClassyFragment
 */
class TeachClassyFragment : BaseFragment<TeachFragmentClassyPresenter>(), TeachFragmentClassyView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {
    override fun initializationActivity(savedInstanceState: Bundle?) {
    }

    companion object {
        /**
         * The extras become the fragment's arguments, and onItemChildClick later reads the "Tag"
         * int from them; passing null leaves the arguments null.
         */
        fun instance(extras: Bundle?): TeachClassyFragment {
            val fragment = TeachClassyFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    override fun iPresenter(): TeachFragmentClassyPresenter {
        return TeachFragmentClassyPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.fragment_teach_classy
    }

    override fun getAdapterData(data: ArrayList<MembersManageEntity>) {
        // Each call rebuilds the list from scratch and replaces any earlier adapter, so rows from
        // a previous call are dropped. Nested scrolling is turned off so the list does not scroll
        // on its own inside a scrolling parent.
        requireView().findViewById<MyRecyclerView>(R.id.rv_recycle).layoutManager = NoScrollLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<MyRecyclerView>(R.id.rv_recycle).isNestedScrollingEnabled = false
        requireView().findViewById<MyRecyclerView>(R.id.rv_recycle).setHasFixedSize(true);
        requireView().findViewById<MyRecyclerView>(R.id.rv_recycle).isFocusable = false
        requireView().findViewById<MyRecyclerView>(R.id.rv_recycle).adapter = TeachClassyAdapter(data, requireActivity())
        val adapter = requireView().findViewById<MyRecyclerView>(R.id.rv_recycle).adapter as TeachClassyAdapter
        // Without this registration onItemChildClick would never be called.
        adapter.setOnRecyclerViewItemChildClickListener(this)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, childView: View?, position: Int) {
        if ((requireView().findViewById<MyRecyclerView>(R.id.rv_recycle).adapter as TeachClassyAdapter as? TeachClassyAdapter) != null) {
            // The position is used as an index into the adapter's current data, so it must match
            // the list passed to the latest getAdapterData call.
            ToastUtile.showText(activity, ((requireView().findViewById<MyRecyclerView>(R.id.rv_recycle).adapter as TeachClassyAdapter).data[position] as MembersManageEntity).name)
        }
        // getInt returns 0 when arguments exist but have no "Tag" key, giving "tag ---0". With no
        // arguments at all the safe call yields null, giving "tag ---null".
        ToastUtile.showText(context, "tag ---" + arguments?.getInt("Tag"))
    }
}
