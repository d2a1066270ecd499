/*
 * Wraps several nullable views as one IView; get(index) returns the view at that index cast to the
 * caller's type, or null when that slot is null.
 */
package com.drabedex.app.teacher.ui.common

import com.library.app.frame.mvp.core.IView

class IViews(private vararg val views: IView?) : IView {

    operator fun <V : IView> get(index: Int): V? {
        val view = views[index]
        return if (view !is IView) null else view as V
    }
}
