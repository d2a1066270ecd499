/*
 * Loads the data for an observational note, either from the server or from a locally saved draft,
 * and saves the teacher's edits back to a local database table. The mode that initPresenter reads
 * from the intent picks the source, so initPresenter must run before getStudentData. Both load
 * paths fill the shared notesEditBean and aiPoshVos and pass the result to the view. Both save
 * methods serialize aiPoshVos to JSON into the entity before writing it, and they find the draft
 * by the row name "note_edit".
 */
package com.drabedex.app.teacher.zxiaotong3.presenter.aia

import android.content.Context
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drabedex.app.teacher.zxiaotong3.base.BaseIPresenter
import com.drabedex.app.teacher.zxiaotong3.module.api.BaseNetCallBack
import com.drabedex.app.teacher.zxiaotong3.module.api.NetHelper
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.NotesEditedDBEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPoshPhotoResponse
import com.drabedex.app.teacher.zxiaotong3.module.db.DbController
import com.drabedex.app.teacher.zxiaotong3.module.db.NotesEditedDBEntityDao
import com.drabedex.app.teacher.zxiaotong3.ui.activity.aia.ObservationalNotesEditActivity
import com.drabedex.app.teacher.zxiaotong3.view.aia.ObservationalNotesEditView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * State lives in the companion object rather than in the presenter, so it outlasts this instance
 * and is visible to any code that reads these fields.
 */
