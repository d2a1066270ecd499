/*
 * View contract that reports when a load starts and when it fails, each call keyed by an int tag.
 */
package com.drabedex.app.teacher.ui.base

import com.library.app.frame.mvp.core.IView

/**
 * 主要记录加载状态的IView
 */
interface BaseIView : IView {
    fun onLoadStart(tag: Int)

    fun onLoadError(tag: Int, cause: Throwable)
}
