/*
 * Has one callback that hands the implementer a non-null URL string to load.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface PreviewExcelWebView : BaseIView {

    fun onLoadUrl(url : String)
}
