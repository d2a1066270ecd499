package com.drabedex.app.teacher.data.entity

import java.io.Serializable

/**
 * An item of a list that can be selected; Impl holds the selection state.
 */
interface Selectable {

    var isSelected: Boolean

    open class Impl : Selectable, Serializable {
        override var isSelected: Boolean = false
    }
}
