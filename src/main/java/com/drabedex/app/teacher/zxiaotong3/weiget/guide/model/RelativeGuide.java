/*
 * Inflates a layout and places it beside a highlight rect inside the overlay, using margins
 * computed from the gravity, the padding gap and the layout's measured size.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 显示在高亮区域旁边的说明布局：gravity 为 Gravity.LEFT/TOP/RIGHT/BOTTOM，padding 为与高亮区域的距离（px）
 */
public class RelativeGuide {
    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** 把说明布局加进引导层，按 gravity 放在 rect 旁边 */
    public View addTo(ViewGroup guideLayout, RectF rect) {
        // Inflating with the parent but not attaching applies the layout's root params without
        // adding the view yet.
        View view = LayoutInflater.from(guideLayout.getContext()).inflate(layout, guideLayout, false);
        // Measured with AT_MOST the overlay's size so LEFT and TOP can subtract the guide's own
        // width or height.
        view.measure(View.MeasureSpec.makeMeasureSpec(guideLayout.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(guideLayout.getHeight(), View.MeasureSpec.AT_MOST));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the four plain gravities match exactly; any other value, combined ones included,
        // falls to BOTTOM.
        switch (gravity) {
            case Gravity.LEFT:
                params.leftMargin = (int) (rect.left - view.getMeasuredWidth() - padding);
                params.topMargin = (int) rect.top;
                break;
            case Gravity.TOP:
                params.leftMargin = (int) rect.left;
                params.topMargin = (int) (rect.top - view.getMeasuredHeight() - padding);
                break;
            case Gravity.RIGHT:
                params.leftMargin = (int) (rect.right + padding);
                params.topMargin = (int) rect.top;
                break;
            case Gravity.BOTTOM:
            default:
                params.leftMargin = (int) rect.left;
                params.topMargin = (int) (rect.bottom + padding);
                break;
        }
        // Clamped at the overlay's left and top edges: LEFT with rect.left 90, measured width 150
        // and padding 20 gives -80, moved to 0.
        params.leftMargin = Math.max(0, params.leftMargin);
        params.topMargin = Math.max(0, params.topMargin);
        guideLayout.addView(view, params);
        return view;
    }
}
