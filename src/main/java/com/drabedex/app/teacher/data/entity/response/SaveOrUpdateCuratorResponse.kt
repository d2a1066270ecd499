package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse

/**
 * 新增或更新监护人
 *
 */
class SaveOrUpdateCuratorResponse :
    BaseServerResponse<CuratorInfo>()
