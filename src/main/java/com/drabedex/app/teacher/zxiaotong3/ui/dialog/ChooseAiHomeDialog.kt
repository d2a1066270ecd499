/*
 * Shows a full-width popup listing schools and turns a tap on a row into a school switch. The
 * adapter's list is filled through setData and cleared through clearAllData. chooseSchool marks
 * which row is current. Tapping a row posts a HomeSwitchSchoolEvent with that row's mySchoolId on
 * the default EventBus and closes the popup, so whatever subscribes to that event does the actual
 * switch. The views are lazy, and the first one is inflated inside init when setContentView reads
 * centerView.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.wangqing.huipai.R
import com.drabedex.app.teacher.zxiaotong3.event.HomeSwitchSchoolEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.AiSchoolEntity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.PullBoxAdapter
import com.zhy.autolayout.AutoLinearLayout
import de.greenrobot.event.EventBus

open class ChooseAiHomeDialog(context: Context) : PopupWindow(context), BaseQuickAdapter.OnRecyclerViewItemClickListener {
    var context: Context = context
    /**
     * Inflated on first access. The lookups for schoolList and dialogBody search this same tree,
     * so they must run after it exists.
     */
    private val centerView: View by lazy {
        LayoutInflater.from(this.context).inflate(R.layout.dialog_choose_aia_school, null)
    }
    private val pullBoxAdapter: PullBoxAdapter by lazy {
        PullBoxAdapter(ArrayList(),this.context)
    }

    private val schoolList: RecyclerView by lazy {
        centerView.findViewById<RecyclerView>(R.id.school_list)
    }
    private val dialogBody: AutoLinearLayout by lazy {
        centerView.findViewById<AutoLinearLayout>(R.id.dialog_body)
    }

    init {
        setContentView(centerView)
        setContentView(contentView)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        update()
        // A colour value of 0 gives a fully transparent background, so only the layout's own
        // drawing is visible.
        val dw = ColorDrawable(0)
        setBackgroundDrawable(dw)
        // Tapping the body area closes the popup without choosing a school.
        dialogBody.setOnClickListener {
            dismiss()
        }

        schoolList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        pullBoxAdapter.setOnRecyclerViewItemClickListener(this)
        schoolList.adapter=pullBoxAdapter

    }

    /**
     * Returns the list the adapter currently holds, not a separate copy built here.
     */
    fun getData(): ArrayList<AiSchoolEntity> {
       return pullBoxAdapter.data as ArrayList<AiSchoolEntity>
    }

    fun setData(data: ArrayList<AiSchoolEntity>) {
        pullBoxAdapter.setNewData(data)
    }
    /**
     * Empties the adapter's list in place, then notifies so the RecyclerView redraws with no rows.
     */
    fun clearAllData(){
        pullBoxAdapter.data.clear()
        pullBoxAdapter.notifyDataSetChanged()
    }

    /**
     * The position indexes straight into the adapter's data. The event is posted before dismiss.
     */
    override fun onItemClick(view: View?, position: Int) {
        EventBus.getDefault().post(HomeSwitchSchoolEvent(pullBoxAdapter.data[position].mySchoolId))
        dismiss()
    }
    /**
     * Only rows whose mySchoolId equals the given id get isChoose true, and every other row is
     * reset to false. For example, ids [3,5,7] with 5 give false,true,false. An unknown id leaves
     * every row unmarked.
     */
    fun chooseSchool(schooolId:Int){
        for (i in pullBoxAdapter.data.indices){
            pullBoxAdapter.data[i].isChoose=(schooolId==pullBoxAdapter.data[i].mySchoolId)
        }
        pullBoxAdapter.notifyDataSetChanged()
    }
}
