/*
 * Turns plain Android views into SimpleStateBehavior instances for the four states. The data state
 * toggles the visibility of views that stay in the layout. Loading, empty and error views are
 * instead added to and removed from a given parent. Each setter builds a new behavior and replaces
 * whatever behavior the state had before.
 */
package com.library.app.state.impl;

import android.view.View;
import android.view.ViewGroup;

import com.library.app.state.impl.view.ExistenceViewManager;
import com.library.app.state.impl.view.MultiVisibilityViewManager;
import com.library.app.state.impl.view.VisibilityViewManager;

public class SimpleStateManager extends BaseStateManager {


    /**
     * Overloads without the flag keep the behavior's default of animated transitions.
     */
    public void setDataView(View dataView) {
        setDataStateBehavior(new SimpleStateBehavior(new VisibilityViewManager(dataView)));
    }

    /**
     * All the given views are shown, faded and hidden together as one data state.
     */
    public void setDataViews(View... dataViews) {
        setDataStateBehavior(new SimpleStateBehavior(new MultiVisibilityViewManager(dataViews)));
    }

    /**
     * The loading view is attached to the parent only while its state is shown.
     */
    public void setLoadingView(ViewGroup loadingViewParent, View loadingView) {
        setLoadingStateBehavior(new SimpleStateBehavior(new ExistenceViewManager(loadingViewParent, loadingView)));
    }

    public void setEmptyView(ViewGroup emptyViewParent, View emptyView) {
        setEmptyStateBehavior(new SimpleStateBehavior(new ExistenceViewManager(emptyViewParent, emptyView)));
    }

    public void setErrorView(ViewGroup errorViewParent, View errorView) {
        setErrorStateBehavior(new SimpleStateBehavior(new ExistenceViewManager(errorViewParent, errorView)));
    }

    public void setDataView(View dataView, boolean stateAnimEnabled) {
        setDataStateBehavior(new SimpleStateBehavior(new VisibilityViewManager(dataView), stateAnimEnabled));
    }

    /**
     * The flag comes first here because the views are a varargs parameter, which must be last.
     */
    public void setDataViews(boolean stateAnimEnabled, View... dataViews) {
        setDataStateBehavior(new SimpleStateBehavior(new MultiVisibilityViewManager(dataViews), stateAnimEnabled));
    }

    public void setLoadingView(ViewGroup loadingViewParent, View loadingView, boolean stateAnimEnabled) {
        setLoadingStateBehavior(new SimpleStateBehavior(new ExistenceViewManager(loadingViewParent, loadingView), stateAnimEnabled));
    }

    public void setEmptyView(ViewGroup emptyViewParent, View emptyView, boolean stateAnimEnabled) {
        setEmptyStateBehavior(new SimpleStateBehavior(new ExistenceViewManager(emptyViewParent, emptyView), stateAnimEnabled));
    }

    public void setErrorView(ViewGroup errorViewParent, View errorView, boolean stateAnimEnabled) {
        setErrorStateBehavior(new SimpleStateBehavior(new ExistenceViewManager(errorViewParent, errorView), stateAnimEnabled));
    }

}
