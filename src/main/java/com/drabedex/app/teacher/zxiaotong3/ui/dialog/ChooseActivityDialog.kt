/*
 * A full-width pop-up window lists activities in a RecyclerView so one can be picked. init
 * inflates the layout and sets up focus and outside-touch dismissal. It also registers this window
 * as the adapter's item click listener. A tapped row stores its id and name in mActivityId and
 * mActivityName, sends a SwitchActivityEvent to mCallBack and closes the window. chooseSchool
 * marks the row that matches a given id, and clearAllData resets the stored choice and empties the
 * list. A callback must be set through setChooseCallBack before a tap for the event to reach a
 * caller.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.event.SwitchActivityEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiExperienceStudentListResponse
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ChooseActivityBoxAdapter
import com.zhy.autolayout.AutoLinearLayout

class ChooseActivityDialog(
  var context: Context
) : PopupWindow(context), BaseQuickAdapter.OnRecyclerViewItemClickListener {
  private val centerView: View by lazy {
    LayoutInflater.from(context).inflate(R.layout.dialog_choose_aia_school, null)
  }
  private val pullBoxAdapter: ChooseActivityBoxAdapter by lazy {
    ChooseActivityBoxAdapter(ArrayList(), context)
  }
  private val school_list: RecyclerView by lazy {
    centerView.findViewById<View>(R.id.school_list) as RecyclerView
  }
  private val dialog_body: AutoLinearLayout by lazy {
    centerView.findViewById<View>(R.id.dialog_body) as AutoLinearLayout
  }
  var mCallBack: ((SwitchActivityEvent) -> Unit)? = null
  var mActivityId = 0
  var mActivityName: String = ""

  init {
    contentView = centerView
    setContentView(getContentView())
    width = ViewGroup.LayoutParams.MATCH_PARENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    //让PopupWindow获取焦点
    isFocusable = true
    //PopupWindow可以消失
    isOutsideTouchable = true
    //让PopupWindow生效
    update()
    //设置一个透明的背景，不然PopupWindow弹出的效果不尽人意
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // A tap on dialog_body that no child consumes closes the window.
    dialog_body.setOnClickListener { v -> dismiss() }
    school_list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    // Registering this window is what routes row taps to onItemClick.
    pullBoxAdapter.setOnRecyclerViewItemClickListener(this)
    school_list.adapter = pullBoxAdapter
  }

  fun setData(data: ArrayList<AiExperienceStudentListResponse.DataBean.ActivityActivitiesBean>) {
    pullBoxAdapter.setNewData(data)
  }

  fun getData(): ArrayList<AiSchoolEntity> {
    return pullBoxAdapter.data as ArrayList<AiSchoolEntity>
  }

  /**
   * The list is cleared in place and then notified, so the adapter keeps the same list object.
   */
  fun clearAllData() {
    mActivityId = 0
    mActivityName = ""
    pullBoxAdapter.data.clear()
    pullBoxAdapter.notifyDataSetChanged()
  }

  override fun onItemClick(view: View?, position: Int) {
    // position indexes the adapter's current data directly, so it must still match the list that
    // was shown.
    mActivityId = pullBoxAdapter.data[position].id
    mActivityName = pullBoxAdapter.data[position].activityName
    // If no callback is set, the choice is still stored and the window still closes.
    mCallBack?.invoke(SwitchActivityEvent(mActivityId, pullBoxAdapter.data[position].activityName))
    dismiss()
  }

  /**
   * Each row's isChoose is set to whether its id equals activityId. With ids [3, 5, 7],
   * chooseSchool(5) marks only the second row. If no row matches, mActivityId still takes the new
   * id but mActivityName keeps its earlier value.
   */
  fun chooseSchool(activityId: Int) {
    mActivityId = activityId
    var i =0
    val size = pullBoxAdapter.data.size
    while (i < size) {
      pullBoxAdapter.data[i].isChoose = activityId == pullBoxAdapter.data[i].id
      if (pullBoxAdapter.data[i].isChoose) {
        mActivityName = pullBoxAdapter.data[i].activityName
      }
      i++
    }
    pullBoxAdapter.notifyDataSetChanged()
  }

  public fun setChooseCallBack(callBack: (SwitchActivityEvent) -> Unit) {
    this.mCallBack = callBack;
  }
}
