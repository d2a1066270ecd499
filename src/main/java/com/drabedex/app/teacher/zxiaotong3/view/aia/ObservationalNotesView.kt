/*
 * Observation-notes callbacks: three sources of note data (AI-pushed, normal, local draft), chart
 * lines with comments, send and callback results, and moving on to the next student.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.db_entity.NotesEditedDBEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyPerformanceDataEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BestCommentEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MoodChartDataEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectAiPushPhotoByStudentIdAndTimeResponse
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.SelectPoshPhotoResponse

import java.util.ArrayList

interface ObservationalNotesView : BaseIView {
    fun getEditData(data: SelectAiPushPhotoByStudentIdAndTimeResponse.DataBean)
    fun getNomalData(data: SelectPoshPhotoResponse.DataBean)
    fun getLocalData(data: NotesEditedDBEntity)
    /**
     * Emotion and focus each arrive as a per-student series, an average series and a comment
     * string; the two best-comment entities are nullable and may be absent.
     */
    fun lineDataFind(emotionLines: ArrayList<BabyPerformanceDataEntity>, focusLines: ArrayList<BabyPerformanceDataEntity>,
                     avgEmotionLines: ArrayList<MoodChartDataEntity>, avgFocusLines: ArrayList<MoodChartDataEntity>, emotionComment: String, focusComment: String, focusBestCommentEntity: BestCommentEntity?, emotionBestCommentEntity: BestCommentEntity?)

    fun sendResult(success: Boolean)

    fun callbackResult(success: Boolean)

    /**
     * Paired with noMoreNext: both carry an Int tag, one for advancing to another student and one
     * for when none is left.
     */
    fun nextStudent(tag: Int)

    fun noMoreNext(tag: Int)
}
