/*
 * Keeps a list of relocation targets. Whenever a new parent height arrives, it sets each target
 * view's top margin to half of the space left after its design height, capped at that target's
 * maximum top margin. onSizeChanged stores the height and marks that a size has been seen. Targets
 * added or given a new design height after that are adjusted at once with the stored height.
 * destroy empties the list and drops it, and a later add creates a fresh one.
 */
package com.library.app.utils.adaption.bounds;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 适应屏幕高度时(适用尺寸为固定dp时),自动重新调整控件间的距离持有代理
 */
public class AutoRelocationDelegate {

    /**
     * Created lazily by the first add, so it stays null until then; every loop and removal checks
     * for null first.
     */
    private ArrayList<AutoRelocationTarget> mRelocationTargetList;

    /**
     * False until onSizeChanged first runs; add and update adjust immediately only when this is
     * true, since before that no parent height is known.
     */
    private boolean mSizeChanged;

    private int mParentHeight;

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mSizeChanged = true;
        // Stored before adjusting so that targets added or updated later use the same height as
        // the ones adjusted here.
        mParentHeight = h;
        adjustChildrenMargin(w, h);
    }

    /**
     * 调整子View的距离
     */
    protected void adjustChildrenMargin(int w, int h) {
        if (mRelocationTargetList != null) {
            for (AutoRelocationTarget autoRelocationTarget : mRelocationTargetList) {
                adjustChildMargin(autoRelocationTarget, h);
            }
        }
    }

    /**
     * Example: parentHeight 1000, design height 400 leaves 600, so topMargin is 300; with a
     * maximum of 200 the margin becomes 200, with 500 it stays 300. When the design height exceeds
     * the parent, say 300 against 400, topMargin is -50 and is applied as is unless the maximum is
     * smaller still.
     */
    protected void adjustChildMargin(AutoRelocationTarget autoRelocationTarget, int parentHeight) {
        if (autoRelocationTarget == null || autoRelocationTarget.getTargetView() == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = autoRelocationTarget.getTargetView().getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return ;
        }

        // A negative design height leaves the view untouched; zero is accepted and centres on the
        // full parent height.
        if (autoRelocationTarget.getDesignHeight() < 0) {
            return ;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // 设置逻辑:
        //          求出父布局高度减去设计高度后剩余的高度,取一半作为上部距离
        //          如果控件的上部距离大于最大距离,就设置为最大距离
        //          如果小于最大距离,那么直接设置
        int restHeight = parentHeight;
        int targetViewHeight = autoRelocationTarget.getDesignHeight();
        restHeight -= targetViewHeight;
        // Integer division truncates, so a rest of 601 gives 300.
        int topMargin = restHeight / 2;

        int designRestTopMargin = autoRelocationTarget.getDesignMaxTopMargin();
        if (topMargin < designRestTopMargin) {
            marginLayoutParams.topMargin = topMargin ;
        } else {
            marginLayoutParams.topMargin = designRestTopMargin;
        }

        // Setting the params back applies the changed topMargin to the view.
        autoRelocationTarget.getTargetView().setLayoutParams(marginLayoutParams);
    }

    /**
     * 设置需要重新定位的目标
     * @param autoRelocationTarget
     */
    public void addRelocationTarget(AutoRelocationTarget autoRelocationTarget) {
        if (autoRelocationTarget == null) {
            return ;
        }

        if (mRelocationTargetList == null) {
            mRelocationTargetList = new ArrayList<>();
        }

        // Duplicates are not checked; adding the same target twice stores it twice, and
        // removeRelocationTarget takes out one occurrence per call.
        mRelocationTargetList.add(autoRelocationTarget);

        // 如果尺寸大小已经变化过一次, 那么立马更新新加入的View
        if (mSizeChanged) {
            adjustChildMargin(autoRelocationTarget, mParentHeight);
        }
    }

    /**
     * 移除自动调整间距位置的目标
     * @param autoRelocationTarget
     */
    public void removeRelocationTarget(AutoRelocationTarget autoRelocationTarget) {
        if (mRelocationTargetList != null && autoRelocationTarget != null) {
            mRelocationTargetList.remove(autoRelocationTarget);
        }
    }

    /**
     * 移除全部自动调整间距位置的目标
     */
    public void removeAllRelocationTarget(){
        if (mRelocationTargetList != null) {
            mRelocationTargetList.clear();
        }
    }

    /**
     * 销毁,释放内存
     */
    public void destroy() {
        removeAllRelocationTarget();
        mRelocationTargetList = null;
    }

    /**
     * 更新目标View的设计高度
     *
     * @param targetView
     */
    public void updateDesignHeight(View targetView, int designHeight) {
        if (mRelocationTargetList == null || targetView == null) {
            return ;
        }

        for (AutoRelocationTarget autoRelocationTarget : mRelocationTargetList) {
            // Matches by reference; the break means only the first target holding this view is
            // updated.
            if (targetView == autoRelocationTarget.getTargetView()) {
                autoRelocationTarget.setDesignHeight(designHeight);

                if (mSizeChanged) {
                    adjustChildMargin(autoRelocationTarget,mParentHeight);
                }

                break ;
            }
        }
    }

}
