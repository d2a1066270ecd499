/*
 * Callbacks for a text update request: start, success with the returned answer string, or error.
 */
package com.drabedex.app.teacher.ui.aiCreation.iview

import com.library.app.frame.mvp.core.IView

interface TextEditingIView : IView {

    fun onUpdateTextStart()

    fun onUpdateTextSuccess(answer: String)

    fun onUpdateTextError(throwable: Throwable)

}
