/*
 * View callback that receives one page of authorized-person history, with a nullable list and a
 * flag saying whether more pages follow.
 */
package com.drabedex.app.teacher.ui.archives.iview

import com.drabedex.app.teacher.data.entity.response.AuthorizedPerson
import com.drabedex.app.teacher.ui.base.BaseIView

import java.util.ArrayList

interface AuthorizationHistoryIView: BaseIView {

    fun onGetAuthorizationHistorySuccess(authorizedPersons: ArrayList<AuthorizedPerson>?, hasMore: Boolean)
}
