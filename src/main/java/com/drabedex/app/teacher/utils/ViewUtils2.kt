package com.drabedex.app.teacher.utils

import android.view.View

/**
 * Shows or hides several views at once; null views are skipped.
 */
object ViewUtils2 {

    @JvmStatic
    fun gone(vararg views: View?) {
        views.forEach { it?.visibility = View.GONE }
    }

    @JvmStatic
    fun visible(vararg views: View?) {
        views.forEach { it?.visibility = View.VISIBLE }
    }
}
