/*
 * Connects a SimpleStateManager to loading, error and empty placeholder views and, optionally, to
 * data views. The three overloads that take a specific parent only build a layout-params factory
 * and pass it to the overload that takes a factory. That overload creates each placeholder with
 * fresh params, wraps it in a behavior with the same animation duration and registers it on the
 * manager. The extension function routes a ConstraintLayout through this chain, then writes the
 * empty hint into the empty view's first TextView.
 */
package com.drabedex.app.teacher.utils

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.library.app.click.debounce.DebouncedOnClickListener
import com.library.app.state.impl.SimpleStateBehavior
import com.library.app.state.impl.SimpleStateManager
import com.library.app.state.impl.view.ExistenceViewManager
import com.drabedex.app.teacher.ui.common.widget.state.DataEmptyView
import com.drabedex.app.teacher.ui.common.widget.state.DataErrorView
import com.drabedex.app.teacher.ui.common.widget.state.DataLoadingView
import kotlin.jvm.JvmStatic

object StateUtils {
    /**
     * In a RelativeLayout, every placeholder fills the parent. When belowTo is non-null, it is
     * also placed below the sibling with that id, so the sibling stays visible above it.
     */
    @JvmStatic
    fun initStateManager(
        stateManager: SimpleStateManager,
        parent: RelativeLayout,
        errorClickListener: View.OnClickListener?,
        belowTo: Int?,
        goneDataViews: Boolean = true,
        vararg dataViews: View
    ): Triple<DataErrorView, DataEmptyView, DataLoadingView> {
        // This is a factory rather than a single params object because it is called once per
        // placeholder, so each of the three views gets its own instance.
        val lpFactory: () -> RelativeLayout.LayoutParams = {
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                if (belowTo != null) {
                    addRule(RelativeLayout.BELOW, belowTo)
                }
            }
        }
        return initStateManager(stateManager, parent, lpFactory, errorClickListener, goneDataViews, *dataViews)
    }

    /**
     * A height of 0 lets the constraints decide the height. The view stretches from the bottom of
     * belowTo, or from the parent top when belowTo is null, down to the parent bottom.
     */
    @JvmStatic
    fun initStateManager(
        stateManager: SimpleStateManager,
        parent: ConstraintLayout,
        errorClickListener: View.OnClickListener?,
        belowTo: Int?,
        goneDataViews: Boolean = true,
        vararg dataViews: View
    ): Triple<DataErrorView, DataEmptyView, DataLoadingView> {
        val lpFactory: () -> ConstraintLayout.LayoutParams = {
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
            ).apply {
                if (belowTo != null) {
                    topToBottom = belowTo
                } else {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                }
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        return initStateManager(stateManager, parent, lpFactory, errorClickListener, goneDataViews, *dataViews)
    }

    /**
     * The params here carry no positioning rules, so the parent's own layout logic decides where
     * the placeholders go.
     */
    @JvmStatic
    fun initStateManager(
        stateManager: SimpleStateManager,
        parent: ViewGroup,
        errorClickListener: View.OnClickListener?,
        goneDataViews: Boolean = true,
        vararg dataViews: View
    ): Triple<DataErrorView, DataEmptyView, DataLoadingView> {
        return initStateManager(
            stateManager,
            parent,
            {
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            },
            errorClickListener,
            goneDataViews,
            *dataViews
        )
    }

    /**
     * The other overloads all end here. A data-state behavior is registered only when dataViews is
     * non-empty; otherwise the manager's existing one stays. The result is ordered error, empty,
     * loading, which differs from the order of creation.
     */
    @JvmStatic
    fun initStateManager(
        stateManager: SimpleStateManager,
        parent: ViewGroup,
        lpFactory: () -> ViewGroup.LayoutParams,
        errorClickListener: View.OnClickListener?,
        goneDataViews: Boolean = true,
        vararg dataViews: View
    ): Triple<DataErrorView, DataEmptyView, DataLoadingView> {
        if (dataViews.isNotEmpty()) {
            val transitionalBehavior = SimpleStateBehavior(
                TransitionalVisibilityViewManager(goneDataViews, *dataViews),
                false
            ).apply {
                setAnimationDuration(350)
            }
            stateManager.setDataStateBehavior(transitionalBehavior)
        }
        val loadingView = DataLoadingView(parent.context).apply {
            layoutParams = lpFactory()
        }
        val loadingBehavior = SimpleStateBehavior(
            ExistenceViewManager(parent, loadingView),
            true
        ).apply {
            setAnimationDuration(350)
        }
        stateManager.setLoadingStateBehavior(loadingBehavior)
        val errorView = DataErrorView(parent.context).apply {
            // A null listener leaves the error view with no click listener. Otherwise the listener
            // is wrapped in DebouncedOnClickListener before it is attached.
            errorClickListener?.let {
                setOnClickListener(DebouncedOnClickListener(errorClickListener))
            }
            layoutParams = lpFactory()
        }
        val errorBehavior = SimpleStateBehavior(
            ExistenceViewManager(parent, errorView),
            true
        ).apply {
            setAnimationDuration(350)
        }
        stateManager.setErrorStateBehavior(errorBehavior)
        val emptyView = DataEmptyView(parent.context).apply {
            layoutParams = lpFactory()
        }
        val emptyBehavior = SimpleStateBehavior(
            ExistenceViewManager(parent, emptyView),
            true
        ).apply {
            setAnimationDuration(350)
        }
        stateManager.setEmptyStateBehavior(emptyBehavior)
        return Triple(errorView, emptyView, loadingView)
    }
}

/**
 * Attaches the loading, error and empty views to this manager inside [layout] (filling it) and
 * makes [stateContentViews] the data views; the empty view shows [emptyHint].
 */
fun SimpleStateManager.initStateManager(
    layout: ConstraintLayout,
    onClickToRetryListener: (() -> Unit)?,
    emptyHint: Int,
    goneDataViews: Boolean = true,
    stateContentViews: Array<View>
): Triple<DataErrorView, DataEmptyView, DataLoadingView> {
    // Adapts the retry lambda to a View.OnClickListener. A null lambda stays null.
    val listener = onClickToRetryListener?.let { View.OnClickListener { _ -> it() } }
    // belowTo is null here, so every placeholder spans layout from its top to its bottom.
    val views = StateUtils.initStateManager(this, layout, listener, null, goneDataViews, *stateContentViews)
    // emptyHint goes to TextView.setText(Int), so it is a string resource id. If the empty view
    // contains no TextView, the hint is silently dropped.
    firstTextView(views.second as Any)?.setText(emptyHint)
    return views
}

/**
 * Searches depth-first in pre-order: the view itself first, then each child subtree in index
 * order. Returns null for a non-ViewGroup that is not a TextView, or when no TextView exists
 * anywhere below.
 */
private fun firstTextView(view: Any): android.widget.TextView? {
    if (view is android.widget.TextView) {
        return view
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            firstTextView(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}
