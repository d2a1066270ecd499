/*
 * Photo preview callback, invoked after a photo deletion succeeds.
 */
package com.dalbenor.app.view.other

import com.dalbenor.app.base.BaseIView

interface BabyMoonBoxPhotoPreviewView:BaseIView {
    //删除成功
    fun deleteSuccess()
}
