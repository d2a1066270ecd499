package com.drabedex.app.teacher.shopping;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the page's input fields above the soft keyboard on full-screen web pages, where the window
 * does not resize by itself: the content view is shrunk to the visible part of the window while
 * the keyboard is up and given back its height when it goes.
 */
public class KeyBoardListener {
    private final Activity activity;
    private View content;
    private FrameLayout.LayoutParams params;
    private int usableHeightPrevious;

    private KeyBoardListener(Activity activity) {
        this.activity = activity;
    }

    public static KeyBoardListener getInstance(Activity activity) {
        return new KeyBoardListener(activity);
    }

    public void init() {
        FrameLayout contentFrame = activity.findViewById(android.R.id.content);
        if (contentFrame == null || contentFrame.getChildCount() == 0) return;
        content = contentFrame.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        params = (FrameLayout.LayoutParams) content.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int fullHeight = content.getRootView().getHeight();
            int heightDifference = fullHeight - usableHeightNow;
            if (heightDifference > fullHeight / 4) {
                // keyboard probably just became visible
                params.height = fullHeight - heightDifference;
            } else {
                // keyboard probably just became hidden
                params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            content.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}
