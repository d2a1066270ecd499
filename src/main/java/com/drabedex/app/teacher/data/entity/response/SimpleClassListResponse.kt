/*
 * The envelope's data is the list of classes.
 */
package com.drabedex.app.teacher.data.entity.response

import com.drabedex.app.teacher.data.entity.Selectable
import com.drabedex.app.teacher.data.entity.response.base.BaseServerResponse
import java.io.Serializable

/**
 * 学校的班级（人物组）列表。
 */
class SimpleClassListResponse : BaseServerResponse<ArrayList<SimpleClassListResponse.ClassInfo>>(), Serializable {

    /**
     * Extends Selectable.Impl, so each class carries its own isSelected flag, which starts false,
     * for use in selection lists.
     */
    class ClassInfo : Selectable.Impl(), Serializable {
        var id: Long? = null

        var className: String? = null
    }
}
