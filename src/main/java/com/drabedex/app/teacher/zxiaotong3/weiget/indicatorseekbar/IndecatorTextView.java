/*
 * A TextView that aligns its text by its position in a row of items. setIndex records the item
 * count and this view's index, picks left, middle or right, and turns that into gravity. The draw
 * and layout overrides only call through to TextView.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.indicatorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class IndecatorTextView extends TextView {

    private int parentCount = 0;
    private int index = 0;
    private Type type;

    enum Type {
        LEFT, MIDDLE, RIGHT
    }

    public IndecatorTextView(Context context) {
        super(context);
    }

    public IndecatorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndecatorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int total, int index) {
        this.parentCount = total;
        this.index = index;
        // With a total of zero or less the type is left as it was, so a first call like that
        // changes no gravity.
        if (total > 0) {
            // For total 3, index 0 is LEFT, 1 is MIDDLE and 2 is RIGHT; a negative index or one at
            // or past total-1 also falls to RIGHT, and with total 1, index 0 is LEFT.
            if (index == 0) {
                this.type = Type.LEFT;
            } else if (index > 0 && index < total - 1) {
                this.type = Type.MIDDLE;
            } else {
                this.type = Type.RIGHT;
            }
        }
        layoutWithType(type);
    }

    /**
     * A null type matches none of the branches and leaves gravity unchanged.
     */
    private void layoutWithType(Type type) {
        if (type == Type.LEFT) {
            this.setGravity(Gravity.LEFT);
        }
        if (type == Type.MIDDLE) {
            this.setGravity(Gravity.CENTER);
        }
        if (type == Type.RIGHT) {
            this.setGravity(Gravity.RIGHT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }
}
