/*
 * Declares callbacks for a notes screen that receives emotion and focus line data with comments,
 * and separately a report DataBean.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BabyPerformanceDataEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.BestCommentEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MoodChartDataEntity
import com.drabedex.app.teacher.zxiaotong3.module.bean.response.AiActivityStudentReportResponse

import java.util.ArrayList

interface LivingExperienceNotesView : BaseIView {
    /**
     * Emotion and focus each get their own per-item lines, their own average lines and a comment
     * string. Only the two BestCommentEntity parameters are nullable, so implementers must handle
     * null for those.
     */
    fun lineDataFind(emotionLines: ArrayList<BabyPerformanceDataEntity>,
                     focusLines: ArrayList<BabyPerformanceDataEntity>,
                     avgEmotionLines: ArrayList<MoodChartDataEntity>,
                     avgFocusLines: ArrayList<MoodChartDataEntity>,
                     emotionComment: String,
                     focusComment: String,
                     focusBestCommentEntity: BestCommentEntity?,
                     emotionBestCommentEntity: BestCommentEntity?)

    /**
     * The report DataBean arrives through its own callback, separate from the line data.
     */
    fun getNomalData(data: AiActivityStudentReportResponse.DataBean)

}
