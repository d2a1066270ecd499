package com.drabedex.app.teacher.utils

import android.app.AlertDialog

/**
 * 修正AlertDialog显示宽度
 */
fun AlertDialog.Builder.fixShow() {
    // The width can only be fixed after show(). The dialog built here is not returned, so callers
    // cannot dismiss it later.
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
