/*
 * A header view with a live-class section and a trial section, which fills each section from its
 * bean and passes clicks out to the caller. The four buttons all use this view's onClick, which
 * gives the tapped view to the one callBack set through setViewClickCallBack. Taps on items in the
 * horizontal member list go from the adapter's listener to itemClickCallBack, together with this
 * view. setLivingData fills the class name, the created date and the member list, and setTryData
 * fills the trial name, date and student count. Both callbacks are read when a click happens, so
 * they can be set at any time after construction.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.DpAndPxUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIClassListResponse.DataBean.ActivityAiClassBean
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AIClassListResponse.DataBean.ActivityAiClassBean.AiClassBean
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ManageCenterMemberAdapter
import kotlinx.android.synthetic.main.fragment_living_experience_manage_center.view.*

class ManageCenterHeaderLayoutView : LinearLayout, View.OnClickListener {
    // Set in initView before anything reads it, because initView runs from the constructor.
    private lateinit var mContent: Context
    private var callBack: ((v: View) -> Unit)? = null
    private var itemClickCallBack: ((view: ManageCenterHeaderLayoutView, child: View, position: Int) -> Unit)? =
        null
    // Holds the last bean given to setLivingData, after its null aiAdmins and aiClass were
    // replaced, so both are non-null once this is set.
    var headerData: ActivityAiClassBean? = null
    // Holds the last bean given to setTryData, as passed in.
    var headerData_try: AiClassBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        LayoutInflater.from(context).inflate(R.layout.fragment_living_experience_manage_center, this)
        mContent = context
        manage_student.setOnClickListener(this)
        class_setting.setOnClickListener(this)
        manage_student_try.setOnClickListener(this)
        class_setting_try.setOnClickListener(this)
        // The member list scrolls horizontally, left to right.
        recycle_view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter starts with an empty list, and setLivingData later swaps in the admins
        // through setNewData.
        val adapter = ManageCenterMemberAdapter(context, ArrayList())
        recycle_view.adapter = adapter
        recycle_view.addItemDecoration(
            LinearLayoutItemDecoration(
                DpAndPxUtil.dp2px(mContent, 19f),
                0,
                0, 0
            )
        )
        (recycle_view.adapter as ManageCenterMemberAdapter).setOnRecyclerViewItemClickListener { child, position ->
            itemClickCallBack?.also {
                // The lambda reads itemClickCallBack when the tap happens, so a callback set after
                // construction still receives item clicks; with none set the tap is ignored.
                it(this@ManageCenterHeaderLayoutView, child, position)
            }
        }
    }

    public val livingView: RelativeLayout get() {
        return fragment_body
    }

    public val tryView: RelativeLayout get() {
        return fragment_try
    }

    public fun setViewClickCallBack(callBack: ((v: View) -> Unit)) {
        this.callBack = callBack
    }

    public fun setRecycleItemClickCallBack(callBack: ((view: ManageCenterHeaderLayoutView, child: View, position: Int) -> Unit)) {
        this.itemClickCallBack = callBack
    }


    public fun setLivingData(data: ActivityAiClassBean) {
        // Null fields are replaced on the caller's own bean, so the !! reads of headerData below
        // never meet a null list or class.
        if (data.aiAdmins == null) {
            data.aiAdmins = ArrayList()
        }
        if (data.aiClass == null) {
            data.aiClass = AiClassBean()
        }
        headerData = data
        class_name.text = headerData!!.aiClass.className
        time.text = DateTimeFromatUtil.toCustomTime(headerData!!.aiClass.createTime, "yyyy-MM-dd") + "创建"
        // An empty admin list hides both the manage label and the list, and a non-empty one shows
        // them again, so a header reused with new data toggles correctly.
        if (headerData!!.aiAdmins.size == 0) {
            manage.visibility = View.GONE
            recycle_view.visibility = View.GONE
        } else {
            manage.visibility = View.VISIBLE
            recycle_view.visibility = View.VISIBLE
        }
        (recycle_view.adapter as ManageCenterMemberAdapter).setNewData(headerData!!.aiAdmins)
    }

    public fun setTryData(data: AiClassBean) {
        headerData_try = data
        class_name_try.text = data.className
        time_try.text = DateTimeFromatUtil.toCustomTime(data.createTime, "yyyy-MM-dd") + "创建"
        // studentAll is joined into the label as text, so 12 gives the label followed by "12人".
        tv_students_numb.text = "人物人数：  " + data.studentAll + "人"
    }

    // Only the four buttons registered in initView send clicks here, and the caller tells them
    // apart by the view it receives; with no callBack set the click is dropped.
    override fun onClick(v: View?) {
        callBack?.also {
            it(v!!)
        }

    }
}
