/*
 * Stacks loading, error and empty views in one frame and keeps exactly one of them visible. The
 * companion methods install it as a BRVAH adapter's empty view and find it again in the adapter's
 * empty layout, so callers can switch its state as loading succeeds or fails.
 */
package com.drabedex.app.teacher.ui.common.widget.state

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 列表的数据状态视图（加载中/失败/空），作为 BRVAH 适配器的空布局使用：
 * 只在列表没有数据时可见。
 */
class DataStateView(context: Context) : FrameLayout(context) {

    private val loadingView = DataLoadingView(context)
    private val errorView = DataErrorView(context)
    private val emptyView = DataEmptyView(context)

    /**
     * All three children fill the frame, and a new instance starts in the loading state.
     */
    init {
        val lp = { ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        addView(loadingView, lp())
        addView(errorView, lp())
        addView(emptyView, lp())
        showLoading()
    }

    /**
     * Each call sets every child, so exactly one is VISIBLE and the other two are GONE, whatever
     * the state was before.
     */
    private fun show(view: View) {
        loadingView.visibility = if (view === loadingView) View.VISIBLE else View.GONE
        errorView.visibility = if (view === errorView) View.VISIBLE else View.GONE
        emptyView.visibility = if (view === emptyView) View.VISIBLE else View.GONE
    }

    fun showLoading() = show(loadingView)

    fun showError() = show(errorView)

    fun showEmpty() = show(emptyView)

    /**
     * Changes only the error child's text, so it also works while the loading or empty view is
     * showing.
     */
    fun setErrorText(text: CharSequence?) {
        errorView.text = text
    }

    companion object {

        /**
         * 设为适配器的空布局；点击失败视图时回调 retryListener
         */
        @JvmStatic
        fun bind(context: Context, adapter: BaseQuickAdapter<*, *>, retryListener: View.OnClickListener?): DataStateView {
            // A null retryListener is passed on unchanged, so the error view then has no retry
            // action.
            val view = DataStateView(context)
            view.errorView.setOnClickListener(retryListener)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            adapter.setEmptyView(view)
            return view
        }

        /**
         * 适配器的空布局（即本视图）当前是否显示：列表无数据时显示
         */
        @JvmStatic
        fun isDataStateViewVisible(adapter: BaseQuickAdapter<*, *>): Boolean {
            // True only when the adapter reports an empty view and a DataStateView is found in its
            // empty layout.
            return adapter.hasEmptyView() && getDataStateView(adapter) != null
        }

        @JvmStatic
        fun getDataStateView(adapter: BaseQuickAdapter<*, *>): DataStateView? {
            // BRVAH keeps the set view inside its own empty layout, so the search looks at that
            // layout's direct children and returns the first DataStateView found. It returns null
            // when there is no empty layout or no such child.
            val layout = adapter.emptyLayout ?: return null
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child is DataStateView) {
                    return child
                }
            }
            return null
        }
    }
}
