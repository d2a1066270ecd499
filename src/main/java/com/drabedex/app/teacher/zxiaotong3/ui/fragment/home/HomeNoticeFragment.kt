/*
 * Shows up to five home messages as a rotating ticker, or an empty-state text when there are none,
 * and remembers one message as the target of an "all" button. The owner calls setData after the
 * view exists. setData rebuilds the flipper's children through createView and stores
 * homeMessageFormEntity. onClick later reads that field to open the message details screen.
 * Tapping a single ticker line can instead launch a push-style navigation for that message.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.fragment.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.base.BaseFragment
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.HomeMessageFormEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.JPushEvent
import com.drabedex.app.teacher.zxiaotong3.ui.activity.home.MessageDetailsActivity

class HomeNoticeFragment : BaseFragment<BaseIPresenter<BaseIView>>(){
    companion object {
        fun instance(): HomeNoticeFragment {
            return HomeNoticeFragment()
        }
    }

    var homeMessageFormEntity: HomeMessageFormEntity? = null


    override fun iPresenter(): BaseIPresenter<BaseIView>? {
        return null
    }

    override fun initView(): Int {
        return R.layout.fragment_home_notiice
    }

    override fun initializationActivity(savedInstanceState: Bundle?) {
    }

    /**
     * Needs a created view, because requireView throws if it is called before the view exists or
     * after it is destroyed.
     */
    fun setData(messages0: ArrayList<HomeMessageFormEntity>) {
        val list=ArrayList<HomeMessageFormEntity>()
        if(messages0.isNotEmpty()){
            for (i in messages0.indices){
                list.add(messages0[i])
                // The item is added before this check, so the loop keeps indices 0 to 4. For 7
                // messages, i=4 adds the fifth and then breaks, which leaves 5.
                if(i>3){
                    break
                }
            }
        }
        // Clears the old children first, so repeated calls replace the ticker instead of adding to
        // it.
        requireView().findViewById<ViewFlipper>(R.id.view_flipper)?.removeAllViews()
        if(list.size==0){
            requireView().findViewById<ViewFlipper>(R.id.view_flipper)?.stopFlipping()
            requireView().findViewById<TextView>(R.id.empty_text)?.visibility=View.VISIBLE
            requireView().findViewById<ViewFlipper>(R.id.view_flipper)?.visibility=View.GONE
            // With nothing to show, the all button still gets a placeholder entity built from
            // fixed values.
            homeMessageFormEntity=HomeMessageFormEntity(-1,"","机构通知")
            return
        }
        // The all button follows the first message kept.
        homeMessageFormEntity=list[0]
        requireView().findViewById<TextView>(R.id.empty_text)?.visibility=View.GONE
        requireView().findViewById<ViewFlipper>(R.id.view_flipper)?.visibility=View.VISIBLE
        list.forEach { m ->
            requireView().findViewById<ViewFlipper>(R.id.view_flipper)?.addView(createView(m))
        }
        // Each message stays on screen for 5000 ms before the flipper moves on.
        requireView().findViewById<ViewFlipper>(R.id.view_flipper)?.flipInterval = 5000
        // With a single child there is nothing to rotate, so flipping is stopped.
        if (list.size <= 1) {
            requireView().findViewById<ViewFlipper>(R.id.view_flipper)?.stopFlipping()
        } else {
            requireView().findViewById<ViewFlipper>(R.id.view_flipper)?.startFlipping()
        }
    }

    fun createView(m1: HomeMessageFormEntity): View {
        val inflater = LayoutInflater.from(activity)
        // The view is inflated with no parent; ViewFlipper.addView attaches it later.
        val view = inflater.inflate(R.layout.item_home_notice, null)
        view.findViewById<TextView>(R.id.text_view).setText(m1.messageContent)
        view.findViewById<TextView>(R.id.text_view).setOnClickListener {
            val jPushEvent = JPushEvent()
            jPushEvent.tag = m1.switchType
            val notion = JPushEvent.Notion()
            notion.resourceFatherId = m1.resourceFatherId
            notion.resourceId = m1.resourceId
            jPushEvent.setNotion(notion)
            // Navigation happens only when switchType is non-empty and is none of these five
            // codes; for those codes, and for an empty type, a tap does nothing.
            if (!TextUtils.isEmpty(m1.switchType) &&  m1.switchType != "23.1" && m1.switchType != "23.2" && m1.switchType != "23.3" && m1.switchType != "24.1" && m1.switchType != "24") {
                jPushEvent.startActivity(context, JPushEvent.FromType.DEAFULT)
            }
        }
        return view
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if(v== requireView().findViewById<TextView>(R.id.all_btn)){
            // homeMessageFormEntity is null until setData has run, so the button does nothing before then.
            if (homeMessageFormEntity == null) return
            // Opens the details screen with the stored entity's type name, type id and avatar,
            // plus a fixed "1".
            MessageDetailsActivity.startActivity(context,homeMessageFormEntity?.messageTypeName,homeMessageFormEntity?.typeId!!,homeMessageFormEntity?.messageAvatar,"1")
        }
    }

    override fun initViewClickListeners() {
        // Clicks on all_btn go to this fragment's onClick, which matches the view against all_btn.
        requireView().findViewById<TextView>(R.id.all_btn).setOnClickListener(this)
    }

}
