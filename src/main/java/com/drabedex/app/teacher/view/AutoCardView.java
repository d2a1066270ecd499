/*
 * Lets a CardView hold children sized in AutoLayout units. Both generateLayoutParams overloads
 * build AutoFrameLayout.LayoutParams, so XML attributes and params passed in code are read the
 * Auto way. onViewAdded then applies those params to each child as it joins.
 */
package com.drabedex.app.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.zhy.autolayout.AutoFrameLayout;

/**
 * CardView whose children take AutoLayout sizes (px of the design draft scaled to the screen), like
 * the Auto* layouts beside it.
 */
public class AutoCardView extends CardView {

    public AutoCardView(Context context) {
        super(context);
    }

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflation calls this with the child's XML attributes; returning Auto params is what lets
     * those attributes be parsed.
     */
    @Override
    public AutoFrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoFrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new AutoFrameLayout.LayoutParams(p);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Children whose params are of another type are left unscaled.
        if (child.getLayoutParams() instanceof AutoFrameLayout.LayoutParams) {
            ((AutoFrameLayout.LayoutParams) child.getLayoutParams()).applyToChild(child);
        }
    }
}
