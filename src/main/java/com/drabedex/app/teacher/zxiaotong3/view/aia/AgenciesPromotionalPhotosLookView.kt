/*
 * Declares callbacks for a photo viewer that receives the photo list, upload results and deletion
 * results.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView
import com.drabedex.app.teacher.zxiaotong3.module.bean.entity.MembersPhotoEntity

import java.util.ArrayList

interface AgenciesPromotionalPhotosLookView : BaseIView {
    /**
     * An upload hands over the whole list together with an Int position, while deleteSuccess gets
     * only an index.
     */
    fun uplaodSuccess(urls: ArrayList<MembersPhotoEntity>, currentItem: Int)

    fun deleteSuccess(index: Int)

    fun getAdapterData(data: ArrayList<MembersPhotoEntity>)

}
