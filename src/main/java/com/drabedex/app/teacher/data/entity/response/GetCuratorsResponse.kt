/*
 * Response type whose payload is a PageInfo of CuratorInfo entries.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import com.drabedex.app.teacher.data.entity.response.base.PageInfo

class GetCuratorsResponse : BaseServerResponse<PageInfo<CuratorInfo>>()
