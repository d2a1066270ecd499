// Stand-in for AutoLayout (com.zhy.autolayout, hongyangAndroid, not served): a FrameLayout whose children's
// px sizes from XML (size, margins, padding, text size) are scaled from the design to the screen.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zhy.autolayout.config.AutoLayoutConifg;
import com.zhy.autolayout.utils.AutoUtils;

public class AutoFrameLayout extends FrameLayout implements AutoUtils.PxHolder {
    private AutoUtils.PxAttrs ownPx;

    public AutoFrameLayout(Context context) {
        this(context, null);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AutoLayoutConifg.getInstance().init(context);
        ownPx = AutoUtils.PxAttrs.read(attrs);
    }

    @Override
    public AutoUtils.PxAttrs takeOwnPxAttrs() {
        AutoUtils.PxAttrs px = ownPx;
        ownPx = null;
        return px;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Padding and text size are scaled only once, when the child is added. The library's
        // layouts rescale their children each time they measure.
        if (child.getLayoutParams() instanceof LayoutParams) {
            ((LayoutParams) child.getLayoutParams()).applyToChild(child);
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        private AutoUtils.PxAttrs px;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            px = AutoUtils.PxAttrs.read(attrs);
            if (px != null) {
                px.applyToParams(this);
            }
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** Padding and text size of the child, once. */
        public void applyToChild(View child) {
            if (px != null) {
                px.applyToView(child);
                px = null;
            }
        }
    }
}
