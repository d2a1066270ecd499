/*
 * Shows one student's observation report and runs the actions a teacher can take on it, driven by
 * a mode held in ObservationalNotesPresenter's shared static state. startACtivity packs the
 * student list, date text, student name, ids, push status and mode into the Intent.
 * initializationActivity copies the mode into ObservationalNotesPresenter.mode, builds the list
 * adapter, asks the presenter for data and sets the buttons from the mode. The presenter reports
 * back through getNomalData, getLocalData or getEditData, each of which fills the header and loads
 * the visible entries of ObservationalNotesPresenter.aiPoshVos into the adapter. Button taps,
 * activity results and EventBus events then edit adapter items, switch the mode, or call the
 * presenter to send, withdraw or move to the next student.
 */
package com.drabedex.app.teacher.zxiaotong3.ui.activity.aia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.v197.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.wangqing.huipai.R
import com.drabedex.app.teacher.http.BaseUrls
import com.drabedex.app.teacher.utilitys.DateTimeFromatUtil
import com.drabedex.app.teacher.utilitys.DpAndPxUtil
import com.drabedex.app.teacher.utilitys.ShareUtile
import com.drabedex.app.teacher.utilitys.StatusBarUtil
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseActivity
import com.drabedex.app.teacher.zxiaotong3.event.ActivityFinishEvent
import com.drabedex.app.teacher.zxiaotong3.event.NoteSendNextEvent
import com.drabedex.app.teacher.zxiaotong3.event.ObservationalNotesEditedEvent
import com.drabedex.app.teacher.zxiaotong3.event.ObservationalNotesSendEvent
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.NotesEditedDBEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyPerformanceDataEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BestCommentEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MoodChartDataEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.NoteCommentEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushImgEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiPushPhotoByStudentIdAndTimeResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPoshPhotoResponse
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.AiHomePresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesEditPresenter
import com.drabedex.app.teacher.zxiaotong3.presenter.aia.ObservationalNotesPresenter
import com.drabedex.app.teacher.zxiaotong3.ui.adapter.ObservationalNotesAdapter
import com.drabedex.app.teacher.zxiaotong3.ui.dialog.TipsDialog
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesView
import com.drabedex.app.teacher.zxiaotong3.weiget.CircleImageView
import com.drabedex.app.teacher.zxiaotong3.weiget.DragView
import com.drabedex.app.teacher.zxiaotong3.weiget.NoScrollLinearLayoutManager
import com.drabedex.app.teacher.zxiaotong3.weiget.ScrollViewWithListener

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

/**
 * Acts as the presenter's view callback and as the adapter's item child click listener; most
 * decisions read the static ObservationalNotesPresenter.mode instead of a field on this activity,
 * so every screen that shares that presenter class sees the same mode.
 */
