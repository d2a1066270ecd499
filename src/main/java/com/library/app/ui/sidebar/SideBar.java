/*
 * Draws a vertical column of index letters, A to Z and # by default, one row per letter, and turns
 * touches along it into letter selections. init reads the text size and the two colors from the
 * SideBar styleable. onMeasure sizes the view from the bounds of "#" plus a margin per row, while
 * onDraw splits the real height evenly among the letters. dispatchTouchEvent maps the touch Y to
 * an index, asks the OnTouchLetterChangeListener whether to accept it, and keeps an accepted index
 * in mSelectedIndex, which onDraw paints in the selected color. When letters is null, measuring
 * falls back to View's default, drawing paints nothing and touches go to super.
 */
package com.library.app.ui.sidebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;

import com.library.app.ui.R;

import java.util.Arrays;
import java.util.List;

/**
 * SideBar lets the user select the option
 */
public class SideBar extends View {
    /**
     * Default letters installed by init; Arrays.asList wraps this shared static array, so the list
     * is fixed-size and writes to it change the array for every instance.
     */
    private static final String[] DEFAULT_LETTER_ARRAY = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private Paint mPaint = new Paint();
    private List<String> letters;
    /**
     * -1 means nothing is selected; otherwise an index into letters, set by an accepted touch or
     * by setSelected.
     */
    private int mSelectedIndex = -1;
    private int mDefaultTextColor = Color.BLACK;
    private int mSelectedTextColor = Color.BLUE;
    private OnTouchLetterChangeListener onTouchLetterChangeListener;
    /**
     * Reused by onMeasure to receive the text bounds of "#", so measuring allocates no new Rect.
     */
    private Rect mTempRect;
    /**
     * Extra pixels added to the glyph size for both the width and each row's height; 22dp
     * converted to px in init.
     */
    private int mTextMargin;
    /**
     * Set by ACTION_DOWN and ACTION_MOVE and cleared by ACTION_UP and ACTION_CANCEL; while true,
     * onDraw renders every letter fake-bold.
     */
    private boolean isTouching;

    public SideBar(Context context) {
        super(context);
        init(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Shared by all three constructors; attrs is null from the code-only constructor, and each
     * TypedArray getter then falls back to its default of 16dp text, black or blue when the
     * attribute is not resolved.
     */
    private void init(Context context, AttributeSet attrs) {
        letters = Arrays.asList(DEFAULT_LETTER_ARRAY);
        mTextMargin = dp2px(context, 22);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SideBar);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.SideBar_android_textSize, dp2px(context, 16));
        mDefaultTextColor = typedArray.getColor(R.styleable.SideBar_android_textColor, Color.BLACK);
        mSelectedTextColor = typedArray.getColor(R.styleable.SideBar_sideBar_selectedTextColor, Color.BLUE);
        // The TypedArray is recycled only after all three values are read; no read may follow this
        // call.
        typedArray.recycle();

        // Center alignment makes the x passed to drawText the horizontal middle of each letter.
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(textSize);

        mTempRect = new Rect();
    }

