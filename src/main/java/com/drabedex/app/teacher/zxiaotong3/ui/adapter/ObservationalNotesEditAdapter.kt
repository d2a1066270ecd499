/*
 * Binds one row per AiPoshVosBean in an observation-note edit list, showing the course name, an
 * optional time range, the system comment, a visibility toggle and a nested picture grid. Toggling
 * visibility writes the new state into both the bound bean and
 * ObservationalNotesEditPresenter.aiPoshVos at the same adapter position, so the two lists must
 * keep the same order. The nested grid gets its adapter, divider and click listener only on a
 * holder's first bind; later binds only swap the data and column count. Picture taps open
 * ObservationalNotesEditChoosePicsActivity to add pictures or AiaPictureLookActivity to view them,
 * passing along the class, student and date fields given to the constructor.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.chad.library.v197.adapter.base.BaseViewHolder
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.DpAndPxUtil
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.request.PhotoSelectionRequest
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPoshPhotoResponse.DataBean.AiPoshVosBean
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesEditPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.SafeWarningAllPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.AiaPictureLookActivity
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesEditChoosePicsActivity
import com.drabedex.app.teacher.zxiaotong3.weiget.GridDividerItemDecoration
import com.drabedex.app.teacher.zxiaotong3.weiget.NoScrollGrideLayoutManager
import com.drabedex.app.teacher.zxiaotong3.weiget.NoteVisibleView

/*
*AiA线下笔记单个Adapter
* */
class ObservationalNotesEditAdapter(data: List<AiPoshVosBean>,

                                    var dateTime: String,

                                    var studentName: String,

                                    var studentId: Int,

                                    var classId: Int,

                                    var imgNumb: Int = 0,
                                    private val context: Context) : BaseQuickAdapter<AiPoshVosBean>(R.layout.item_observational_notes_edit, data) {
    /**
     * Used as the hour part in getTime; while it stays empty, getTime returns "" for every request
     * built here.
     */
    var startTime = ""


    /**
     * Runs on every bind and rebind, including the rebind that notifyItemChanged triggers after a
     * visibility toggle.
     */
    override fun convert(baseViewHolder: BaseViewHolder, draftsEntity: AiPoshVosBean) {
        baseViewHolder.setText(R.id.type_name, draftsEntity.courseName)
        if (!draftsEntity.startTime.isNullOrEmpty()) {
            // Produces "HH:mm～HH:mm" from startTime and endTime; only startTime is checked before
            // formatting.
            baseViewHolder.setText(R.id.time, DateTimeFromatUtil.toCustomTime(draftsEntity.startTime, "HH:mm") + "～" + DateTimeFromatUtil.toCustomTime(draftsEntity.endTime, "HH:mm"))
        }
        baseViewHolder.setVisible(R.id.time, !draftsEntity.startTime.isNullOrEmpty())

        val aiSettingComment = draftsEntity.aiSettingComment
        // The safe call means a bean with no aiSettingComment leaves the comment text empty.
        baseViewHolder.setText(R.id.comment, aiSettingComment?.systemCommentContent)

        val view = baseViewHolder.getView<NoteVisibleView>(R.id.visible_btn)
        view.setVisible(draftsEntity.isVisible)
        // Visible rows draw their text in black and hidden rows in color999, and the same rule is
        // repeated for the comment and time views.
        baseViewHolder.getView<TextView>(R.id.type_name).setTextColor(view.context.resources.getColor(if (view.isVisible()) R.color.black else R.color.color999))
        baseViewHolder.getView<TextView>(R.id.comment).setTextColor(view.context.resources.getColor(if (view.isVisible()) R.color.black else R.color.color999))
        baseViewHolder.getView<TextView>(R.id.time).setTextColor(view.context.resources.getColor(if (view.isVisible()) R.color.black else R.color.color999))

        view.setOnNoteVisibleClickListener(object : NoteVisibleView.OnNoteVisibleOnClickListener{
            override fun onNoteVisibleOnClick(view2: NoteVisibleView?) {
                // The new state is read back from the toggle view itself, so the bean follows
                // whatever NoteVisibleView flipped to.
                draftsEntity.isVisible = view2!!.isVisible()
                // The position is read at click time, not at bind time, so it stays correct after
                // rows move.
                ObservationalNotesEditPresenter.aiPoshVos[baseViewHolder.adapterPosition].isVisible = view2!!.isVisible()
                // Rebinding the row reapplies the text colors above to match the new state.
                notifyItemChanged(baseViewHolder.adapterPosition)
            }

        })
        //跳转系统评语选择页面
        baseViewHolder.setOnClickListener(R.id.comment, OnItemChildClickListener())
        //选择图片
        baseViewHolder.setOnClickListener(R.id.add_photo) {
            // Passes the row's current pictures, the adapter position as a string, and imgNumb to
            // the picker.
            ObservationalNotesEditChoosePicsActivity.startACtivity(mContext as Activity,
                    PhotoSelectionRequest(classId, studentId, studentName, getTime(dateTime, startTime), draftsEntity.courseStatus), draftsEntity.aiEmoticons as ArrayList<PushEntity>, baseViewHolder.adapterPosition.toString(), imgNumb)
        }
        // The tag holds the bean currently bound, so the listener that is attached once below
        // reads the right row after the holder is reused.
        var recyclerView = baseViewHolder.getView<RecyclerView>(R.id.item_recycleView)
        recyclerView.tag = draftsEntity

        // A reused holder already has an adapter, so only the column count and data are refreshed;
        // adding the decoration again would stack dividers.
        if(recyclerView.adapter !=null){
            // The layout manager is replaced on every bind because the column count depends on how
            // many pictures the row has.
            recyclerView.layoutManager = NoScrollGrideLayoutManager(context, getClownNumb(draftsEntity.aiEmoticons.size))
            (recyclerView.adapter as ObservationalNotesEditItemAdapter).setNewData(draftsEntity.aiEmoticons)
        }else {
            var  adapter =ObservationalNotesEditItemAdapter(draftsEntity.aiEmoticons, context)
            //初始化layoutManager
            recyclerView.layoutManager = NoScrollGrideLayoutManager(context, getClownNumb(draftsEntity.aiEmoticons.size))
            // Adds a 7dp by 9dp white divider at index 0, once per nested RecyclerView.
            recyclerView.addItemDecoration(GridDividerItemDecoration(DpAndPxUtil.dpToPx(context, 7f), DpAndPxUtil.dpToPx(context, 9f), context.resources.getColor(R.color.white)), 0)
            //初始化adapter
            recyclerView.adapter = adapter
            // 去除局部刷新 图片闪动现象
            var itemAnimator: RecyclerView.ItemAnimator? = recyclerView.getItemAnimator()
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
            // A zero change duration covers any animator type, while the flag above applies only
            // to a SimpleItemAnimator.
            recyclerView.getItemAnimator()?.changeDuration = 0

            // When adapter.isLastPic(position) is true, the tap opens the picker; for any other
            // cell it opens the viewer.
            adapter.setOnRecyclerViewItemChildClickListener { view, t, position ->
                /**
                 * 添加图片
                 */
                if (adapter.isLastPic(position)) {
                    // Read from the tag, not from draftsEntity, because this lambda keeps the bean
                    // from the first bind.
                    val current = recyclerView.tag as AiPoshVosBean
                    ObservationalNotesEditChoosePicsActivity.startACtivity(mContext as Activity,
                            PhotoSelectionRequest(classId, studentId, studentName, getTime(dateTime, startTime), current.courseStatus), current.aiEmoticons as ArrayList<PushEntity>, baseViewHolder.adapterPosition.toString(), imgNumb)
                }
                //查看图片
                if (!adapter.isLastPic(position)) {
                    // The viewer gets the grid's whole data list and the tapped index.
                    AiaPictureLookActivity.startActivity(mContext, adapter.data, position, false, studentName)
                }
            }
        }

        // The grid is shown only when the row has at least one picture, and add_photo only when it
        // has none; exactly one of the two is visible.
        baseViewHolder.setVisible(R.id.item_recycleView, if (draftsEntity.aiEmoticons==null||draftsEntity.aiEmoticons.isEmpty()) false else true)
        baseViewHolder.setVisible(R.id.add_photo, if (draftsEntity.aiEmoticons==null||draftsEntity.aiEmoticons.isEmpty()) true else false)

    }
    /**
     * Returns "" when either part is empty; otherwise joins the date formatted as yyyy-MM-dd and
     * the hour formatted as HH:mm:ss with a space.
     */
    @SuppressLint("NewApi")
    fun getTime(dateTime: String, hourTime: String): String {
        if (TextUtils.isEmpty(dateTime)) {
            return ""
        }
        if (TextUtils.isEmpty(hourTime)) {
            return ""
        }
        return DateTimeFromatUtil.toCustomTime(dateTime, "yyyy-MM-dd") + " " + DateTimeFromatUtil.toCustomTime(hourTime, "HH:mm:ss")
    }

    /**
     * Sets the column count from the picture count: 0 or 1 give 1, 2 or 4 give 2 (four pictures
     * form a 2×2 square), and 3 or 5 or more give 3.
     */
    private fun getClownNumb(size: Int): Int {
        return when (size) {
            0, 1 -> 1
            2, 4 -> 2
            else -> 3
        }
    }



}
