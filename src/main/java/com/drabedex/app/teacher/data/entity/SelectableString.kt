package com.drabedex.app.teacher.data.entity

/**
 * A selectable text option; clone() copies the text and the selection state.
 */
class SelectableString(var str: String?) : Selectable.Impl(), Cloneable {

    public override fun clone(): SelectableString {
        val copy = SelectableString(str)
        copy.isSelected = isSelected
        return copy
    }
}
