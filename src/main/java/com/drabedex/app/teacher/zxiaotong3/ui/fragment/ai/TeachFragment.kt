/*
 * Hosts a tabbed ViewPager of child fragments and a drop-down dialog listing the same titles, and
 * keeps the tab, the page and the dialog's selection on the same index. The presenter calls
 * data(), which installs the pager adapter and creates the dialog the first time it is needed. It
 * then fills the dialog with one entry per title. initializationActivity wires the dialog
 * listener, the tabs and the page listener, and it relies on data() having already created the
 * dialog. The tv_more click toggles the dialog open and closed.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.ai

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.presenter.ai.TeachFragmentPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.TeachPagersClassyAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TeachClassyDialog
import com.drabedex.app.teacher.zxiaotong3.view.ai.TeachFragmentView
import com.drabedex.app.teacher.zxiaotong3.weiget.FixedScrollViewViewPager
import com.drabedex.app.teacher.zxiaotong3.weiget.RoundImageView
import com.drabedex.app.teacher.zxiaotong3.weiget.tablayout.XTabLayout
import com.drabedex.app.teacher.zxiaotong3.weiget.wraplayout.TextD

/**
 * @ClassName:         TeachFragment
 */
class TeachFragment : BaseFragment<TeachFragmentPresenter>(), TeachFragmentView, TeachClassyDialog.OnClassySelectChangeListener {

    /**
     * Created lazily in data() and reused after that; the tab, page and click paths all read it
     * through !!, so it must exist before any of them run.
     */
    private var teachClassyDialog: TeachClassyDialog? = null

    /**
     * This is a member function, not a companion one, so it can only be called on an existing
     * TeachFragment; it builds a separate new instance.
     */
    fun instance(extras: Bundle): TeachFragment {
        var fragment = TeachFragment()
        fragment.arguments = extras
        return fragment
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
        // Loads the header image from a fixed remote address into the round image view.
        Glide.with(requireActivity()).load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562242400078&di=232fc844b845fb6a9caeb0affb18ceb9&imgtype=0&src=http%3A%2F%2Fb.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2Fa686c9177f3e6709b8cd4e0135c79f3df9dc557a.jpg").into(requireView().findViewById<RoundImageView>(R.id.iv_imageview))
        // Requires data() to have run first, because the dialog is only created there; if it has
        // not, the !! throws here.
        teachClassyDialog!!.setOnClassySelectChangeListener(this)

        // Links the tabs to the pager, so tapping a tab changes the page and the tabs take their
        // labels from the pager adapter.
        requireView().findViewById<XTabLayout>(R.id.tl_coupons_header).setupWithViewPager(requireView().findViewById<FixedScrollViewViewPager>(R.id.vp_coupons_pager))
        requireView().findViewById<FixedScrollViewViewPager>(R.id.vp_coupons_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Selecting a page also selects the matching tab and highlights the same index in the
            // dialog, so a swipe to page 2 marks entry 2 in both.
            override fun onPageSelected(position: Int) {
                requireView().findViewById<XTabLayout>(R.id.tl_coupons_header).getTabAt(position)?.select()
                teachClassyDialog!!.setSelect(position)
            }

        })
    }

    override fun iPresenter(): TeachFragmentPresenter {
        return TeachFragmentPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.fragment_teach
    }

    override fun data(titles: ArrayList<String>, couponsPagers: ArrayList<Fragment>) {
        // Titles and fragments are paired by index. childFragmentManager is used because the pages
        // are nested inside this fragment.
        requireView().findViewById<FixedScrollViewViewPager>(R.id.vp_coupons_pager).adapter = TeachPagersClassyAdapter(childFragmentManager, titles, couponsPagers)
        // The dialog is built only once; later calls keep it and just replace its entries.
        if (teachClassyDialog == null) {
            teachClassyDialog = TeachClassyDialog(requireActivity())
        }
        // Wraps each title as a TextD in the same order, so dialog entry i matches page i; for
        // titles ["A","B"], choosing entry 1 shows page B.
        val data = arrayListOf<TextD>()
        for (s in titles) {
            data.add(TextD(s))
        }
        teachClassyDialog!!.setNewData(data)
    }

    override fun OnSelectChange(position: Int) {
        // Changing currentItem to a different page fires onPageSelected above, which moves the tab
        // and calls setSelect back on the dialog.
        requireView().findViewById<FixedScrollViewViewPager>(R.id.vp_coupons_pager).currentItem = position
    }

    override fun initViewClickListeners() {
        requireView().findViewById<TextView>(R.id.tv_more).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view) {
            requireView().findViewById<TextView>(R.id.tv_more) -> {
                // The first click opens the dialog anchored below rl_imageview; a click while it
                // is showing closes it.
                if (!teachClassyDialog!!.isShowing) {
                    teachClassyDialog!!.showAsDropDown(requireView().findViewById<RelativeLayout>(R.id.rl_imageview))
                } else {
                    teachClassyDialog!!.dismiss()
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbindButterKnife()
    }
}