class ObservationalNotesActivity: BaseActivity<ObservationalNotesPresenter>(), ObservationalNotesView, BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    override fun lineDataFind(
        emotionLines: ArrayList<BabyPerformanceDataEntity>,
        focusLines: ArrayList<BabyPerformanceDataEntity>,
        avgEmotionLines: ArrayList<MoodChartDataEntity>,
        avgFocusLines: ArrayList<MoodChartDataEntity>,
        emotionComment: String,
        focusComment: String,
        focusBestCommentEntity: BestCommentEntity?,
        emotionBestCommentEntity: BestCommentEntity?
    ) {
    }

    companion object {

        /**
         * Extra keys used both by startACtivity when writing the Intent and by this activity when
         * reading it back, so both sides must keep using these same constants.
         */
        var CURRENT_DATAS = "CURRENT_DATAS"
        var CURRENT_DATE_TEXT = "CURRENT_DATE_TEXT"
        var CURRENT_STUDENT_TEXT = "CURRENT_STUDENT_TEXT"
        var CURRENT_STUDENT_ID = "CURRENT_STUDENT_ID"
        var CURRENT_CLASS_ID = "CURRENT_CLASS_ID"
        var CURRENT_PUSH_STATUS = "CURRENT_PUSH_STATUS"
        var CURRENT_NOTE_MODE = "CURRENT_NOTE_MODE"

        /**
         * Builds the Intent and starts this screen; every later step reads its inputs from these
         * extras instead of keeping them in fields.
         */
        fun startACtivity(
            context: Context,
            students: ArrayList<StudentListBean>,
            currentDateText: String,
            currentStudentText: String,
            studentId: Int,
            classId: Int,
            pushStatus:Int,
            mode: ObservationalNotesPresenter.Companion.Mode
        ) {
            var intent = Intent(context, ObservationalNotesActivity::class.java)
            // The student list goes in as a Serializable ArrayList, and the enum mode is
            // Serializable too, which is why both are read back with getSerializableExtra and a
            // cast.
            intent.putExtra(CURRENT_DATAS, students)
            intent.putExtra(CURRENT_DATE_TEXT, currentDateText)
            intent.putExtra(CURRENT_STUDENT_TEXT, currentStudentText)
            intent.putExtra(CURRENT_STUDENT_ID, studentId)
            intent.putExtra(CURRENT_CLASS_ID, classId)
            intent.putExtra(CURRENT_PUSH_STATUS, pushStatus)
            intent.putExtra(CURRENT_NOTE_MODE, mode)
            context.startActivity(intent)
        }
    }

    /**
     * Nullable because it is only created in initializationActivity; later handlers reach it with
     * !! and assume that setup has already run.
     */
    var summarizeReportAllAdapter: ObservationalNotesAdapter? = null

    /**
     * Setup order matters: the mode must be copied out of the Intent before refreshWithMode runs,
     * and the adapter must exist before the presenter delivers data into it.
     */
    override fun initializationActivity(savedInstanceState: Bundle?) {
        statusBarMode(true)
        // Sizes the spacer view to the status bar height so the header starts below the status
        // bar.
        findViewById<View>(R.id.view_padding).layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this))
        findViewById<TextView>(R.id.title_text).text = "分析报告"
        // Overwrites the shared static mode with this launch's mode; the cast throws if the extra
        // is missing.
        ObservationalNotesPresenter.mode = intent.getSerializableExtra(CURRENT_NOTE_MODE) as ObservationalNotesPresenter.Companion.Mode
        // The student name extra is force-unwrapped, so a launch without it fails here; both ids
        // default to 0 when absent.
        summarizeReportAllAdapter = ObservationalNotesAdapter(
            ArrayList(),
            intent.getStringExtra(CURRENT_STUDENT_TEXT)!!,
            intent.getIntExtra(CURRENT_STUDENT_ID, 0),
            intent.getIntExtra(CURRENT_CLASS_ID, 0),
            this
        )
        // The list sits inside ScrollViewWithListener, and this layout manager is paired with it
        // so the outer view does the scrolling.
        findViewById<RecyclerView>(R.id.clazz_pics_list).layoutManager = NoScrollLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.clazz_pics_list).adapter = this.summarizeReportAllAdapter
        summarizeReportAllAdapter?.setOnRecyclerViewItemChildClickListener(this)
        findViewById<ScrollViewWithListener>(R.id.scroll_view).setOnScrollListener(object : ScrollViewWithListener.OnScrollListener {
            override fun onScrollStateChanged(view: ScrollViewWithListener, scrollState: Int) {
                // 0: scrolling stopped, 1: scrolling started
                when (scrollState) {
                    0 -> {
                        System.out.println("停止滑动   ")
                        // Scrolling stopped, so the floating edit button gets 1.0f; when scrolling
                        // starts, the next branch gives it 0.5f.
                        findViewById<DragView>(R.id.edit_report_btn).startHideSelf(1.0f)
                    }

                    1 -> {
                        System.out.println("开始滑动   ")
                        findViewById<DragView>(R.id.edit_report_btn).startHideSelf(0.5f)
                    }
                }
            }

            override fun onScroll(
                view: ScrollViewWithListener,
                isTouchScroll: Boolean,
                l: Int,
                t: Int,
                oldl: Int,
                oldt: Int
            ) {
                // Uses the absolute vertical offset, so the header changes style once the content
                // has moved past the pixel equivalent of 147 dp and changes back once it returns
                // inside that distance.
                if (Math.abs(t) > DpAndPxUtil.dp2px(this@ObservationalNotesActivity,147f)) {
                    // Scrolled past the threshold: white header with dark icons and text, and the
                    // share text in the note theme colour.
                    findViewById<LinearLayout>(R.id.header_layout).setBackgroundColor(resources.getColor(R.color.white))
                    findViewById<ImageView>(R.id.back_btn).setImageResource(R.drawable.ic_knowledge_back)
                    findViewById<ImageView>(R.id.iv_share_btn).setImageResource(R.drawable.ic_live_activity_share)
                    findViewById<TextView>(R.id.title_text).setTextColor(resources.getColor(R.color.black))
                    findViewById<TextView>(R.id.share_btn).setTextColor(resources.getColor(R.color.theme_note))
                } else {
                    // Near the top: themed header with white icons and text, the reverse of the
                    // branch above.
                    findViewById<LinearLayout>(R.id.header_layout).setBackgroundColor(resources.getColor(R.color.theme_note))
                    findViewById<ImageView>(R.id.back_btn).setImageResource(R.drawable.ic_bcak_mode)
                    findViewById<ImageView>(R.id.iv_share_btn).setImageResource(R.drawable.ic_share_icon)
                    findViewById<TextView>(R.id.title_text).setTextColor(resources.getColor(R.color.white))
                    findViewById<TextView>(R.id.share_btn).setTextColor(resources.getColor(R.color.white))
                }
            }

        })
        // Requests the report data from the presenter, which answers through one of the three data
        // callbacks; the buttons are then set straight away from the mode, without waiting for
        // that data.
        presenter.getStudentData()
        refreshWithMode()
    }

    override fun iPresenter(): ObservationalNotesPresenter = ObservationalNotesPresenter(this)

    override fun initView(): Int = R.layout.activity_observational_notes

    /**
     * These views route to onClick below; the floating edit button has its own DragView listener
     * instead.
     */
    override fun initViewClickListeners() {
        findViewById<ImageView>(R.id.back_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.share_btn).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_share_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.push_presentation_btn).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.only_pic).setOnClickListener(this)
        // Opens the edit screen with the current note id and shared comments; for EDIT_NO_PREVIEW
        // and PREVIEW_GRAY it passes edit mode NOMAL, for EDITED_WITH it passes EDITED, and any
        // other mode opens nothing.
        findViewById<DragView>(R.id.edit_report_btn).setOnClickListener(DragView.OnClickListener {
            if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.EDIT_NO_PREVIEW) {
                ObservationalNotesEditActivity.startACtivity(
                    this,
                    ObservationalNotesPresenter.noteId,
                    intent.getSerializableExtra(CURRENT_DATAS) as ArrayList<StudentListBean>,
                    intent.getStringExtra(CURRENT_DATE_TEXT)!!,
                    intent.getStringExtra(CURRENT_STUDENT_TEXT)!!,
                    intent.getIntExtra(CURRENT_STUDENT_ID,0),
                    intent.getIntExtra(CURRENT_CLASS_ID,0),
                    ObservationalNotesPresenter.focusComments,
                    ObservationalNotesPresenter.moodComments,
                    ObservationalNotesEditPresenter.Companion.Mode.NOMAL
                )
            } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW_GRAY) {
                // Same arguments as the EDIT_NO_PREVIEW branch; PREVIEW_GRAY also opens the editor
                // in NOMAL mode.
                ObservationalNotesEditActivity.startACtivity(
                    this,
                    ObservationalNotesPresenter.noteId,
                    intent.getSerializableExtra(CURRENT_DATAS) as ArrayList<StudentListBean>,
                    intent.getStringExtra(CURRENT_DATE_TEXT)!!,
                    intent.getStringExtra(CURRENT_STUDENT_TEXT)!!,
                    intent.getIntExtra(CURRENT_STUDENT_ID,0),
                    intent.getIntExtra(CURRENT_CLASS_ID,0),
                    ObservationalNotesPresenter.focusComments,
                    ObservationalNotesPresenter.moodComments,
                    ObservationalNotesEditPresenter.Companion.Mode.NOMAL
                )
            } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.EDITED_WITH) {
                // Already-edited reports open the editor in EDITED mode so it can start from the
                // saved edit.
                ObservationalNotesEditActivity.startACtivity(
                    this,
                    ObservationalNotesPresenter.noteId,
                    intent.getSerializableExtra(CURRENT_DATAS) as ArrayList<StudentListBean>,
                    intent.getStringExtra(CURRENT_DATE_TEXT)!!,
                    intent.getStringExtra(CURRENT_STUDENT_TEXT)!!,
                    intent.getIntExtra(CURRENT_STUDENT_ID,0),
                    intent.getIntExtra(CURRENT_CLASS_ID,0),
                    ObservationalNotesPresenter.focusComments,
                    ObservationalNotesPresenter.moodComments,
                    ObservationalNotesEditPresenter.Companion.Mode.EDITED
                )
            }
            // The analytics event is logged on every tap, whichever mode branch ran.
            MobclickAgent.onEvent(this, "FIND_CLICK_25")
        })
    }

    /**
     * Fills the screen from the server response: avatar, child name in both name fields, admin
     * name as teacher, and the date from the Intent.
     */
    override fun getNomalData(data: SelectPoshPhotoResponse.DataBean) {
        // Stops before Glide.with is called, because Glide rejects a destroyed activity.
        if (isDestroyed){
            return
        }
        Glide.with(this).load(data.student.imgUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_default_head))
            .apply(RequestOptions.centerCropTransform())
            .into(findViewById<CircleImageView>(R.id.studenet_img))
        findViewById<TextView>(R.id.student_name).text = data.student.childName
        findViewById<TextView>(R.id.analysis_person_name).text = data.student.childName
        findViewById<TextView>(R.id.analysis_teacher_name).text = data.admin.name
        // The date shown comes from the launch extra, reformatted as yyyy/MM/dd.
        findViewById<TextView>(R.id.analysis_time_text).text =
            DateTimeFromatUtil.toCustomTime(intent.getStringExtra(CURRENT_DATE_TEXT), "yyyy/MM/dd")
        // Only entries whose isVisible is true reach the adapter, so adapter positions index this
        // filtered list, not aiPoshVos itself.
        summarizeReportAllAdapter?.setNewData(ObservationalNotesPresenter.aiPoshVos.filter { it.isVisible })
        // The student id comes from the presenter rather than the Intent; a sharing link built
        // later uses the same value.
        summarizeReportAllAdapter?.studentId = presenter.currentStudentId
        summarizeReportAllAdapter?.studentName = data.student.childName
        summarizeReportAllAdapter?.notifyDataSetChanged()
    }

    /**
     * Fills the screen from a locally saved edited note; unlike the response above, the title and
     * the student name go into different fields.
     */
    override fun getLocalData(data: NotesEditedDBEntity) {
        Glide.with(this).load(data.imgUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_default_head))
            .apply(RequestOptions.centerCropTransform())
            .into(findViewById<CircleImageView>(R.id.studenet_img))
        // The big name field shows the saved title, which sendNotes later reads back from this
        // TextView.
        findViewById<TextView>(R.id.student_name).text = data.theTitle
        findViewById<TextView>(R.id.analysis_person_name).text = data.studentName
        findViewById<TextView>(R.id.analysis_teacher_name).text = data.adminName
        findViewById<TextView>(R.id.analysis_time_text).text = DateTimeFromatUtil.toCustomTime(intent.getStringExtra(CURRENT_DATE_TEXT), "yyyy/MM/dd")
        summarizeReportAllAdapter?.setNewData(ObservationalNotesPresenter.aiPoshVos.filter { it.isVisible })
        summarizeReportAllAdapter?.studentId = presenter.currentStudentId
        summarizeReportAllAdapter?.studentName = data.studentName
        summarizeReportAllAdapter?.notifyDataSetChanged()
    }

    /**
     * Fills the screen from an edited note fetched by student and time.
     */
    override fun getEditData(data: SelectAiPushPhotoByStudentIdAndTimeResponse.DataBean) {
        Glide.with(this).load(data.imgUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.ic_default_head))
            .apply(RequestOptions.centerCropTransform())
            .into(findViewById<CircleImageView>(R.id.studenet_img))
        findViewById<TextView>(R.id.student_name).text = data.theTitle
        findViewById<TextView>(R.id.analysis_person_name).text = data.studentName
        findViewById<TextView>(R.id.analysis_teacher_name).text = data.adminName
        // Here the date shown is the note's own pushTime, not the launch date.
        findViewById<TextView>(R.id.analysis_time_text).text =
            DateTimeFromatUtil.toCustomTime(data.pushTime, "yyyy/MM/dd")
        summarizeReportAllAdapter?.setNewData(ObservationalNotesPresenter.aiPoshVos.filter { it.isVisible })
        summarizeReportAllAdapter?.studentId = presenter.currentStudentId
        summarizeReportAllAdapter?.studentName = data.studentName
        summarizeReportAllAdapter?.notifyDataSetChanged()
    }

    /**
     * Hands the title, optional image, description and link to ShareUtile's share helper.
     */
    private fun shareNote(name: String,imgUrl: String?,description: String,url: String) {
        ShareUtile.shareWXandTimeLine(this, name, imgUrl, description, url, object : UMShareListener {
            override fun onResult(share_media: SHARE_MEDIA) {
            }

            override fun onCancel(share_media: SHARE_MEDIA) {
            }

            override fun onStart(share_media: SHARE_MEDIA) {
            }

            override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            }


        })
    }

    /**
     * Announces through NoteSendNextEvent that the next student should be shown, then closes this
     * screen.
     */
    override fun nextStudent(tag: Int) {
        EventBus.getDefault().post(NoteSendNextEvent())
        finish()
    }

    /**
     * Both tags show the same toast; tag 0 keeps this screen open, while any other tag also closes
     * it.
     */
    override fun noMoreNext(tag: Int) {
        if (tag == 0) {
            ToastUtile.showText(this, "已经是最后一个")
        } else {
            ToastUtile.showText(this, "已经是最后一个")
            finish()
        }
    }

    /**
     * Opens the comment template editor for the tapped item, using that item's choice id, class
     * name id and course name.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*>?, view: View?, position: Int) {
        // The position is passed as a string; onActivityResult parses the CUSTOM extra back to an
        // Int to find the item to update.
        TemplateCustomActivity.startActiivty(
            this,
            intent.getIntExtra(CURRENT_STUDENT_ID, 0),
            intent.getIntExtra(CURRENT_CLASS_ID, 0),
            summarizeReportAllAdapter!!.data[position].aiSettingComment.singleClassNameId,
            summarizeReportAllAdapter!!.data[position].aiSettingComment.choiceId,
            summarizeReportAllAdapter!!.data[position].courseName,
            position.toString()
        )
        MobclickAgent.onEvent(this, "FIND_CLICK_26")
    }

    /**
     * Handles two result pairs: picture choices (request 101, result 102) and template comments
     * (request 932, result 933).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // ShareUtile sees every result first, whichever pair matched.
        ShareUtile.onActivityResult(this, requestCode, resultCode, data)
        // Picture results only apply when the PICS extra is present; the CUSTOM extra must then
        // parse to a valid position, or toInt, !! or the index throws.
        if (requestCode == 101 && resultCode == 102) {
            data?.apply {
                if (getSerializableExtra(ObservationalNotesEditPresenter.PICS) != null) {
                    var pos = getStringExtra(ObservationalNotesEditChoosePicsActivity.CUSTOM)?.toInt()
                    var pics: ArrayList<PushEntity> =
                        getSerializableExtra(ObservationalNotesEditPresenter.PICS) as ArrayList<PushEntity>
                    // Replaces that item's picture list outright, so the image list built at send
                    // time will use these choices.
                    summarizeReportAllAdapter!!.data[pos!!].aiEmoticons = pics
                    summarizeReportAllAdapter!!.notifyItemChanged(pos)
                }
            }
        }
        // Template results update one item's chosen comment and redraw only that row.
        if (requestCode == 932 && resultCode == 933) {
            data?.apply {
                if (getSerializableExtra(TemplateCustomActivity.RESULT) != null) {
                    var pos = getStringExtra(TemplateCustomActivity.CUSTOM)?.toInt()
                    var statement: NoteCommentEntity =
                        getSerializableExtra(TemplateCustomActivity.RESULT) as NoteCommentEntity
                    // Only the comment id and its text are copied from the returned
                    // NoteCommentEntity; other fields of aiSettingComment stay as they were.
                    summarizeReportAllAdapter!!.data[pos!!].aiSettingComment.id = statement.id
                    summarizeReportAllAdapter!!.data[pos].aiSettingComment.systemCommentContent =
                        statement.systemCommentContent
                    summarizeReportAllAdapter!!.notifyItemChanged(pos)
                }
            }
        }
    }

    /**
     * Lets other screens close this one by posting an ActivityFinishEvent whose simpleName matches
     * this class's simple name.
     */
    @Subscribe
    fun onFinish(event: ActivityFinishEvent) {
        if (event.simpleName == javaClass.simpleName) {
            finish()
        }
    }

    /**
     * After an edit is saved, switches the shared mode to EDITED_WITH and reloads data so the
     * callbacks show the edited content.
     */
    @Subscribe
    fun onEdited(event: ObservationalNotesEditedEvent) {
        ObservationalNotesPresenter.mode = ObservationalNotesPresenter.Companion.Mode.EDITED_WITH
        presenter.getStudentData()
    }

    /**
     * Result of presenter.callBackNotes; nothing is shown on failure.
     */
    override fun callbackResult(success: Boolean) {
        if (success) {
            var dialog = TipsDialog(this)
            dialog.setContentText("撤回成功!")
            dialog.setTitleText("提示")
            dialog.setOkBtnText("确定")
            dialog.cancelBtnHidden()
            dialog.setOkClickListener(View.OnClickListener {
                // Only after the user confirms the dialog does the mode become EDIT and the
                // buttons get redrawn.
                ObservationalNotesPresenter.mode = ObservationalNotesPresenter.Companion.Mode.EDIT
                refreshWithMode()
            })
            dialog.show()
        }
    }

    override fun sendResult(success: Boolean) {
        // The send event carries the class id so listeners can tell which class changed. This
        // screen then hands off to the result screen and closes, only when sending succeeded.
        if (!success) {
            return
        }
        EventBus.getDefault().post(ObservationalNotesSendEvent(intent.getIntExtra(CURRENT_CLASS_ID,0)))
        ObservationalNotesSendResultActivity.startACtivity(
            this,
            intent.getStringExtra(CURRENT_DATE_TEXT)!!,
            intent.getStringExtra(CURRENT_STUDENT_TEXT)!!
        )
        finish()
    }

    /**
     * Each branch looks the view up again by id and compares it with the tapped view, so the views
     * must be present in the current layout.
     */
    override fun onClick(view: View?) {
        // Lets BaseActivity handle the click first, before the branches below.
        super.onClick(view)
        when (view) {
            findViewById<ImageView>(R.id.back_btn) -> {
                finish()
            }
            findViewById<LinearLayout>(R.id.only_pic) -> {
                finish()
            }

            findViewById<ImageView>(R.id.iv_share_btn) -> {
                // Sharing only happens in PREVIEW_SEND, the one mode in which refreshWithMode
                // shows the share icon.
                if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW_SEND) {
                    // The link joins the class id as schoolId, the presenter's student id as
                    // lookId and the launch date in yyyy-MM-dd as baskId; for class id 12 and
                    // student id 34 the query starts ?status=31&schoolId=12&lookId=34.
                    shareNote(
                        "慧拍每日分析报告",
                        null,
                        "快来看看宝宝的一日状态吧！",
                        BaseUrls.WEB_BASIC_H5 + "?status=31&schoolId=" + intent.getIntExtra(
                            CURRENT_CLASS_ID,
                            0
                        ) +
                                "&lookId=" + presenter.currentStudentId + "&baskId=" +
                                DateTimeFromatUtil.toCustomTime(intent.getStringExtra(CURRENT_DATE_TEXT), "yyyy-MM-dd")
                    )

                }
            }

            findViewById<TextView>(R.id.share_btn) -> {
                // The action depends on the mode: NOMAL asks to withdraw, EDIT opens the editor,
                // EDIT_NO_PREVIEW and EDITED_WITH go to the next student with tag 0, and PREVIEW
                // sends.
                if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.NOMAL) {
                    //撤回
                    TipsDialog(this).apply {
                        setContentText(" 撤回后此人物的家长将看不到此份观察记录报告，是否确认撤回？")
                        setTitleText("提示")
                        setOkBtnText("确定")
                        setCancelText("取消")
                        setOkClickListener(View.OnClickListener {
                            // Confirming starts the withdrawal; the presenter answers through
                            // callbackResult.
                            presenter.callBackNotes()
                        })
                    }.show()
                } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.EDIT) {
                    //编辑
                    ObservationalNotesEditActivity.startACtivity(
                        this,
                        ObservationalNotesPresenter.noteId,
                        intent.getSerializableExtra(CURRENT_DATAS) as ArrayList<StudentListBean>,
                        intent.getStringExtra(CURRENT_DATE_TEXT)!!,
                        intent.getStringExtra(CURRENT_STUDENT_TEXT)!!,
                        intent.getIntExtra(CURRENT_STUDENT_ID,0),
                        intent.getIntExtra(CURRENT_CLASS_ID,0),
                        ObservationalNotesPresenter.focusComments,
                        ObservationalNotesPresenter.moodComments,
                        ObservationalNotesEditPresenter.Companion.Mode.NOMAL
                    )
                } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.EDIT_NO_PREVIEW) {
                    //下一人
                    presenter.nextStudent(0)
                } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.EDITED_WITH) {
                    //下一人
                    presenter.nextStudent(0)
                } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW) {
                    //发送
                    var imgs = ArrayList<PushImgEntity>()
                    // Flattens every adapter item's picture list into one list; items with no
                    // pictures add nothing.
                    for (bean in summarizeReportAllAdapter!!.data) {
                        var aiEmoticons = if (bean.aiEmoticons.size > 0) bean.aiEmoticons else null
                        aiEmoticons?.apply {
                            for (one in aiEmoticons) {
                                imgs.add(PushImgEntity().also {
                                    // emotion 0 marks a focus picture, so for pictures with
                                    // emotions 0 and 1 the entries get isFocus true and false.
                                    it.isFocus = (one.emotion == 0)
                                    it.id = one.id
                                })
                            }
                        }
                    }
                    // Sends the shared focus and mood comments, the names currently shown in the
                    // two TextViews, and the pictures as a JSON array; the presenter answers
                    // through sendResult.
                    presenter.sendNotes(
                        ObservationalNotesPresenter.focusComments,
                        ObservationalNotesPresenter.moodComments,
                        findViewById<TextView>(R.id.analysis_teacher_name).text.toString(),
                        findViewById<TextView>(R.id.student_name).text.toString(),
                        Gson().toJson(imgs)
                    )
                } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW_NOSAVE) {
                } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW_SEND) {
                }
            }

            // AiHomePresenter.chooseAiSchool must already be set, since every check force-unwraps
            // it.
            findViewById<TextView>(R.id.push_presentation_btn) -> {
                // A payType of 0 or less blocks sending: -1 shows the not-AI toast; 0 with
                // adminType 1 shows the contact-your-admin dialog, with adminType 0 the
                // go-to-settings dialog, and with any other adminType or null the not-admin toast.
                if (AiHomePresenter.chooseAiSchool!!.payType <= 0) {
                    if (AiHomePresenter.chooseAiSchool!!.payType == -1) {
                        ToastUtile.showText(this, "此机构还不是AI机构，请先开通AI功能")
                    } else if (AiHomePresenter.chooseAiSchool!!.adminType == null || AiHomePresenter.chooseAiSchool!!.adminType != 1) {
                        if (AiHomePresenter.chooseAiSchool!!.adminType == null || AiHomePresenter.chooseAiSchool!!.adminType != 0) {
                            ToastUtile.showText(this, "您不是管理员，无法发送")
                        } else {
                            // Offers a shortcut to PushSettingActivity; the cancel button just
                            // closes the dialog.
                            TipsDialog(this).apply {
                                setContentText("您尚未设置启用照片和数据推送给家长功能，请设置")
                                setCancelText("我知道了")
                                setOkBtnText("去设置")
                                setOkClickListener(View.OnClickListener {
                                    PushSettingActivity.startActivity(this@ObservationalNotesActivity)
                                })
                            }.show()
                        }
                    } else {
                        // Information only: the cancel button is hidden and OK just dismisses.
                        TipsDialog(this).apply {
                            setContentText("您的机构AI超级管理员尚未设置启用照片和数据推送给家长功能，请联系AI超级管理员")
                            setOkBtnText("我知道了")
                            cancelBtnHidden()
                        }.show()
                    }
                } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.EDIT_NO_PREVIEW) {
                    // With a positive payType, EDIT_NO_PREVIEW sends using the same picture list
                    // and arguments as the PREVIEW send above.
                    var imgs = ArrayList<PushImgEntity>()
                    for (bean in summarizeReportAllAdapter!!.data) {
                        var aiEmoticons = if (bean.aiEmoticons.size > 0) bean.aiEmoticons else null
                        aiEmoticons?.apply {
                            for (one in aiEmoticons) {
                                imgs.add(PushImgEntity().also {
                                    it.isFocus = (one.emotion == 0)
                                    it.id = one.id
                                })
                            }
                        }
                    }
                    presenter.sendNotes(
                        ObservationalNotesPresenter.focusComments,
                        ObservationalNotesPresenter.moodComments,
                        findViewById<TextView>(R.id.analysis_teacher_name).text.toString(),
                        findViewById<TextView>(R.id.student_name).text.toString(),
                        Gson().toJson(imgs)
                    )
                } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.EDITED_WITH) {
                    // EDITED_WITH sends the same way; with a positive payType and any other mode,
                    // the tap does nothing.
                    var imgs = ArrayList<PushImgEntity>()
                    for (bean in summarizeReportAllAdapter!!.data) {
                        var aiEmoticons = if (bean.aiEmoticons.size > 0) bean.aiEmoticons else null
                        aiEmoticons?.apply {
                            for (one in aiEmoticons) {
                                imgs.add(PushImgEntity().also {
                                    it.isFocus = (one.emotion == 0)
                                    it.id = one.id
                                })
                            }
                        }
                    }
                    presenter.sendNotes(
                        ObservationalNotesPresenter.focusComments,
                        ObservationalNotesPresenter.moodComments,
                        findViewById<TextView>(R.id.analysis_teacher_name).text.toString(),
                        findViewById<TextView>(R.id.student_name).text.toString(),
                        Gson().toJson(imgs)
                    )
                }
            }
        }
    }

    /**
     * Maps the shared mode to the push bar, the share text and icon, and the floating edit button;
     * a mode not listed leaves the views as they are.
     */
    private fun refreshWithMode() {
        if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.NOMAL) {
            findViewById<RelativeLayout>(R.id.push_presentation).visibility = View.GONE
            findViewById<TextView>(R.id.push_presentation_btn).isEnabled = true
            // The text is set even in modes where the share text is hidden, so it is already right
            // if a later mode shows it.
            findViewById<TextView>(R.id.share_btn).text = "撤回"
            findViewById<TextView>(R.id.share_btn).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_share_btn).visibility = View.GONE
            findViewById<DragView>(R.id.edit_report_btn).visibility = View.GONE
        } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.EDIT) {
            findViewById<RelativeLayout>(R.id.push_presentation).visibility = View.GONE
            findViewById<TextView>(R.id.push_presentation_btn).isEnabled = true
            findViewById<TextView>(R.id.share_btn).text = "编辑"
            findViewById<TextView>(R.id.share_btn).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_share_btn).visibility = View.GONE
            findViewById<DragView>(R.id.edit_report_btn).visibility = View.GONE
        } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.EDIT_NO_PREVIEW) {
            // EDIT_NO_PREVIEW shows the push bar, the next-student text and the edit button.
            findViewById<RelativeLayout>(R.id.push_presentation).visibility = View.VISIBLE
            findViewById<TextView>(R.id.push_presentation_btn).isEnabled = true
            findViewById<TextView>(R.id.share_btn).text = "下一名"
            findViewById<TextView>(R.id.share_btn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_share_btn).visibility = View.GONE
            findViewById<DragView>(R.id.edit_report_btn).visibility = View.VISIBLE
        } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.EDITED_WITH) {
            // EDITED_WITH shows the same controls as EDIT_NO_PREVIEW.
            findViewById<RelativeLayout>(R.id.push_presentation).visibility = View.VISIBLE
            findViewById<TextView>(R.id.push_presentation_btn).isEnabled = true
            findViewById<TextView>(R.id.share_btn).text = "下一名"
            findViewById<TextView>(R.id.share_btn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_share_btn).visibility = View.GONE
            findViewById<DragView>(R.id.edit_report_btn).visibility = View.VISIBLE
        } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW) {
            findViewById<RelativeLayout>(R.id.push_presentation).visibility = View.GONE
            findViewById<TextView>(R.id.push_presentation_btn).isEnabled = true
            findViewById<TextView>(R.id.share_btn).text = "发送"
            findViewById<TextView>(R.id.share_btn).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_share_btn).visibility = View.GONE
            findViewById<DragView>(R.id.edit_report_btn).visibility = View.GONE
        } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW_GRAY) {
            findViewById<RelativeLayout>(R.id.push_presentation).visibility = View.VISIBLE
            // PREVIEW_GRAY shows the push bar with its button disabled but keeps the edit button
            // available.
            findViewById<TextView>(R.id.push_presentation_btn).isEnabled = false
            findViewById<TextView>(R.id.share_btn).text = "发送"
            findViewById<TextView>(R.id.share_btn).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_share_btn).visibility = View.GONE
            findViewById<DragView>(R.id.edit_report_btn).visibility = View.VISIBLE
        } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW_NOSAVE) {
            findViewById<RelativeLayout>(R.id.push_presentation).visibility = View.GONE
            findViewById<TextView>(R.id.push_presentation_btn).isEnabled = true
            findViewById<TextView>(R.id.share_btn).text = "发送"
            findViewById<TextView>(R.id.share_btn).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_share_btn).visibility = View.GONE
            findViewById<DragView>(R.id.edit_report_btn).visibility = View.GONE
        } else if (ObservationalNotesPresenter.mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW_SEND) {
            findViewById<RelativeLayout>(R.id.push_presentation).visibility = View.GONE
            findViewById<TextView>(R.id.push_presentation_btn).isEnabled = true
            // PREVIEW_SEND clears the text but shows both share views, and the share icon click
            // above only acts in this mode.
            findViewById<TextView>(R.id.share_btn).text = ""
            findViewById<TextView>(R.id.share_btn).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_share_btn).visibility = View.VISIBLE
            findViewById<DragView>(R.id.edit_report_btn).visibility = View.GONE
        }
    }

}
