/*
 * Server response whose data is a page of AuthorizedPerson entries.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.entity.response.base.PageInfo

class AuthorizationHistoryResponse : BaseServerResponse<PageInfo<AuthorizedPerson>>()
