/*
 * Resizes TabLayout tabs after layout: every tab gets equal weight plus the given margins and
 * horizontal padding, all converted from dp to pixels.
 */
package com.drabedex.app.teacher.campaign.widget;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout 指示器宽度：给每个 tab 设左右外边距（dp），指示器随 tab 变窄
 */
public class TabLayoutUtils {

    /**
     * @param tabs      TabLayout
     * @param leftDip   tab 左外边距
     * @param rightDip  tab 右外边距
     * @param paddingDip tab 左右内边距
     */
    public static void setIndicator(final TabLayout tabs, final int leftDip, final int rightDip, final int paddingDip) {
        // Posted so it runs after the TabLayout has created its tab strip and tabs.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                // The first child is taken as the strip that holds the tab views. If it is missing
                // or is not a ViewGroup, nothing changes.
                if (tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof ViewGroup)) {
                    return;
                }
                ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
                int left = dp(tabs, leftDip);
                int right = dp(tabs, rightDip);
                int padding = dp(tabs, paddingDip);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View child = strip.getChildAt(i);
                    child.setPadding(padding, 0, padding, 0);
                    // A width of 0 with weight 1 splits the strip evenly among the tabs. These new
                    // params replace any the tabs already had.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        });
    }

    private static int dp(View view, int dip) {
        // The cast truncates: 5 dp at density 2.625 is 13.125, which gives 13 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, view.getResources().getDisplayMetrics());
    }
}
