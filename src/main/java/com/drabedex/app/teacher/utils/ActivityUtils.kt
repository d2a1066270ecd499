/*
 * Finds the Activity behind a Context and widens dialogs to 85% of the screen width. The fixShow
 * extensions cover both platform and AndroidX AlertDialog and their Builders. Each one shows the
 * dialog first and only then applies the width to its window.
 */
package com.drabedex.app.teacher.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.view.Window

object ActivityUtils {

    /**
     * The Activity a context belongs to, unwrapping ContextWrappers; null when there is none.
     */
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c != null) {
            if (c is Activity) {
                return c
            }
            // Walks down the chain of wrappers. A Context that is neither an Activity nor a
            // ContextWrapper ends the loop, and the method returns null.
            c = if (c is ContextWrapper) c.baseContext else null
        }
        return null
    }

    /**
     * Sets a shown dialog's window to 85% of the screen width.
     */
    @JvmStatic
    fun fixDialogWidth(context: Context, window: Window?) {
        window ?: return
        val lp = window.attributes
        // A screen 1080px wide gives a dialog 918px wide. Only the width changes; the height keeps
        // its existing setting.
        lp.width = (context.resources.displayMetrics.widthPixels * 0.85f).toInt()
        // Assigning the attributes back is what applies the new width to the window.
        window.attributes = lp
    }
}

/**
 * 修正AlertDialog显示宽度
 */
fun AlertDialog.Builder.fixShow() {
    // The Builder variants create a new dialog on each call and do not return it, so the caller
    // keeps no handle to dismiss it later.
    this.create().apply {
        this.show()
        ActivityUtils.fixDialogWidth(
            context,
            window
        )
    }
}

fun androidx.appcompat.app.AlertDialog.Builder.fixShow() {
    this.create().apply {
        this.show()
        ActivityUtils.fixDialogWidth(
            context,
            window
        )
    }
}

fun AlertDialog.fixShow() {
    this.show()
    ActivityUtils.fixDialogWidth(
        context,
        window
    )
}

fun androidx.appcompat.app.AlertDialog.fixShow() {
    this.show()
    ActivityUtils.fixDialogWidth(
        context,
        window
    )
}
