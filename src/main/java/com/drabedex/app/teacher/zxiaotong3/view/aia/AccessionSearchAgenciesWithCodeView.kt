/*
 * Declares a view contract with no members beyond those inherited from BaseIView.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface AccessionSearchAgenciesWithCodeView : BaseIView {
}
