/*
 * Base for factories that build one view and expose it through ViewFactory. create calls the
 * subclass's newView and sets layout params sized by getWidth and getHeight, which default to
 * MATCH_PARENT. findRegister bottom-aligns the view within its current layout params and returns
 * it only if it implements EventRegister. viewId stays 0 when the no-argument constructor is used
 * and setViewId is never called.
 */
package com.library.app.player.video.common.factory;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.library.app.event.EventRegister;

public abstract class BaseViewFactory implements ViewFactory {
    private int viewId;

    public BaseViewFactory(int viewId) {
        this.viewId = viewId;
    }

    public BaseViewFactory() {
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public View create(Context context) {
        View view = newView(context);
        view.setLayoutParams(createLayoutParams(context));
        return view;
    }

    public abstract View newView(Context context);

    public ViewGroup.LayoutParams createLayoutParams(Context context) {
        return new ViewGroup.LayoutParams(getWidth(context), getHeight(context));
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3 dp at density
     * 1.5 gives 4.5, plus 0.5 is 5.0, so 5.
     */
    public int dpToPx(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    @Override
    public EventRegister findRegister(View view) {
        // This changes layout params as a side effect even when the view is not an EventRegister.
        adjustLayoutParams(view);

        if (view instanceof EventRegister) {
            return (EventRegister) view;
        }
        return null;
    }

    protected void adjustLayoutParams(View view) {
        ViewGroup.LayoutParams viewLayoutParams = view.getLayoutParams();
        // Only RelativeLayout or FrameLayout params are adjusted; null params or any other type
        // are left unchanged.
        if (viewLayoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) viewLayoutParams).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        } else if (viewLayoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) viewLayoutParams).gravity = Gravity.BOTTOM;
        }
    }

    public int getWidth(Context context) {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getHeight(Context context) {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
