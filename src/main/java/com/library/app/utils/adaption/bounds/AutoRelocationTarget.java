/*
 * Mutable holder pairing a view with its design height and its maximum top margin.
 * AutoRelocationDelegate reads these values to compute the view's top margin, and setters allow
 * changing them after registration.
 */
package com.library.app.utils.adaption.bounds;

import android.view.View;

/**
 * 自动重新布局的目标示例类
 */
public class AutoRelocationTarget {

    private View mTargetView;

    /**
     * A negative value makes the delegate skip this view.
     */
    private int mDesignHeight;

    /**
     * Upper bound applied to the computed top margin.
     */
    private int mDesignMaxTopMargin;

    public AutoRelocationTarget(View targetView, int designHeight, int designMaxTopMargin) {
        mTargetView = targetView;
        mDesignHeight = designHeight;
        mDesignMaxTopMargin = designMaxTopMargin;
    }

    public View getTargetView() {
        return mTargetView;
    }

    public int getDesignHeight() {
        return mDesignHeight;
    }

    public int getDesignMaxTopMargin() {
        return mDesignMaxTopMargin;
    }

    public void setTargetView(View targetView) {
        mTargetView = targetView;
    }

    public void setDesignHeight(int designHeight) {
        mDesignHeight = designHeight;
    }

    public void setDesignMaxTopMargin(int designMaxTopMargin) {
        mDesignMaxTopMargin = designMaxTopMargin;
    }
}
