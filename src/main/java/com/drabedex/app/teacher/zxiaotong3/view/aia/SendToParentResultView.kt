/*
 * Declares nothing of its own, so all of its behaviour comes from BaseIView.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface SendToParentResultView : BaseIView {

}
