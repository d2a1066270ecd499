/*
 * Declares photo list callbacks. Loading, upload, successful delete and failed delete each hand
 * over an ArrayList of MembersPhotoEntity.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersPhotoEntity

import java.util.ArrayList

interface AgenciesPromotionalPhotosView : BaseIView {
    fun getAdapterData(data: ArrayList<MembersPhotoEntity>)

    fun uplaodSuccess(urls: ArrayList<MembersPhotoEntity>)

    fun deleteSuccess(urls: ArrayList<MembersPhotoEntity>)

    fun deleteError(urls: ArrayList<MembersPhotoEntity>)
}
