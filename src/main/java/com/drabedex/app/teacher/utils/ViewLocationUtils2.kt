package com.drabedex.app.teacher.utils

import android.view.View
import com.library.app.utils.adaption.immersive.NavigationBarUtils

/**
 * Keeps views at the bottom clear of the navigation bar.
 */
object ViewLocationUtils2 {

    /**
     * Height becomes srcHeight plus the navigation bar height, and the bottom padding grows by the
     * same amount, so the content keeps its designed height above the bar.
     */
    @JvmStatic
    fun adjustViewHeightAndBottomPaddingByNavigationBar(view: View?, srcHeight: Int): Boolean {
        view ?: return false
        val navigationBarHeight = if (NavigationBarUtils.hasNavBar(view.context)) {
            NavigationBarUtils.getNavigationBarHeight(view.context)
        } else {
            0
        }
        val lp = view.layoutParams ?: return false
        lp.height = srcHeight + navigationBarHeight
        view.layoutParams = lp
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom + navigationBarHeight)
        return true
    }
}
