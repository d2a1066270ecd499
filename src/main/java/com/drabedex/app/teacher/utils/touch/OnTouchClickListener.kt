/*
 * Turns a touch sequence into a click callback for subclasses. ACTION_DOWN records the start point
 * and clears the moved flag. ACTION_MOVE sets the flag once either axis travels at least the
 * system touch slop, and ACTION_UP calls onClicked only if the flag was never set. Every non-null
 * event returns true, so the listener consumes the whole gesture.
 */
package com.drabedex.app.teacher.utils.touch

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

abstract class OnTouchClickListener(context: Context) : View.OnTouchListener{

    /** 最小移动阈值 */
    private val scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Per-gesture state, reset on each ACTION_DOWN and read on ACTION_UP.
     */
    private var isMoved = false
    private var touchDownX = 0f
    private var touchDownY = 0f

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == null || event == null) {
            return false
        }
        // ACTION_CANCEL and any other action match no branch, yet still return true.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isMoved = false
                touchDownX = event.x
                touchDownY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // move 移动超过 scaledTouchSlop 后设置 isMoved 为 true
                if (abs(event.x - touchDownX) >= scaledTouchSlop
                        || abs(event.y - touchDownY) >= scaledTouchSlop) {
                    // Once set, it stays true until the next ACTION_DOWN.
                    isMoved = true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!isMoved) {
                    onClicked(v)
                }
            }
        }
        return true
    }

    abstract fun onClicked(v: View)

}
