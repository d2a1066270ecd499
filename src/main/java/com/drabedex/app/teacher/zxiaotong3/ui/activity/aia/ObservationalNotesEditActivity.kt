/*
 * Shows and saves an observation note for one student on one date. On start it builds the list
 * adapter from intent extras and asks the presenter for data. One of three callbacks
 * (getNomalData, getData, getLocalData) then fills the title, date and rows from the presenter's
 * static aiPoshVos list. Results returned by other screens are written into both the adapter row
 * and ObservationalNotesEditPresenter.aiPoshVos, then re-serialized into
 * notesEditBean.aiPoshVosBean. Saving turns every emoticon entry into a PushImgEntity, checks the
 * title and time, and calls saveFirstNote or saveNote according to the presenter's static mode. A
 * successful save posts ObservationalNotesEditedEvent and finishes.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.wangqing.huipai.R
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.ObservationalNotesEditedEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.NotesEditedDBEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.NoteCommentEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushImgEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiPushPhotoByStudentIdAndTimeResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPoshPhotoResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesEditPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesEditPresenter.Companion.Mode
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.RemarkEditActivity
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ObservationalNotesEditAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TimeDataYMDChooseDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesEditView
import com.drabedex.app.teacher.zxiaotong3.weiget.NoScrollLinearLayoutManager

import de.greenrobot.event.EventBus

import kotlinx.android.synthetic.main.activity_observational_notes_edit.*

import java.util.ArrayList

/**
 * Serves as the presenter's view and as the child-click listener of its own adapter. The presenter
 * comes from iPresenter.
 */
