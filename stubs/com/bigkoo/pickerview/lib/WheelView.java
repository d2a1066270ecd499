// Stand-in for com.bigkoo:pickerview (not served): a vertical wheel of text items. Drag or fling
// it; it comes to rest on one item, resolves that item through the adapter's indexOf and tells
// the OnItemSelectedListener. setCurrentItem only moves the wheel to that index.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.model.IPickerViewData;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    /** Scroll position in pixels: item i is centred at i * itemHeight. */
    private int scrollPos;
    private boolean cyclic = true;
    private boolean isOptions;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private int dividerColor = Color.LTGRAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private float lastY;
    private boolean settling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        if (currentItem >= count()) {
            currentItem = 0;
        }
        scrollPos = currentItem * itemHeight();
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Moves to index (out-of-range values go to the first item) without telling the listener. */
    @SuppressWarnings("unchecked")
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        int n = count();
        currentItem = (index < 0 || (n > 0 && index >= n)) ? 0 : index;
        scrollPos = currentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    /** Marks the wheel as one of a linked set (OptionsPickerView); it scrolls the same way. */
    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        scrollPos = currentItem * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        return Math.max(1, (int) (paint.getTextSize() * 2.2f));
    }

    private String label(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        int w = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < count(); i++) {
            w = Math.max(w, (int) paint.measureText(label(i)) + getPaddingLeft() + getPaddingRight() + itemHeight());
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        int ih = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - ih / 2f, getWidth(), centerY - ih / 2f, paint);
        canvas.drawLine(0, centerY + ih / 2f, getWidth(), centerY + ih / 2f, paint);
        if (n == 0) {
            return;
        }
        if (!cyclic) {
            scrollPos = Math.max(0, Math.min(scrollPos, (n - 1) * ih));
        }
        int first = Math.floorDiv(scrollPos, ih) - VISIBLE_ITEMS / 2 - 1;
        float baseline = -(paint.descent() + paint.ascent()) / 2f;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            int index = i;
            if (cyclic) {
                index = Math.floorMod(i, n);
            } else if (i < 0 || i >= n) {
                continue;
            }
            float y = centerY + (i * ih - scrollPos);
            boolean center = Math.abs(i * ih - scrollPos) < ih / 2f;
            paint.setColor(center ? textColorCenter : textColorOut);
            canvas.drawText(label(index), cx, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollPos += (int) (lastY - event.getY());
                lastY = event.getY();
                clampScroll();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int vy = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                int ih = itemHeight();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (count() - 1) * ih;
                scroller.fling(0, scrollPos, 0, vy, 0, 0, min, max);
                // Round the fling's end to a whole item so it stops on one.
                int end = Math.round(scroller.getFinalY() / (float) ih) * ih;
                scroller.forceFinished(true);
                scroller.startScroll(0, scrollPos, 0, end - scrollPos, Math.min(800, 200 + Math.abs(end - scrollPos)));
                settling = true;
                postInvalidateOnAnimation();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void clampScroll() {
        if (!cyclic) {
            scrollPos = Math.max(0, Math.min(scrollPos, (count() - 1) * itemHeight()));
        }
    }

    @Override
    public void computeScroll() {
        if (!settling) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.getCurrY();
            clampScroll();
            postInvalidateOnAnimation();
        } else {
            settling = false;
            onSettled();
        }
    }

    @SuppressWarnings("unchecked")
    private void onSettled() {
        int n = count();
        if (n == 0) {
            return;
        }
        int ih = itemHeight();
        int i = Math.round(scrollPos / (float) ih);
        currentItem = cyclic ? Math.floorMod(i, n) : Math.max(0, Math.min(i, n - 1));
        scrollPos = currentItem * ih;
        adapter.indexOf(adapter.getItem(currentItem));
        invalidate();
        if (listener != null) {
            listener.onItemSelected(currentItem);
        }
    }
}
