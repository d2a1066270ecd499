package com.drabedex.app.teacher.utils.camera

import android.content.ContentResolver
import android.net.Uri
import android.view.DisplayCutout
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import java.io.File

/**
 * Both delays are in milliseconds. The fast value is the default press duration for simulateClick.
 */
const val ANIMATION_FAST_MILLIS = 50L
const val ANIMATION_SLOW_MILLIS = 100L
const val KEY_EVENT_ACTION = "key_event_action"
const val KEY_EVENT_EXTRA = "key_event_extra"
/**
 * The flags you need to create an immersive activity that remains interactive
 * by the user in both landscape and portrait, hides all system bars
 * and allows swiping from the edges for transient bars
 */
const val FLAGS_FULLSCREEN = View.SYSTEM_UI_FLAG_LOW_PROFILE or
        View.SYSTEM_UI_FLAG_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
/**
 * Simulate a button click, including a small delay while it is being pressed to trigger
 * the appropriate animations
 */
fun ImageButton.simulateClick(delay: Long = ANIMATION_FAST_MILLIS) {
    // The click listener runs first. The pressed state that follows only drives the visual
    // feedback.
    performClick()
    isPressed = true
    invalidate()
    // Runs on the view's UI thread after delay ms and clears the pressed state set just above.
    postDelayed({
        invalidate()
        isPressed = false
    }, delay)
}


private fun doPadding(view: View, cutout: DisplayCutout) {
    view.setPadding(
        cutout.safeInsetLeft,
        cutout.safeInsetTop,
        cutout.safeInsetRight,
        cutout.safeInsetBottom
    )
}

/** Padding any given view with the safe insets of the display cutout */
fun View.padWithDisplayCutout() {
    // rootWindowInsets is null until the view is attached, so padding here only takes effect for
    // an already attached view. The listener below handles later inset dispatches.
    rootWindowInsets?.displayCutout?.let {
        doPadding(this, it)
    }

    // Replaces any inset listener already set on this view. The insets are returned unconsumed so
    // children still receive them.
    setOnApplyWindowInsetsListener { _: View, insets: WindowInsets ->
        insets.displayCutout?.let {
            doPadding(this, it)
        }

        insets
    }
}

/**
 * The window is kept unfocusable while show() runs so the dialog does not take focus from the
 * immersive screen. Focus is restored afterwards so the dialog can take input.
 */
fun AlertDialog.showImmersive() {
    // Set the dialog to not focusable
    window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

    // Make sure that the dialog's window is in full screen
    window?.decorView?.systemUiVisibility = FLAGS_FULLSCREEN

    // Show the dialog while still in immersive mode
    show()

    // Set the dialog to focusable again
    window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

@Throws(IllegalArgumentException::class)
fun Uri.toFile(): File = when (scheme) {
    ContentResolver.SCHEME_FILE -> File(path ?: throw IllegalArgumentException("Uri path is null: $this"))
    else -> throw IllegalArgumentException("Uri lacks 'file' scheme: $this")
}
