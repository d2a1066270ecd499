package com.drabedex.app.teacher.utils.check

import android.widget.CompoundButton

/**
 * 同一时间只有一个CompoundButton选中（适用于众多单选框）
 */
class SingleCheckListener : CompoundButton.OnCheckedChangeListener {

    /**
     * Holds the last button that reported checked; it is cleared to null when that same button
     * reports unchecked.
     */
    var checkedView: CompoundButton? = null
        private set

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            checkedView = buttonView
        } else if (buttonView === checkedView) {
            checkedView = null
        }
    }

    val checkedId: Int?
        get() = checkedView?.id

}
