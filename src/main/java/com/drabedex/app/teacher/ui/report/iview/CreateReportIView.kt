package com.drabedex.app.teacher.ui.report.iview

import com.library.app.frame.mvp.core.IView

/**
 * Callbacks for saving a report, in order: start, then exactly one of success with a message or
 * error.
 */
interface CreateReportIView : IView {

    /**
     * 保存报告开始
     */
    fun onCreateReportStart()

    /**
     * 保存报告成功
     * @param msg String
     */
    fun onCreateReportSuccess(msg: String?)

    /**
     * 保存报告失败
     * @param e Throwable
     */
    fun onCreateReportError(e: Throwable)

}