class ObservationalNotesEditActivity : BaseActivity<ObservationalNotesEditPresenter>(), ObservationalNotesEditView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    /**
     * Assigned in initializationActivity. The click and result handlers dereference it with !!, so
     * they rely on that having run first.
     */
    var summarizeReportAllAdapter: ObservationalNotesEditAdapter? = null

    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // The status bar height becomes the height of the view_padding spacer, which pushes the
        // content below the status bar.
        StatusBarUtil.getStatusBarHeight(this).apply {
            view_padding.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this)
        }
        tv_title.text = "分析报告"
        tv_compile.text = "保存"
        tv_compile.visibility = View.VISIBLE
        // The date text and student name extras are asserted non-null, so the screen must be
        // started with both of them, as startACtivity does. Student and class ids fall back to 0
        // when absent.
        summarizeReportAllAdapter = ObservationalNotesEditAdapter(mutableListOf(), intent.getStringExtra(CURRENT_DATE_TEXT)!!, intent.getStringExtra(CURRENT_STUDENT_TEXT)!!, intent.getIntExtra(CURRENT_STUDENT_ID, 0), intent.getIntExtra(CURRENT_CLASS_ID, 0), 1,this).apply {
            startTime = intent.getStringExtra(CURRENT_DATE_TEXT)!!
        }
        clazz_pics_list.layoutManager = NoScrollLinearLayoutManager(this)
        clazz_pics_list.adapter = summarizeReportAllAdapter
        (clazz_pics_list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        clazz_pics_list.itemAnimator?.changeDuration = 0L

        summarizeReportAllAdapter?.setOnRecyclerViewItemChildClickListener(this)
        // The presenter answers through getNomalData, getData or getLocalData. Each of these reads
        // the rows from the presenter's static aiPoshVos.
        presenter.getStudentData()
    }

    /**
     * Only R.id.comment is handled. The row is cast to AiPoshVosBean, and its position goes to
     * RemarkEditActivity so it can come back as RESULT_POSITION in onActivityResult.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        when(view!!.id) {
            R.id.comment -> {
                // The class id is read with ObservationalNotesActivity's key constant, not this
                // class's CURRENT_CLASS_ID.
                val classId = intent.getIntExtra(ObservationalNotesActivity.CURRENT_CLASS_ID, 0)
                val couseName = (summarizeReportAllAdapter!!.data[position] as SelectPoshPhotoResponse.DataBean.AiPoshVosBean).courseName
                val systemCommentContent = (summarizeReportAllAdapter!!.data[position] as SelectPoshPhotoResponse.DataBean.AiPoshVosBean).aiSettingComment.systemCommentContent

                RemarkEditActivity.startActivity(this, classId, couseName, systemCommentContent, position, 1)
                MobclickAgent.onEvent(this, "FIND_CLICK_45")
            }
        }
    }

    /**
     * These are the intent extra keys. The screen reads the date, student name, focus and mood
     * extras with !!, so callers must supply non-null strings for all four.
     */
    companion object {
        var CURRENT_NOTEID = "CURRENT_NOTEID"
        var CURRENT_DATAS = "CURRENT_DATAS"
        var CURRENT_DATE_TEXT = "CURRENT_DATE_TEXT"
        var CURRENT_STUDENT_TEXT = "CURRENT_STUDENT_TEXT"
        var CURRENT_STUDENT_ID = "CURRENT_STUDENT_ID"
        var CURRENT_CLASS_ID = "CURRENT_CLASS_ID"
        var CURRENT_CLASS_FOCUS = "CURRENT_CLASS_FOCUS"
        var CURRENT_CLASS_MOOD = "CURRENT_CLASS_MOOD"
        var CURRENT_NOTE_MODE = "CURRENT_NOTE_MODE"
        fun startACtivity(context: Context, noteId: Int, students: ArrayList<StudentListBean>, currentDateText : String, currentStudentText : String, studentId : Int, classId : Int, focusComments : String, moodComments : String, mode : Mode) {
            val intent = Intent(context, ObservationalNotesEditActivity::class.java)
            intent.putExtra(CURRENT_NOTEID, noteId)
            intent.putExtra(CURRENT_DATAS, students)
            intent.putExtra(CURRENT_DATE_TEXT, currentDateText)
            intent.putExtra(CURRENT_STUDENT_TEXT, currentStudentText)
            intent.putExtra(CURRENT_STUDENT_ID, studentId)
            intent.putExtra(CURRENT_CLASS_ID, classId)
            intent.putExtra(CURRENT_CLASS_FOCUS, focusComments)
            intent.putExtra(CURRENT_CLASS_MOOD, moodComments)
            intent.putExtra(CURRENT_NOTE_MODE, mode)
            context.startActivity(intent)
        }
    }

    /**
     * A null response throws at data!!. The title comes from the student's child name. The shown
     * date always comes from the intent's date text, reformatted as yyyy-MM-dd, not from the
     * response.
     */
    override fun getNomalData(data: SelectPoshPhotoResponse.DataBean?) {
        title_content.setText(data!!.student.childName)
        note_time.text = DateTimeFromatUtil.toCustomTime(intent.getStringExtra(CURRENT_DATE_TEXT),"yyyy-MM-dd")
        // Rows come from the presenter's static list, not from the response, so the presenter must
        // fill aiPoshVos before calling back.
        summarizeReportAllAdapter?.setNewData(ObservationalNotesEditPresenter.aiPoshVos)
        summarizeReportAllAdapter?.imgNumb = data.imgNum
    }

    /**
     * Same as getNomalData, except the title is the server response's theTitle.
     */
    override fun getData(data: SelectAiPushPhotoByStudentIdAndTimeResponse.DataBean) {
        title_content.setText(data.theTitle)
        note_time.text = DateTimeFromatUtil.toCustomTime(intent.getStringExtra(CURRENT_DATE_TEXT),"yyyy-MM-dd")
        summarizeReportAllAdapter?.setNewData(ObservationalNotesEditPresenter.aiPoshVos)
        summarizeReportAllAdapter?.imgNumb = data.imgNum
    }

    /**
     * Same again, but the title and image count come from the locally stored entity.
     */
    override fun getLocalData(data: NotesEditedDBEntity) {

        title_content.setText(data.theTitle)
        note_time.text = DateTimeFromatUtil.toCustomTime(intent.getStringExtra(CURRENT_DATE_TEXT),"yyyy-MM-dd")
        summarizeReportAllAdapter?.setNewData(ObservationalNotesEditPresenter.aiPoshVos)
        summarizeReportAllAdapter?.imgNumb = data.imgNum
    }


    override fun iPresenter(): ObservationalNotesEditPresenter? {
        return ObservationalNotesEditPresenter(this)
    }

    override fun initView(): Int {
        return R.layout.activity_observational_notes_edit
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when(v) {
            img_back -> {
                onBackPressed()
            }
            tv_compile -> {

                //保存
                val entityList = mutableListOf<PushImgEntity>()
                summarizeReportAllAdapter!!.data.forEach { aiPoshVosBean ->
                    aiPoshVosBean.aiEmoticons.takeIf { it.size > 0 }?.forEach { pushEntity ->
                        entityList.add(PushImgEntity().apply {
                            this.isFocus = pushEntity.emotion == 0
                            this.id = pushEntity.id
                        })
                    }
                }
                // Validation runs after the list is built. An empty title or an empty time shows a
                // toast and returns without saving.
                if (title_content.text.toString().isEmpty()) {
                    ToastUtile.showText(this ,"请填写标题")
                    return
                }
                if (note_time.text.toString().isEmpty()) {
                    ToastUtile.showText(this ,"请选择时间")
                    return
                }
                // An empty entityList serializes to "[]", so a note with no emoticons still sends
                // a JSON array.
                val aiPoshVos = Gson().toJson(entityList)
                // Both branches pass the same arguments and differ only in the presenter call. If
                // the static mode is neither NOMAL nor EDITED, the click saves nothing.
                if (Mode.NOMAL == ObservationalNotesEditPresenter.mode) {
                    var focusComment = intent.getStringExtra(CURRENT_CLASS_FOCUS)!!
                    var classMood = intent.getStringExtra(CURRENT_CLASS_MOOD)!!
                    var title = title_content.text.toString()
                    var aiPoshVos = aiPoshVos
                    presenter.saveFirstNote(focusComment,classMood,title ,aiPoshVos, note_time.text.toString(), ObservationalNotesEditPresenter.notesEditBean.adminName)
                }else if (Mode.EDITED == ObservationalNotesEditPresenter.mode) {
                    var focusComment = intent.getStringExtra(CURRENT_CLASS_FOCUS)!!
                    var classMood = intent.getStringExtra(CURRENT_CLASS_MOOD)!!
                    var title = title_content.text.toString()
                    var aiPoshVos = aiPoshVos
                    presenter.saveNote(focusComment,classMood,title ,aiPoshVos, note_time.text.toString(), ObservationalNotesEditPresenter.notesEditBean.adminName)
                }

            }
            // The chosen date is shown as yyyy-MM-dd, and the raw value goes to the adapter's
            // dateTime. The intent's date extra stays unchanged, so the data callbacks still use
            // the original date.
            ll_note_time -> {
                val calendarDialog = TimeDataYMDChooseDialog(this).apply {
                    this.setTitleText(resources.getString(R.string.notes_time))
                    this.setChooseComplete {
                        note_time.text = DateTimeFromatUtil.toCustomTime(it.toString(),"yyyy-MM-dd")
                        summarizeReportAllAdapter?.dateTime = it.toString()
                    }
                }
                calendarDialog.show()
            }
        }
    }

    override fun initViewClickListeners() {
        img_back.setOnClickListener(this)
        tv_compile.setOnClickListener(this)
        //观察笔记标题
        title_content.addTextChangedListener(object : TextWatcher{
            // Shows the current length over 15. A null Editable makes the template render
            // "null/15".
            override fun afterTextChanged(s: Editable?) {
                title_count.text = "${s?.length}/15"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }



    /**
     * A failed save does nothing here. On success, the event carries the class and student ids
     * (default 0) for its subscribers, and then the screen closes.
     */
    override fun saveNoteResult(success: Boolean) {
        if (success) {
            ToastUtile.showText(this,"保存成功")
            EventBus.getDefault().post(ObservationalNotesEditedEvent(intent.getIntExtra(CURRENT_CLASS_ID,0),intent.getIntExtra(CURRENT_STUDENT_ID,0)))
            finish()
        }
    }

    /**
     * 处理选图、评语模板和备注编辑的返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Emoticon selection result. The row position arrives as a string extra and is parsed with
        // toInt, so non-numeric text throws NumberFormatException.
        if (requestCode == 101 && resultCode == 102) {
            if (data != null && data.getSerializableExtra(ObservationalNotesEditPresenter.PICS) != null ) {
                val poss = data?.getStringExtra(ObservationalNotesEditChoosePicsActivity.CUSTOM)?.toInt()
                val serializable = data.getSerializableExtra(ObservationalNotesEditPresenter.PICS) as ArrayList<PushEntity>
                // The same change is applied to the adapter row and to the presenter's static
                // list, so both copies hold the new selection.
                summarizeReportAllAdapter?.data!![poss!!].aiEmoticons = serializable
                ObservationalNotesEditPresenter.aiPoshVos[poss].aiEmoticons = serializable
                // The bean's JSON snapshot is rebuilt after each edit so it matches the edited
                // static list.
                ObservationalNotesEditPresenter.notesEditBean.aiPoshVosBean = Gson().toJson(ObservationalNotesEditPresenter.aiPoshVos)
                summarizeReportAllAdapter?.notifyItemChanged(poss)
            }
        }

        // Comment template result. Both the template id and its text are copied into the row's
        // aiSettingComment in both lists before the row is refreshed.
        if (requestCode == 932 && resultCode == 933) {
            if (data != null && data?.getSerializableExtra(TemplateCustomActivity.RESULT) != null ) {
                var poss = data?.getStringExtra(TemplateCustomActivity.CUSTOM)?.toInt()
                val serializable = data.getSerializableExtra(TemplateCustomActivity.RESULT) as NoteCommentEntity
                summarizeReportAllAdapter?.data!![poss!!].aiSettingComment.id = serializable.id
                ObservationalNotesEditPresenter.aiPoshVos[poss].aiSettingComment.id = serializable.id
                summarizeReportAllAdapter?.data!![poss!!].aiSettingComment.systemCommentContent = serializable.systemCommentContent
                ObservationalNotesEditPresenter.aiPoshVos[poss].aiSettingComment.systemCommentContent = serializable.systemCommentContent
                ObservationalNotesEditPresenter.notesEditBean.aiPoshVosBean = Gson().toJson(ObservationalNotesEditPresenter.aiPoshVos)
                summarizeReportAllAdapter?.notifyItemChanged(poss)
            }
        }
        //Aia备注编辑返回
        if (requestCode == RemarkEditActivity.REQUEST_CODE && resultCode == RemarkEditActivity.RESULT_CODE) {
            // Remark edit result. The position defaults to 0 when the extra is missing. A null
            // data makes poss!! throw.
            var poss: Int? = null
            if (data != null) {
                poss = data.getIntExtra(RemarkEditActivity.RESULT_POSITION,0)
            }
            // The edited text replaces systemCommentContent in both lists. Then the JSON snapshot
            // is rebuilt, and only that row is redrawn.
            summarizeReportAllAdapter?.data!![poss!!].aiSettingComment.systemCommentContent = data!!.getStringExtra(RemarkEditActivity.CONTEXT_TEXT)
            ObservationalNotesEditPresenter.aiPoshVos[poss].aiSettingComment.systemCommentContent = data!!.getStringExtra(RemarkEditActivity.CONTEXT_TEXT)
            ObservationalNotesEditPresenter.notesEditBean.aiPoshVosBean = Gson().toJson(ObservationalNotesEditPresenter.aiPoshVos)
            summarizeReportAllAdapter?.notifyItemChanged(poss)
        }
    }
}
