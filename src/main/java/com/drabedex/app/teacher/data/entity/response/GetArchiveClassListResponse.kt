/*
 * Response whose payload is a list of classes; each entry extends Selectable.Impl and carries the
 * class name and id.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.Selectable
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse

import java.util.ArrayList

class GetArchiveClassListResponse : BaseServerResponse<ArrayList<GetArchiveClassListResponse.ClassInfo>>() {


    class ClassInfo : Selectable.Impl() {
        var className: String? = null
        var classId: Long? = 0
        var classReadRecord: Any? = null
    }
}
