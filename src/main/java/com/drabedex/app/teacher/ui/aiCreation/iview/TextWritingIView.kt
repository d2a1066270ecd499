/*
 * Callbacks for text writing: refreshing the available quota, loading presets and writing text.
 * getReplyContent is the only member that returns a value, letting the presenter pull the reply
 * content from the view.
 */
package com.drabedex.app.teacher.ui.aiCreation.iview

import com.library.app.frame.mvp.core.IView

interface TextWritingIView : IView {

    // -----------------------------------------------------------------------------------------------------------------

    fun onRefreshAvailableQuotaStart()

    fun onRefreshAvailableQuotaSuccess(availableQuota: Long)

    fun onRefreshAvailableQuotaError(throwable: Throwable)

    // -----------------------------------------------------------------------------------------------------------------

    fun onGetPresetsStart()

    /**
     * Unlike the refresh callback, the preset quota is a nullable Long, and the ending words may
     * also be null.
     */
    fun onGetPresetsSuccess(availableQuota: Long?, endingWords: String?)

    fun onGetPresetsError(throwable: Throwable)

    // -----------------------------------------------------------------------------------------------------------------

    fun getReplyContent(): String?

    fun onWritingTextStart()

    fun onWritingTextSuccess()

    fun onWritingTextError(throwable: Throwable)

    /**
     * Written text arrives in chunks through this callback, with isFirstChunk marking the first
     * one.
     */
    fun onWritingTextChunkSuccess(chunk: String, isFirstChunk: Boolean)

}
