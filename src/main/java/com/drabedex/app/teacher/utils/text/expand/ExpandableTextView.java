/*
 * A TextView that draws an ExpandTextButton with its text and lets the button be tapped, routing
 * setText, measure, draw and touch through a TextExpandHelper. It starts collapsed to the maxLines
 * set in layout or code. The button's default click listener switches between that limit and
 * unlimited lines. The helper's checkRequestLayout decides how new text is applied, and its
 * onMeasure may change the measured size.
 */
package com.drabedex.app.teacher.utils.text.expand;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drabedex.app.teacher.utils.text.expand.core.Function;
import com.drabedex.app.teacher.utils.text.expand.core.ResizeFunction;
import com.drabedex.app.teacher.utils.text.expand.core.TextExpandHelper;

/**
 * ExpandTextButton专用ExpandableTextView
 */
@Deprecated
public class ExpandableTextView extends AppCompatTextView {

    /**
     * This field is still null while the superclass constructor runs, which can call setText
     * before init; every method here checks for null.
     */
    private TextExpandHelper<ExpandTextButton> textExpandHelper;

    // 记录当前图层
    protected Integer saveCount = null;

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
        // getMaxLines returns -1 when the height is limited in some other way than by a line
        // count, such as setMaxHeight, and that case is rejected.
        final int defaultMaxLines = getMaxLines(); // 默认最大行数

        if (defaultMaxLines < 0) {
            // 只支持maxLines模式（或者不设置maxLines属性，但此时textView没有maxLines概念）
            throw new IllegalStateException("当前只支持maxLines模式");
        }

        textExpandHelper = new TextExpandHelper<>();

        ExpandTextButton expandButton = new ExpandTextButton();
        // MODE_EXPAND means the text starts cut to defaultMaxLines, with the expand label shown.
        expandButton.setCurrentMode(ExpandTextButton.MODE_EXPAND); // 默认状态收起
        // The max-lines value is captured now, so later setMaxLines calls do not change what
        // collapsing returns to.
        expandButton.setOnClickListener(expandButton.createDefaultOnClickListener(defaultMaxLines));
        textExpandHelper.setButton(expandButton);
    }


    public TextExpandHelper<ExpandTextButton> getTextExpandHelper() {
        return textExpandHelper;
    }

    public void setTextExpandHelper(TextExpandHelper<ExpandTextButton> textExpandHelper) {
        this.textExpandHelper = textExpandHelper;
    }

    @Override
    public void setText(final CharSequence text, final TextView.BufferType type) {
        if (textExpandHelper != null) {

            ExpandTextButton button = textExpandHelper.getButton();
            if (button != null) {
                // The length is stored before the text is applied so that shouldDisplay can
                // compare it with what is visible; null text counts as length 0.
                button.setOriginalTextLength(text != null ? text.length() : 0);
            }

            textExpandHelper.checkRequestLayout(this, text, new Function() {
                @Override
                public void apply() {
                    // The actual text change runs inside this callback, and checkRequestLayout
                    // controls when it runs.
                    ExpandableTextView.super.setText(text, type);
                }
            });
        } else {
            // 构造过程中辅助类尚未创建，直接设置文字
            super.setText(text, type);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper adjusts the size only after the normal text measure, and reports any new size
        // through setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (textExpandHelper != null) {
            textExpandHelper.onMeasure(this, new ResizeFunction() {
                @Override
                public void apply(int width, int height) {
                    setMeasuredDimension(width, height);
                }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 如果按钮需要保存图层，则创建当前图层快照，然后绘制
        if (textExpandHelper != null && textExpandHelper.needSaveLayer(this)) {
            // The layer covers the whole view, so a button that clears pixels makes them
            // transparent only within this layer.
            saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        } else {
            saveCount = null;
        }

        super.onDraw(canvas);

        if (textExpandHelper != null) {
            textExpandHelper.onDraw(this, canvas);
        }

        // 绘制完成后恢复当前图层快照
        if (saveCount != null) {
            // Restoring to the saved count composites the layer back and also pops any saves made
            // in between.
            canvas.restoreToCount(saveCount);
            saveCount = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the helper consumes stop here, and all others fall through to normal TextView
        // handling.
        if (textExpandHelper != null && textExpandHelper.onTouchEvent(this, event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
