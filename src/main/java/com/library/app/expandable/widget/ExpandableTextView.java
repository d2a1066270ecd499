/*
 * Text view that routes text setting, measuring, layout, drawing and touch handling through an
 * ExpandableTextHelper. The helper gets callbacks to the plain TextView behaviour, so it decides
 * whether and when that behaviour runs. Each constructor creates the helper and installs a
 * TextAction built from a SameLine layout strategy and an Auto content strategy. Every override
 * checks the helper for null and falls back to the superclass, so setHelper(null) restores
 * ordinary TextView behaviour.
 */
package com.library.app.expandable.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.library.app.expandable.text.action.BaseAction;
import com.library.app.expandable.text.action.TextAction;
import com.library.app.expandable.text.action.strategies.content.Auto;
import com.library.app.expandable.text.action.strategies.layout.SameLine;
import com.library.app.expandable.text.helper.ExpandableTextHelper;
import com.library.app.expandable.utils.Function;
import com.library.app.expandable.utils.Function1;
import com.library.app.expandable.utils.Function2;

public class ExpandableTextView extends AppCompatTextView {
    private ExpandableTextHelper helper;
    private Function1<Canvas> superOnDrawFunction;

    public ExpandableTextView(Context context) {
        super(context);
        init(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        helper = new ExpandableTextHelper();
        helper.setAction(createDefaultAction());
    }

    protected BaseAction createDefaultAction() {
        // Called from init during construction, so a subclass override runs before that subclass's
        // own field initializers. The SameLine subclass asks action() for the mode on every check,
        // so it follows whatever action the helper holds at that time.
        return new TextAction(new SameLine(this) {
            @Override
            protected boolean isInExpandedMode() {
                // mode 1 is the expanded mode
                return ExpandableTextView.this.action().getCurrentMode() == 1;
            }
        }, new Auto(this), this);
    }

    public void setHelper(ExpandableTextHelper helper) {
        this.helper = helper;
    }

    public ExpandableTextHelper getHelper() {
        return helper;
    }

    public BaseAction action() {
        return helper != null ? helper.getAction() : null;
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        // The helper gets a callback that performs the real superclass setText. The null branch
        // covers calls made before init assigns the helper, such as initial text applied by the
        // TextView constructor.
        if (helper != null) {
            helper.setText(this, text, new Function() {
                @Override
                public void apply() {
                    ExpandableTextView.super.setText(text, type);
                }
            });
        } else {
            super.setText(text, type);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures first, so the helper can read the measured size and replace it
        // with its own width and height through the callback.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (helper != null) {
            helper.onMeasure(this, new Function2<Integer, Integer>() {
                @Override
                public void apply(Integer measuredWidth, Integer measuredHeight) {
                    setMeasuredDimension(measuredWidth, measuredHeight);
                }
            });
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (helper != null) helper.onLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The helper gets the cached super-draw callback and decides whether normal text drawing
        // runs.
        if (helper != null) {
            helper.onDraw(this, canvas, getSuperOnDrawFunction());
        } else {
            super.onDraw(canvas);
        }
    }

    private Function1<Canvas> getSuperOnDrawFunction() {
        // Created once and reused, so onDraw does not allocate a new callback on every call.
        if (superOnDrawFunction == null) {
            superOnDrawFunction = new Function1<Canvas>() {
                @Override
                public void apply(Canvas canvas) {
                    ExpandableTextView.super.onDraw(canvas);
                }
            };
        }
        return superOnDrawFunction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the helper consumes the event, the superclass never sees it; otherwise standard
        // TextView touch handling runs.
        return (helper != null && helper.onTouchEvent(this, event))
                || super.onTouchEvent(event);
    }
}
