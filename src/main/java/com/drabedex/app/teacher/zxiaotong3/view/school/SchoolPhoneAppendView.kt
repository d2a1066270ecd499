/*
 * Marker interface that adds no members beyond those inherited from BaseIView.
 */
package com.drabedex.app.teacher.zxiaotong3.view.school

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface SchoolPhoneAppendView : BaseIView {

}