    //dp 转 px
    private static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 22dp at density 2.75 gives
        // 60.5 + 0.5 = 61.
        return (int) (dp * scale + 0.5f);
    }

    public void setTypeface(Typeface typeface) {
        if (null != mPaint) {
            mPaint.setTypeface(typeface);
            invalidate();
        }
    }

    /**
     * Only stores the color; it shows at the next onDraw, since no invalidate is issued here.
     */
    public void setDefaultTextColor(@ColorInt int color) {
        mDefaultTextColor = color;
    }

    public void setSelectedTextColor(@ColorInt int color) {
        mSelectedTextColor = color;
    }

    public List<String> getLetters() {
        return letters;
    }

    /**
     * Replaces the list used for measuring, drawing and hit-testing; only a redraw is requested
     * here, so the measured height follows the new letter count at the next layout pass.
     */
    public void setLetters(List<String> letters) {
        this.letters = letters;
        invalidate();
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        onTouchLetterChangeListener = listener;
    }

    /**
     * Width is one glyph plus margin, and height is that per-row size times the letter count, each
     * with padding; "#" bounds of 20×24px, a 44px margin, 27 letters and no padding give 64 wide
     * and 68 × 27 = 1836 tall.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (null == letters) {
            return;
        }
        // determine width and height based on content
        // the bounds of "#" are used as the size of a single letter
        mPaint.getTextBounds("#", 0, 1, mTempRect);
        // width of a letter plus the margin is the content width
        int contentWidth = mTempRect.width() + mTextMargin;
        // height of each character plus the margin should be the needed height.
        int contentHeight = mTempRect.height() + mTextMargin;
        // set the view width
        int width = getPaddingLeft() + contentWidth + getPaddingRight();
        // set the view height
        int height = getPaddingTop() + contentHeight * letters.size() + getPaddingBottom();

        setMeasuredDimension(measureHandler(widthMeasureSpec, width), measureHandler(heightMeasureSpec, height));
    }

    /**
     * EXACTLY returns the parent's size, AT_MOST the smaller of content and limit (1836 wanted
     * under a 1500 limit gives 1500), and UNSPECIFIED the content size unchanged.
     */
    private int measureHandler(int measureSpec, int contentSize) {
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);
        int result = contentSize;
        if (measureMode == MeasureSpec.EXACTLY) {
            result = measureSize;
        } else if (measureMode == MeasureSpec.AT_MOST) {
            result = Math.min(contentSize, measureSize);
        }

        return result;
    }

    /**
     * Rows come from the actual height, so letters spread evenly however tall the view ends up:
     * 810px and 27 letters give 30px rows. Each baseline is the row's bottom edge raised by half
     * the letter's measured width, so i = 0 with a 16px-wide letter lands at 30 − 8 = 22.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null == letters) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The number of letters
        int letterLength = letters.size();
        // The height of each character drawn in the view
        float letterHeight = height * 1.0f / letterLength;
        // Draw letters one by one
        for (int i = 0; i < letterLength; i++) {
            // If the index is the same as the selected, display in the selected state, else the normal state
            if (i == mSelectedIndex) {
                mPaint.setColor(mSelectedTextColor);
            } else {
                mPaint.setColor(mDefaultTextColor);
            }
            // The bold state applies to all letters, not only the selected one.
            if (isTouching) {
                mPaint.setFakeBoldText(true);
            } else {
                mPaint.setFakeBoldText(false);
            }
            // the abscissa of the current character
            float x = width / 2f;
            // the ordinate of the current character
            float y = (i + 1) * letterHeight - mPaint.measureText(letters.get(i)) / 2;
            // draw the character
            canvas.drawText(letters.get(i), x, y, mPaint);
        }

    }

    /**
     * Returns true for every event and skips super while letters is set, so the view keeps
     * receiving the gesture after ACTION_DOWN and View's own touch handling never runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (null == letters) {
            return super.dispatchTouchEvent(event);
        }
        // Get the current clicked position (index) according to the event
        int currSelectIndex = (int) ((event.getY() / getHeight()) * letters.size());
        // currSelectIndex scales Y over the height: 27 letters on 540px with Y = 100 give (100 /
        // 540) × 27 ≈ 5.0, index 5; values at or past letters.size() are rejected by the range
        // checks below.
        int lastSelectIndex = mSelectedIndex;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                // Repeats of the current index are skipped, so the listener fires once per letter
                // crossed rather than once per event; the redraw runs even when the listener
                // refuses.
                if (currSelectIndex != lastSelectIndex && currSelectIndex >= 0 && currSelectIndex < letters.size()) {
                    // the selection only moves if the listener accepts the letter
                    if (null != onTouchLetterChangeListener
                            && onTouchLetterChangeListener.onTouchLetterChange(letters.get(currSelectIndex), currSelectIndex)) {
                        mSelectedIndex = currSelectIndex;
                    }
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                isTouching = true;
                if (currSelectIndex != lastSelectIndex && currSelectIndex >= 0 && currSelectIndex < letters.size()) {
                    if (null != onTouchLetterChangeListener
                            && onTouchLetterChangeListener.onTouchLetterChange(letters.get(currSelectIndex), currSelectIndex)) {
                        mSelectedIndex = currSelectIndex;
                    }
                    invalidate();
                }
                break;

            // On release the listener is told the letter under the finger again even if it did not
            // change, and its return value is ignored, so mSelectedIndex stays as it was.
            case MotionEvent.ACTION_UP:
                isTouching = false;
                if (currSelectIndex >= 0 && currSelectIndex < letters.size()) {
                    if (null != onTouchLetterChangeListener) {
                        onTouchLetterChangeListener.onTouchLetterChange(letters.get(currSelectIndex), currSelectIndex);
                    }
                }
                invalidate();
                break;

            // Cancel only clears the bold state; the listener is not called.
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                invalidate();
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * Programmatic selection ignores the current index and anything outside letters, and never
     * notifies the listener.
     */
    public void setSelected(int index) {
        if (index != mSelectedIndex) {
            if (letters != null && index >= 0 && index < letters.size()) {
                mSelectedIndex = index;
                invalidate();
            }
        }
    }

    /**
     * Returning true from onTouchLetterChange lets a down or move touch make that letter the
     * selected one; on release the value is ignored.
     */
    public interface OnTouchLetterChangeListener {
        boolean onTouchLetterChange(String letter, int index);
    }
}
