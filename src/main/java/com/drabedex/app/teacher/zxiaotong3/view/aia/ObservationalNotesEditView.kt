/*
 * Note-editing callbacks fed from three sources: an AI-pushed photo set, a normal photo set, and a
 * locally stored edited-note entity; saveNoteResult reports the save.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.NotesEditedDBEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiPushPhotoByStudentIdAndTimeResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPoshPhotoResponse

interface ObservationalNotesEditView : BaseIView {
    fun getData(data: SelectAiPushPhotoByStudentIdAndTimeResponse.DataBean)
    fun saveNoteResult(success: Boolean)
    /**
     * The only data callback here whose argument is nullable, so implementers must handle a
     * missing result.
     */
    fun getNomalData(data: SelectPoshPhotoResponse.DataBean?)
    fun getLocalData(data: NotesEditedDBEntity)
}
