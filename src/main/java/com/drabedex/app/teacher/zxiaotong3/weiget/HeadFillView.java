/*
 * Blank view that sets its height to the status bar height once, after layout. It starts GONE. The
 * first global layout callback sets the height from StatusBarUtil, makes the view visible and
 * removes the listener, so later layouts leave it unchanged.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.drabedex.app.teacher.utilitys.StatusBarUtil;

public class HeadFillView extends View {
    public HeadFillView(Context context) {
        super(context);
        init();
    }

    public HeadFillView(Context context, AttributeSet attrs) {

        super(context, attrs);
        init();
    }

    public HeadFillView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(GONE);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                // Expects the view to have a parent by now; without one, getLayoutParams has
                // nothing to return and this line fails.
                layoutParams.height = StatusBarUtil.getStatusBarHeight(getContext());
                setLayoutParams(layoutParams);
                setVisibility(VISIBLE);
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

}
