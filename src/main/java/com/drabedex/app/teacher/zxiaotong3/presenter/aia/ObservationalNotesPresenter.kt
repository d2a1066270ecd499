/*
 * Loads and sends a teacher's observation note for one student, choosing where the note's photos
 * come from by the shared mode. initPresenter reads the student list and current student id from
 * the launching intent and builds a wrap-around visiting order, so it must run before the fetch
 * methods. getStudentData then takes one of three paths: server photos, a saved note, or a draft
 * stored in the local database. Each path replaces null lists with empty ones and stores the
 * result in the companion's aiPoshVos, which sendNotes later serialises. Because the companion
 * fields are static, mode, noteId, aiPoshVos and notesEditBean persist across presenter instances.
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drabedex.app.teacher.utilitys.ToastUtile
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCycleCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.NotesEditedDBEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.PushEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.StudentListBean
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.InsetPushTheTemplateResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiPushPhotoByStudentIdAndTimeResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPoshPhotoResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.UpdatePushStatusResponse
import com.drabedex.app.teacher.zxiaotong3.module.db.DbController
import com.drabedex.app.teacher.zxiaotong3.module.db.NotesEditedDBEntityDao
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesView
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io

class ObservationalNotesPresenter(v: ObservationalNotesView) : BaseIPresenter<ObservationalNotesView>(v) {
    /**
     * Kept so the network callbacks can cast it to Activity for their constructor and report
     * results back to the view.
     */
    var v = v
    var students: ArrayList<StudentListBean>? = null
    /**
     * Position of the current student in students; it stays 0 when the id is not found.
     */
    var index = 0
    /**
     * Student positions in visiting order, filled by initIndexs.
     */
    var indexs: ArrayList<Int> = ArrayList()
    var currentStudentId = 0
    var currentStudentIndex = 0


    companion object {
        /**
         * Must be set before getStudentData, which picks its data source from it.
         */
        var mode = Mode.NOMAL
        /**
         * Id of the saved note, set by getEditData and used by callBackNotes and previewSendNotes
         * for status updates.
         */
        var noteId = 0
        /**
         * Photo entries for the current note, replaced by each fetch path and sent as JSON by
         * sendNotes.
         */
        var aiPoshVos: List<SelectPoshPhotoResponse.DataBean.AiPoshVosBean> = ArrayList()
        /**
         * Holds header fields and a JSON copy of aiPoshVos; getNomalData and getLocalData
         * overwrite it field by field.
         */
        var notesEditBean = NotesEditedDBEntity()
        /**
         * Resolved once, when the companion is first used, so the database controller must be
         * usable by then.
         */
        var notedEditDao = DbController.instance().daoSession.notesEditedDBEntityDao
        var isFingerVisible = true
        var focusComments = "暂无"
        var moodComments = "暂无"
        //整体变量抽取在此

        enum class Mode {
            NOMAL, //普通模式
            EDIT,//上次编辑模式
            EDIT_NO_PREVIEW,//无法预览点评
            EDITED_WITH,//本地化持久化数据，不提供预览
            PREVIEW,//预览点评
            PREVIEW_NOSAVE,//预览未保存
            PREVIEW_SEND,//预览已发送
            PREVIEW_GRAY,//预览禁选中，不初始化 默认静态数据
        }
    }


    override fun initPresenter() {
        // The extra must be present, because the non-null cast fails on a missing value.
        students = intent.getSerializableExtra(ObservationalNotesActivity.Companion.CURRENT_DATAS) as ArrayList<StudentListBean>
        currentStudentId = intent.getIntExtra(ObservationalNotesActivity.Companion.CURRENT_STUDENT_ID, 0)
        // An empty match is turned into null so index keeps its default; for students with ids 4,
        // 7, 9 and current id 7, index becomes 1.
        var list: List<StudentListBean>? = students!!.filter { bean -> currentStudentId == bean.id }
        if (list!!.isEmpty()) list = null
        if (list != null) {
            index = students!!.indexOf(list[0])
        }
        initIndexs()
    }

    // Order the student positions starting from the current one and wrapping around
    private fun initIndexs() {
        // Appends from index to the end, then wraps to the start: with 5 students and index 2 the
        // order is 2, 3, 4, 0, 1. The method only appends, so a second call would add every
        // position again.
        for (i in index until students!!.size) {
            indexs.add(i)
        }
        for (i in 0 until index) {
            indexs.add(i)
        }
    }


    fun getStudentData() {
        // PREVIEW and PREVIEW_SEND load the saved note, EDITED_WITH loads the local draft, and
        // every other mode fetches the server photos.
        if (mode == ObservationalNotesPresenter.Companion.Mode.NOMAL) {
            getNomalData()
        } else if (mode == ObservationalNotesPresenter.Companion.Mode.EDIT) {
            getNomalData()
        } else if (mode == ObservationalNotesPresenter.Companion.Mode.EDIT_NO_PREVIEW) {
            getNomalData()
        } else if (mode == ObservationalNotesPresenter.Companion.Mode.EDITED_WITH) {
            getLocalData()
        } else if (mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW) {
            getEditData()
        } else if (mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW_GRAY) {
            getNomalData()
        } else if (mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW_NOSAVE) {
            getNomalData()
        } else if (mode == ObservationalNotesPresenter.Companion.Mode.PREVIEW_SEND) {
            getEditData()
        }
    }

    fun getNomalData() {
        // Query is keyed by user, current student, the date text and class id from the intent; the
        // class id falls back to 0.
        NetHelper.instance().aiApi.selectPoshPhoto(userId.toInt(), currentStudentId
                , intent.getStringExtra(ObservationalNotesActivity.CURRENT_DATE_TEXT)
                , intent.getIntExtra(ObservationalNotesActivity.CURRENT_CLASS_ID, 0)).subscribeOn(io()).observeOn(mainThread())
                .subscribe(object : BaseNetCycleCallBack<SelectPoshPhotoResponse>(v as Activity?) {
                    override fun onNext(response: SelectPoshPhotoResponse) {
                        println("" + response)
                        if (response.code == 200) {
                            // Normalises a missing list so the later size check and the assignment
                            // to aiPoshVos never see null.
                            if (response.data.aiPoshVos == null) {
                                response.data.aiPoshVos = ArrayList<SelectPoshPhotoResponse.DataBean.AiPoshVosBean>()
                            }
                            var list: List<SelectPoshPhotoResponse.DataBean.AiPoshVosBean>? = response.data.aiPoshVos
                            // An empty list becomes null only to skip the loop; aiPoshVos still
                            // receives the empty list.
                            if (list!!.size <= 0) list = null
                            list?.forEach { bean ->
                                if (bean.aiEmoticons == null) bean.aiEmoticons = ArrayList<PushEntity>()
                                var aiEmoticonsBean = bean.aiEmoticons
                                // An entry is marked visible only when it has at least one
                                // emoticon, e.g. two emoticons give true and none give false.
                                bean.isVisible = aiEmoticonsBean.isNotEmpty()
                                if (bean.aiSettingComment == null) bean.aiSettingComment = SelectPoshPhotoResponse.DataBean.AiPoshVosBean.AiSettingCommentBean()
                            }
                            // Stored before the view is called so that later sends and local saves
                            // use these entries.
                            aiPoshVos = response.data.aiPoshVos
                            notesEditBean.imgUrl = response.data.student.imgUrl
                            notesEditBean.theTitle = response.data.student.childName
                            notesEditBean.adminName = response.data.admin.name
                            notesEditBean.studentName = response.data.student.childName
                            notesEditBean.imgNum = response.data.imgNum
                            // Snapshot taken after normalisation, so a stored draft never holds
                            // null emoticon or comment fields produced here.
                            notesEditBean.aiPoshVosBean = Gson().toJson(aiPoshVos)
                            v.getNomalData(response.data)
                        } else {
                            showToast(response.msg)
                        }
                    }
                }.openLoadingDialog(activity as Context))
    }

    fun getEditData() {
        NetHelper.instance().aiApi.selectAiPushPhotoByStudentIdAndTime(currentStudentId
                , intent.getStringExtra(ObservationalNotesActivity.CURRENT_DATE_TEXT)
                , intent.getIntExtra(ObservationalNotesActivity.CURRENT_CLASS_ID, 0)).subscribeOn(io()).observeOn(mainThread())
                .subscribe(object : BaseNetCycleCallBack<SelectAiPushPhotoByStudentIdAndTimeResponse>(v as Activity?) {
                    override fun onNext(response: SelectAiPushPhotoByStudentIdAndTimeResponse) {
                        println("" + response)
                        if (response.code == 200) {
                            // Remembered for callBackNotes, which needs the note id to change its
                            // status.
                            noteId = response.data.id
                            // The note's photo entries arrive as a JSON string and are parsed into
                            // the same bean type that the server photo path uses.
                            val datas: List<SelectPoshPhotoResponse.DataBean.AiPoshVosBean> = Gson().fromJson(response.data.json, object : TypeToken<List<SelectPoshPhotoResponse.DataBean.AiPoshVosBean>>() {}.type)
                            var list: List<SelectPoshPhotoResponse.DataBean.AiPoshVosBean>? = datas

                            if (datas.isEmpty()) list = null
                            // Same normalisation as getNomalData, but visibility is left as it was
                            // parsed.
                            list?.forEach { bean ->
                                if (bean.aiEmoticons == null) bean.aiEmoticons = ArrayList<PushEntity>()
                                if (bean.aiSettingComment == null) bean.aiSettingComment = SelectPoshPhotoResponse.DataBean.AiPoshVosBean.AiSettingCommentBean()
                            }
                            aiPoshVos = datas
                            v.getEditData(response.data)
                        } else {
                            showToast(response.msg)
                        }
                    }
                }.openLoadingDialog(activity as Context))
    }


    fun getLocalData() {
        // Looks up the single draft row named "note_edit"; when none exists, nothing is updated
        // and the view is not called.
        var unique = notedEditDao.queryBuilder().where(NotesEditedDBEntityDao.Properties.Name.eq("note_edit")).build().unique()
        if (unique != null) {
            aiPoshVos = Gson().fromJson(unique.aiPoshVosBean, object : TypeToken<List<SelectPoshPhotoResponse.DataBean.AiPoshVosBean>>() {}.type)
            notesEditBean.imgUrl = unique.imgUrl
            notesEditBean.theTitle = unique.theTitle
            notesEditBean.adminName = unique.adminName
            notesEditBean.studentName = unique.studentName
            notesEditBean.imgNum = unique.imgNum
            // Re-serialises the parsed list, so notesEditBean holds a normalised copy rather than
            // the raw stored text.
            notesEditBean.aiPoshVosBean = Gson().toJson(aiPoshVos)
            v.getLocalData(notesEditBean)
            println("本地数据参数" + "    长度" + aiPoshVos.size)
        }
    }

    fun callBackNotes() {
        // Sets the note's push status to 3 on the server; the view is only told of success on code
        // 200.
        NetHelper.instance().aiApi.updatePushStatus(noteId, 3).subscribeOn(io()).observeOn(mainThread())
                .subscribe(object : BaseNetCallBack<UpdatePushStatusResponse>() {
                    override fun onNext(response: UpdatePushStatusResponse) {
                        println("" + response)
                        if (response.code == 200) {
                            v.callbackResult(true)
                        } else {
                            showToast(response.msg)
                        }
                    }
                }.openLoadingDialog(activity as Context))
    }

    @Deprecated("暂时不使用，取消撤回功能")
    fun previewSendNotes() {
        // Sets status 2 for the saved note identified by noteId.
        NetHelper.instance().aiApi.updatePushStatus(noteId, 2).subscribeOn(io()).observeOn(mainThread())
                .subscribe(object : BaseNetCycleCallBack<UpdatePushStatusResponse>(v as Activity?) {
                    override fun onNext(response: UpdatePushStatusResponse) {
                        println("" + response)
                        if (response.code == 200) {
                            v.sendResult(true)
                        } else {
                            showToast(response.msg)
                        }
                    }
                }.openLoadingDialog(activity as Context))
    }


    fun sendNotes(focusComments: String, moodComments: String, teacher: String, title: String, ids: String) {
        // Sends the current aiPoshVos as JSON. The student id is read again from the intent
        // instead of from currentStudentId, and the constant 2 is passed along with the other
        // fields.
        NetHelper.instance().aiApi.insetPushTheTemplate(focusComments, moodComments, teacher
                , Gson().toJson(aiPoshVos), intent.getIntExtra(ObservationalNotesActivity.CURRENT_STUDENT_ID, 0)
                , intent.getIntExtra(ObservationalNotesActivity.CURRENT_CLASS_ID, 0), title, userId.toString()
                , intent.getStringExtra(ObservationalNotesActivity.CURRENT_DATE_TEXT), 2, ids).subscribeOn(io()).observeOn(mainThread())
                .subscribe(object : BaseNetCycleCallBack<InsetPushTheTemplateResponse>(v as Activity?) {
                    override fun onNext(response: InsetPushTheTemplateResponse) {
                        println("发送结果" + response)
                        if (response.code == 200) {
                            // Confirms success to the user before notifying the view; non-200
                            // codes only show the server message.
                            ToastUtile.showText(activity as Context?, "发送成功")
                            v.sendResult(true)
                        } else {
                            showToast(response.msg)
                        }
                    }
                }.openLoadingDialog(activity as Context))
    }

    /**
     * Locked on the presenter instance so concurrent calls run one at a time; the view is always
     * called with 0.
     */
    @Synchronized
    fun nextStudent(tag: Int) {
            v.nextStudent(0)
    }
}
