/*
 * Static helpers that shift a view away from the system bars. They add the status bar height to a
 * view's top padding, top margin or height, or add the navigation bar height to its bottom margin
 * or padding. Heights come from StatusBarCompat and NavigationBarUtils. Each helper returns false
 * when the view is null or the adjustment is not applied. Every adjustment adds to the current
 * value, so applying one twice shifts the view twice.
 */
package com.library.app.utils.adaption.bounds;

import android.view.View;
import android.view.ViewGroup;

import com.library.app.utils.adaption.immersive.NavigationBarUtils;
import com.library.app.utils.adaption.immersive.StatusBarCompat;

/**
 * View位置相关工具
 */
public class ViewLocationUtils {

    /**
     * 根据StatusBar状态栏修改view高度,并增加顶部padding
     *
     * @param view       需要改变的view
     * @param srcHeight  设计高度, 最终高度为 srcHeight + StatusBarHeight
     * @return 成功/失败
     */
    public static boolean adjustViewHeightAndTopPaddingByStatusBar(View view, int srcHeight) {
        if (view == null) {
            return false;
        }

        int statusBarHeight = StatusBarCompat.getStatusBarHeight(view.getContext());

        // add height
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Example: srcHeight 200 and status bar 60 give height 260. The padding below grows by the
        // same 60, so the content area keeps its 200.
        layoutParams.height = srcHeight + statusBarHeight;

        // add padding
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(),
                view.getPaddingBottom());

        return true;
    }

    /**
     * 调整View的topMargin
     * @param view
     * @return
     */
    public static boolean adjustViewTopMarginByStatusBar(View view) {
        if (view == null) {
            return false;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Margins exist only on MarginLayoutParams; other params leave the view unchanged and
        // return false.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return false;
        }

        int statusBarHeight = StatusBarCompat.getStatusBarHeight(view.getContext());
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Adds to the existing margin rather than replacing it, so a margin of 16 with a status
        // bar of 60 becomes 76.
        marginLayoutParams.topMargin += statusBarHeight;

        view.setLayoutParams(marginLayoutParams);

        return true;
    }

    /**
     * 调整View的topPadding
     * @param view
     * @return
     */
    public static boolean adjustViewTopPaddingByStatusBar(View view) {
        if (view == null) {
            return false;
        }

        int statusBarHeight = StatusBarCompat.getStatusBarHeight(view.getContext());
        // Only the top padding grows; the other three sides keep their current values.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(),
                view.getPaddingBottom());

        return true;
    }

    /**
     * 调整View的bottomMargin
     * @param view
     * @return
     */
    public static boolean adjustViewBottomMarginByNavigationBar(View view) {
        if (view == null) {
            return false;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return false;
        }

        boolean hasNavBar = NavigationBarUtils.hasNavBar(view.getContext());
        // Without a navigation bar nothing changes and false is returned, so false here does not
        // mean the view was null.
        if (hasNavBar) {
            int navigationBarHeight = NavigationBarUtils.getNavigationBarHeight(view.getContext());
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.bottomMargin += navigationBarHeight;

            view.setLayoutParams(marginLayoutParams);

            return true;
        }

        return false;
    }

    /**
     * 调整View的bottomPadding
     * @param view
     * @return
     */
    public static boolean adjustViewBottomPaddingByNavigationBar(View view) {
        if (view == null) {
            return false;
        }

        boolean hasNavBar = NavigationBarUtils.hasNavBar(view.getContext());
        if (hasNavBar) {
            int navigationBarHeight = NavigationBarUtils.getNavigationBarHeight(view.getContext());
            // Only the bottom padding grows, by the navigation bar height, and the other sides are
            // kept.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                    view.getPaddingBottom() + navigationBarHeight);

            return true;
        }

        return false;
    }
}
