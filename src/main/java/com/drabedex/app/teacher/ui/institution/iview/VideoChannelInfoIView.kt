/*
 * Callbacks a presenter drives on a view for four operations on album video channel info (get,
 * save, delete and update). Each operation reports a start, then a success or an error, and a
 * delete success carries no data. toast lets the presenter surface a text message.
 */
package com.drabedex.app.teacher.ui.institution.iview

import com.library.app.frame.mvp.core.IView
import com.drabedex.app.teacher.data.entity.response.AlbumVideoChannelInfo

interface VideoChannelInfoIView : IView {
    fun onGetVideoChannelInfoStart()
    fun onGetVideoChannelInfoSuccess(data: AlbumVideoChannelInfo?)
    fun onGetVideoChannelInfoError(e: Throwable)

    fun onSaveVideoChannelInfoStart()
    fun onSaveVideoChannelInfoSuccess(data: AlbumVideoChannelInfo?)
    fun onSaveVideoChannelInfoError(e: Throwable)

    fun onDeleteVideoChannelInfoStart()
    fun onDeleteVideoChannelInfoSuccess()
    fun onDeleteVideoChannelInfoError(e: Throwable)

    fun onUpdateVideoChannelInfoStart()
    fun onUpdateVideoChannelInfoSuccess(data: AlbumVideoChannelInfo?)
    fun onUpdateVideoChannelInfoError(e: Throwable)

    fun toast(message : String)
}
