/*
 * Response type whose payload is a list of AiStudent entries, adding no fields.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.bean.AiStudent
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse

import java.util.ArrayList

class GetArchiveStudentListResponse : BaseServerResponse<ArrayList<AiStudent>>()
