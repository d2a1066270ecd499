/*
 * A fragment without a presenter that shows one vertical list and passes itself to a listener
 * supplied by the caller once its view exists, so the caller can fill the list. instance stores
 * the listener before the fragment is shown. initializationActivity sets up the RecyclerView's
 * layout before it calls the listener.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

class HomeListBlockFragment : BaseFragment<BaseIPresenter<BaseIView>>() {
    companion object {
        /**
         * Sets the listener as a plain field, not through fragment arguments, so the listener must
         * be passed in here before the fragment is attached.
         */
        fun instance(lifeCycleListener: LifeCycleListener): HomeListBlockFragment {
            val fragment = HomeListBlockFragment()
            fragment.lifeCycleListener = lifeCycleListener
            return fragment
        }
    }

    /**
     * Stays null if the fragment is created without instance, and then the initialization callback
     * is skipped.
     */
    var lifeCycleListener: LifeCycleListener? = null

    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initView(): Int {
        return R.layout.fragment_home_list_block
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.data_list).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // With nested scrolling turned off, a scrolling parent handles scrolling for the whole
        // list.
        requireView().findViewById<RecyclerView>(R.id.data_list).isNestedScrollingEnabled = false
        // Runs last, so the listener gets a list that already has its layout manager and can
        // attach an adapter or data.
        lifeCycleListener?.initialization(this)
    }

    interface LifeCycleListener {
        fun initialization(f: HomeListBlockFragment)
    }
}
