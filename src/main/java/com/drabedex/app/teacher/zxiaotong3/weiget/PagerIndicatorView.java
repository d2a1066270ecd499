/*
 * Draws one dot per ViewPager page and highlights the current one. attachToViewPager reads the
 * page count and current page, then keeps both current through a data-set observer on the adapter
 * and a page-change listener. onMeasure sizes the view from count, and onDraw paints the dots from
 * count and current. Before attaching, count is 0 and nothing is drawn.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 圆点页码指示器：每页一个圆点，当前页高亮，跟随绑定的 ViewPager 翻页
 */
public class PagerIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int current;

    public PagerIndicatorView(Context context) {
        this(context, null);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // At density 2 each dot is 12 px wide with 16 px between dots.
        radius = 3 * density;
        spacing = 8 * density;
    }

    /**
     * 绑定 ViewPager（须已设置适配器）：圆点数取适配器页数，翻页时更新高亮
     */
    public void attachToViewPager(ViewPager viewPager) {
        final PagerAdapter adapter = viewPager.getAdapter();
        count = adapter == null ? 0 : adapter.getCount();
        current = viewPager.getCurrentItem();
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    count = adapter.getCount();
                    // Width depends on count, so the view is re-measured, not just redrawn, when
                    // the page count changes.
                    requestLayout();
                    invalidate();
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 4 dots at density 2: 4 * 12 + 3 * 16 = 96 px plus padding; max(0, count - 1) stops
        // an empty indicator getting a negative gap.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * radius * 2 + Math.max(0, count - 1) * spacing;
        // Centres the row across the full width; startX is the first dot's centre, and each next
        // dot sits one diameter plus spacing further right.
        float startX = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#48A936") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(startX + i * (radius * 2 + spacing), y, radius, paint);
        }
    }
}