class ObservationalNotesEditPresenter(var v: ObservationalNotesEditView) :
    BaseIPresenter<ObservationalNotesEditView>(v) {

    companion object {
        var noteId = 0

        /**
         * Stays NOMAL until initPresenter replaces it with the value from the intent.
         */
        var mode: Mode = Mode.NOMAL

        /**
         * Holds the entries being edited; every load replaces it and every save serializes it into
         * aiPoshVosBean.
         */
        var aiPoshVos: ArrayList<SelectPoshPhotoResponse.DataBean.AiPoshVosBean> =
            arrayListOf()

        /**
         * One entity instance reused by every load; saveFirstNote inserts this same object.
         */
        var notesEditBean =
            NotesEditedDBEntity()

        /**
         * Fetched once, when the companion object is first accessed.
         */
        var notedEditDao =
            DbController.instance().daoSession.notesEditedDBEntityDao

        var PICS = "PICS"

        /** NOMAL loads the note from the server, EDITED loads the locally saved draft. */
        enum class Mode {
            NOMAL, EDITED
        }
    }


    override fun initPresenter() {
        // The caller must put a Mode under CURRENT_NOTE_MODE, because a missing extra makes this
        // cast throw.
        mode = intent.getSerializableExtra(ObservationalNotesEditActivity.CURRENT_NOTE_MODE) as Mode
    }

    fun getStudentData() {
        if (mode === Mode.NOMAL) {
            getNomalData()
        } else if (mode === Mode.EDITED) {
            getLocalData()
        }
    }

    /**
     * Sends userId plus the student id, date text and class id taken from the intent; a missing id
     * extra is sent as 0.
     */
    fun getNomalData() {
        NetHelper.instance()
            .aiApi
            .selectPoshPhoto(
                userId.toInt(),
                intent.getIntExtra(ObservationalNotesEditActivity.CURRENT_STUDENT_ID, 0),
                intent.getStringExtra(ObservationalNotesEditActivity.CURRENT_DATE_TEXT),
                intent.getIntExtra(ObservationalNotesEditActivity.CURRENT_CLASS_ID, 0)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseNetCallBack<SelectPoshPhotoResponse>() {
                override fun onNext(data: SelectPoshPhotoResponse) {
                    println("" + data)
                    if (data.code == 200) {
                        // Null lists and comment beans are replaced with empty ones, so the view
                        // and the later JSON round trip never see null; isVisible is true only
                        // when an entry has emoticons, e.g. 2 emoticons gives true and 0 gives
                        // false.
                        if (data.data.aiPoshVos == null) {
                            data.data.aiPoshVos = arrayListOf()
                        }
                        data.data.aiPoshVos.takeIf { it.size > 0 }
                            ?.forEach {
                                if (it.aiEmoticons == null) {
                                    it.aiEmoticons = arrayListOf()
                                }
                                it.isVisible = it.aiEmoticons.size != 0
                                if (it.aiSettingComment == null) {
                                    it.aiSettingComment =
                                        SelectPoshPhotoResponse.DataBean.AiPoshVosBean.AiSettingCommentBean()
                                }
                            }
                        aiPoshVos = data.data.aiPoshVos as ArrayList<SelectPoshPhotoResponse.DataBean.AiPoshVosBean>
                        notesEditBean.imgUrl = data.data.student.imgUrl
                        notesEditBean.theTitle = data.data.student.childName
                        notesEditBean.adminName = data.data.admin.name
                        notesEditBean.studentName = data.data.student.childName
                        notesEditBean.imgNum = data.data.imgNum
                        // Stores the normalized list as JSON so that a later save or a local load
                        // works from the same shape.
                        notesEditBean.aiPoshVosBean = Gson().toJson(aiPoshVos)
                        v.getNomalData(data.data)
                    } else {
                        // On a non-200 code the shared state is left as it was from any earlier
                        // load.
                        showToast(data.msg)
                    }
                }

            }.openLoadingDialog(activity as Context?))
    }

    fun getLocalData() {
        // unique() expects at most one row named "note_edit".
        val unique =
            notedEditDao.queryBuilder().where(NotesEditedDBEntityDao.Properties.Name.eq("note_edit"))
                .build()
                .unique()
        // With no draft, the view still receives notesEditBean as it was left by earlier loads in
        // this process.
        if (unique != null) {
            val aiPoshVosBean = unique.aiPoshVosBean

            // The TypeToken keeps the generic element type, so Gson builds AiPoshVosBean objects
            // rather than maps.
            val list: List<SelectPoshPhotoResponse.DataBean.AiPoshVosBean> =
                Gson().fromJson(
                    aiPoshVosBean,
                    object :
                        TypeToken<List<SelectPoshPhotoResponse.DataBean.AiPoshVosBean>>() {}.type
                )
            // Gson's default List implementation is ArrayList, which this cast relies on.
            aiPoshVos = list as ArrayList<SelectPoshPhotoResponse.DataBean.AiPoshVosBean>

            notesEditBean.imgUrl = unique.imgUrl
            notesEditBean.theTitle = unique.theTitle
            notesEditBean.adminName = unique.adminName
            notesEditBean.studentName = unique.studentName
            notesEditBean.imgNum = unique.imgNum
            notesEditBean.aiPoshVosBean = Gson().toJson(aiPoshVos)
        }
        v.getLocalData(notesEditBean)
        println("本地数据参数    长度" + aiPoshVos.size)
    }

    /**
     * Of the parameters, only title and teacherName are written; the draft is replaced by deleting
     * and then inserting.
     */
    fun saveFirstNote(
        focusComments: String,
        moodComments: String,
        title: String,
        ids: String,
        dateTime: String,
        teacherName: String
    ) {

        val unique =
            notedEditDao.queryBuilder().where(NotesEditedDBEntityDao.Properties.Name.eq("note_edit"))
                .build()
                .list()
        if (unique.isNotEmpty()) {
            // deleteAll clears the whole table, not only the rows named "note_edit".
            notedEditDao.deleteAll()
        }
        notesEditBean.adminName = teacherName
        notesEditBean.theTitle = title
        notesEditBean.aiPoshVosBean = Gson().toJson(aiPoshVos)
        notedEditDao.insert(notesEditBean)
        v.saveNoteResult(true)
        println("本地数据参数    长度" + aiPoshVos.size)
    }

    /**
     * Updates the existing draft in place and reports success to the view; it never creates a row.
     */
    fun saveNote(
        focusComments: String,
        moodComments: String,
        title: String,
        ids: String,
        dateTime: String,
        teacherName: String
    ) {
        val unique =
            notedEditDao.queryBuilder().where(NotesEditedDBEntityDao.Properties.Name.eq("note_edit"))
                .build()
                .unique()
        if (unique != null) {
            unique.theTitle = title
            unique.adminName = teacherName
            unique.aiPoshVosBean = Gson().toJson(aiPoshVos)
            notedEditDao.update(unique)
            v.saveNoteResult(true)
        } else {
            Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
        }

    }


}
