/*
 * Loads one student's monthly analysis report and uploads a report image, passing each result to
 * the view. The caller sets the student id, year and month first. Unset values fall back to 0,
 * 1970 and 1, and are joined into the "yyyy-MM" date the report request sends. Each request is
 * queued on a repository this presenter owns, tagged with a constant so its callback can tell the
 * two calls apart. `destroy` releases that repository.
 */
package com.drabedex.app.teacher.presenter.archives

import com.library.app.frame.mvp.base.BasePresenter
import com.library.app.utils.file.FileUtils
import com.drabedex.app.teacher.data.entity.response.StudentMonthlyAnalysisReportResponse
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.source.base.BaseRepository
import com.drabedex.app.teacher.data.source.remote.BaseRemoteDataSource
import com.drabedex.app.teacher.ui.archives.iview.StudentPaperyAnalysisReportIView
import com.drabedex.app.teacher.utils.net.CommonCallback
import java.io.File
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class StudentPaperyAnalysisReportPresenter(view: StudentPaperyAnalysisReportIView) :
    BasePresenter<StudentPaperyAnalysisReportIView>(view) {
    /**
     * These stay null until their setters run, and the getters below replace null with a default.
     */
    private var studentId: Int? = null
    private var year: Int? = null
    private var month: Int? = null
    private val repository = BaseRepository(BaseRemoteDataSource())

    companion object {
        // Each tag is passed both to `enqueue` and to the matching `CommonCallback`, so they must
        // stay distinct.
        const val TAG_GET_ANALYSIS_REPORT = 1
        const val TAG_UPLOAD_ANALYSIS_REPORT_IMAGE = 2
    }

    fun setStudentId(studentId: Int?) {
        this.studentId = studentId
    }

    fun setYear(year: Int?) {
        this.year = year
    }

    fun setMonth(month: Int?) {
        this.month = month
    }

    /**
     * Returns 0 if no id was set, and the report request then sends 0.
     */
    fun getStudentId(): Int = studentId ?: 0

    fun getYear(): Int = year ?: 1970

    fun getMonth(): Int = month ?: 1

    // Formats the date as "yyyy-MM", zero-padding single-digit months
    private fun getDate(): String {
        val month = getMonth()
        // Month 3 becomes "-03" and month 11 stays "-11". Month 0 is padded to "-00", and a
        // negative month is not padded.
        return if (month in 0..9) "${getYear()}-0$month" else "${getYear()}-$month"
    }

    fun startGetAnalysisReport() {
        repository.enqueue(TAG_GET_ANALYSIS_REPORT,
            repository.getAiApi().getStudentMonthlyAnalysisReport(
                getStudentId(), getDate()
            ), object : CommonCallback<StudentMonthlyAnalysisReportResponse>(
                TAG_GET_ANALYSIS_REPORT,
                this@StudentPaperyAnalysisReportPresenter
            ) {
                override fun onLoadSuccess(response: StudentMonthlyAnalysisReportResponse) {
                    // The view is read with a safe call, so a null view means the report is not
                    // delivered.
                    this@StudentPaperyAnalysisReportPresenter.view?.onGetAnalysisReportSuccess(response.data)
                }
            })
    }

    fun startUploadAnalysisReportImage(reportImageFile: File?) {
        // A null file returns early, and no upload is sent.
        reportImageFile ?: return
        // The name is lowercased first, so a MIME type for "IMG.PNG" is looked up as "img.png".
        val mimeType =
            FileUtils.getMimeTypeByFileName(reportImageFile.name.lowercase(Locale.getDefault()))
        // The part goes under the form field "file" and keeps the file's own name, which is not
        // lowercased.
        val part = MultipartBody.Part.createFormData(
            "file",
            reportImageFile.name,
            RequestBody.create(MediaType.parse(mimeType), reportImageFile)
        )
        repository.enqueue(TAG_UPLOAD_ANALYSIS_REPORT_IMAGE,
            repository.getAiApi().saveStudentMonthlyAnalysisReportA4Pic(part), object :
                CommonCallback<BaseServerResponse<String?>>(
                    TAG_UPLOAD_ANALYSIS_REPORT_IMAGE,
                    this@StudentPaperyAnalysisReportPresenter
                ) {
                override fun onLoadSuccess(response: BaseServerResponse<String?>) {
                    this@StudentPaperyAnalysisReportPresenter.view?.onUploadAnalysisReportImageSuccess(response.data)
                }
            })
    }

    override fun destroy() {
        // The repository is released before the base class cleans up.
        repository.release()
        super.destroy()
    }
}
