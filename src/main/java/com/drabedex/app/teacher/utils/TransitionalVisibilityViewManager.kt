/*
 * A data-view manager that changes only how views are hidden. Each managed view is passed to the
 * library's gone helper when gone is true, otherwise to its invisible helper.
 */
package com.drabedex.app.teacher.utils

import android.view.View
import com.library.app.state.core.State
import com.library.app.state.impl.view.MultiVisibilityViewManager

class TransitionalVisibilityViewManager(
    val gone: Boolean = true,
    vararg views: View
) : MultiVisibilityViewManager(*views) {
    override fun hideView(behavior: State.Behavior) {
        getViews()?.forEach {
            if (gone) {
                com.library.app.state.utils.StateUtils.gone(it)
            } else {
                com.library.app.state.utils.StateUtils.invisible(it)
            }
        }
    }
}
