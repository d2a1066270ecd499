/*
 * A text view that folds long text to maxLineCount lines with a tappable label at the end and
 * unfolds it again. setText(String, boolean, Callback) stores the full text, the starting state
 * and a listener. onMeasure lays the full text out at the content width, rewrites the shown text
 * for the folded or unfolded state, reports that state through Callback, and sets the height from
 * the layout's lines. Tapping the label flips mExpanded through setChanged, whose requestLayout
 * runs onMeasure again.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget.expandabletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.wangqing.huipai.R;

@Deprecated
public class ExpandableTextView extends AppCompatTextView {
    private final static String ellipsizeText = "...";
    private String retractText;
    private String expandText;
    int ellipsizeColor = Color.parseColor("#10A8FF");

    /**
     * Full text as last given; the displayed text is rebuilt from it on every measure pass.
     */
    String mText = "";
    /**
     * True shows all the text followed by expandText; false folds it to maxLineCount lines ending
     * in "..." and retractText.
     */
    boolean mExpanded;
    int maxLineCount = 4;
    Callback mCallback;

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        retractText = "全文";
        expandText = "收起";
        init(context, attrs);
    }


    /**
     * Reads the attributes at fixed indexes, falling back to the same labels, 4 lines and colour
     * the fields start with; unfolded is the default state here, overriding the field's false.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        //attrs 是从父类构造方法传过来的，包含xml里写的控件属性
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.ExpandableTextView, 0, 0);


        try {

            expandText = a.getString(19);
            if (expandText == null) {
                expandText = "收起";
            }

            retractText = a.getString(22);
            if (retractText == null) {
                retractText = "全文";
            }

            maxLineCount = a.getInt(21, 4);


            mExpanded = a.getBoolean(20, true);


            ellipsizeColor = a.getColor(0, Color.parseColor("#10A8FF"));
        } finally {
            //由于TypedArray是一个共享资源，所以用完后需要用recycle()方法回收
            a.recycle();   //释放TypedArray
        }


    }


    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }


        /**
         * Does not call super, so the usual link colour and underline are replaced by
         * ellipsizeColor on a white background.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ellipsizeColor);    //设置文字颜色
            ds.bgColor = Color.parseColor("#ffffff");//设置背景颜色
        }


    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        StaticLayout layout = new StaticLayout(mText, getPaint(),
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_CENTER,
                1.0F, 0.0F, true);


        int lineCount = layout.getLineCount();
        if (lineCount > maxLineCount) {//当行数超过maxLineCount时需要换行显示省略符和展开字符的控制
            //mExpanded为false时即收起状态时的逻辑控制
            if (!mExpanded) {
                //计算textWidth
                float textWidth = getPaint().measureText(ellipsizeText + retractText);


                // The last line that stays visible when the text is folded.
                int start = layout.getLineStart(maxLineCount - 1);
                int end = layout.getLineEnd(maxLineCount - 1);

                //最后一行显示的文字内容
                String displayText = mText.substring(start, end);


                //逐个对比截取最后一行尾部的字符串长度，使其与ellipsis的长度小于等于textWidth
                int i = displayText.length() - 1;

                // Walks back from the end of the line to the shortest tail at least as wide as the
                // label, so dropping that tail frees room for "..." plus retractText. If no tail
                // is wide enough, i reaches -1 and is clamped to 0, which replaces the whole line.
                for (; i >= 0; --i) {
                    String tail = displayText.substring(i, displayText.length());
                    float w = getPaint().measureText(tail);
                    if (w >= textWidth) {
                        break;
                    }
                }
                if (i < 0) {
                    i = 0;
                }
                displayText = displayText.substring(0, i) + ellipsizeText + retractText;

                // Goes through the private setText, which makes the trailing retractText tappable
                // because the full text is still longer than maxLineCount lines.
                setText(mText.substring(0, start) + displayText);
                if (mCallback != null) {
                    mCallback.onCollapse();
                }
                // The height is then summed over only the first maxLineCount lines of the
                // full-text layout.
                lineCount = maxLineCount;
            } else {
                String endChar = expandText;
                layout = new StaticLayout(mText + endChar, getPaint(), getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);
                int flc = layout.getLineCount();
                String line = layout.getText().subSequence(layout.getLineStart(flc - 1), layout.getLineEnd(flc - 1)).toString();
                // A last line shorter than the label means the label was split across lines, so it
                // is moved whole onto a new line.
                if (line.length() < endChar.length()) {
                    setText(new StringBuffer(mText).append("" + "\n").append(endChar).toString());
                } else {
                    setText(new StringBuffer(mText).append(endChar).toString());
                }

                if (mCallback != null) {
                    mCallback.onExpand();
                }
                lineCount = flc;
            }
        } else {
            // The text fits, so it is shown as is with no label, and onLoss is reported.
            super.setText(mText);
            if (mCallback != null) {
                mCallback.onLoss();
            }
        }

        // Sums the line heights plus the vertical padding; the width measured by super is kept.
        int height = 0;
        for (int i = 0; i < lineCount; ++i) {
            Rect lineBounds = new Rect();
            layout.getLineBounds(i, lineBounds);
            height += lineBounds.height();
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), height);

    }


    /**
     * The callbacks fire from onMeasure, so they may be called on every layout pass rather than
     * once per call here.
     */
    public void setText(String text, boolean isExpand, Callback callback) {
        mText = text;
        mExpanded = isExpand;
        mCallback = callback;
        setText(mText);
    }

    /**
     * Before the first measure the width is 0 or less, so plain text is set and onMeasure applies
     * the folding later.
     */
    private void setText(String text) {

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            super.setText(text);
            return;
        }
        StaticLayout lo = new StaticLayout(mText, getPaint(), width,
                Layout.Alignment.ALIGN_CENTER,
                1.0F, 0.0F, true);
        int lineCount = lo.getLineCount();
        if (lineCount > maxLineCount) {

            // The span covers as many trailing characters as the current label has, matching the
            // label onMeasure appended; LinkMovementMethod is needed for the span to receive taps.
            super.setText(mExpanded ? getClickableSpan(text, expandText.length()) : getClickableSpan(text, retractText.length()));
            setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            super.setText(text);
        }


    }


    @NonNull
    private SpannableString getClickableSpan(String text, int length) {
        View.OnClickListener l = new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChanged(!mExpanded);
            }
        };
        SpannableString spanText = new SpannableString(text);
        // The start is clamped to 0 when the text is shorter than the label. Example: retractText
        // 全文 (2 chars) on "abc...全文" makes the last 2 characters tappable.
        spanText.setSpan(new Clickable(l), text.length() - length < 0 ? 0 : text.length() - length, spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanText;
    }


    /**
     * requestLayout makes onMeasure rebuild the text for the new state.
     */
    public void setChanged(boolean newMExpane) {
        mExpanded = newMExpane;
        requestLayout();
    }


    /**
     * onExpand and onCollapse report the state onMeasure just applied; onLoss means the text fits
     * in maxLineCount lines and gets no label.
     */
    public interface Callback {
        void onExpand();

        void onCollapse();

        void onLoss();
    }


}
