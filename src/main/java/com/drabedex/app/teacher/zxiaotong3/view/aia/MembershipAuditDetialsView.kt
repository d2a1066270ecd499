/*
 * Offers one callback, onEvnetSuccess, signalling a successful audit-detail action.
 */
package com.drabedex.app.teacher.zxiaotong3.view.aia

import com.drabedex.app.teacher.zxiaotong3.base.BaseIView

interface MembershipAuditDetialsView : BaseIView {
    fun onEvnetSuccess()
}
