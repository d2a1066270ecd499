/*
 * Draws a letter header above the first item of each run of items sharing a sort letter, in a list
 * backed by AZBaseAdapter. getItemOffsets and onDraw both ask isGroupFirst, so the space reserved
 * above an item and the header painted into it always match. Sort letters come from the adapter's
 * getSortLetters; with any other adapter, letters returns null and no header is reserved or drawn.
 * TitleAttributes holds the style, already converted to pixels.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.app.teacher.zxiaotong3.ui.adapter.AZBaseAdapter;

/**
 * 首字母分组标题：在每组（同一排序字母）第一个条目上方画出字母标题栏，列表的适配器须是 AZBaseAdapter
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes attributes;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        this.attributes = attributes;
        // Colours and text size are copied into the paints once here, so changing them on the
        // attributes later has no effect; textPadding and itemHeight are read on every draw.
        backgroundPaint.setColor(attributes.backgroundColor);
        textPaint.setColor(attributes.textColor);
        textPaint.setTextSize(attributes.textSize);
    }

    private String letters(RecyclerView parent, int position) {
        if (parent.getAdapter() instanceof AZBaseAdapter) {
            return ((AZBaseAdapter<?, ?>) parent.getAdapter()).getSortLetters(position);
        }
        return null;
    }

    private boolean isGroupFirst(RecyclerView parent, int position) {
        String current = letters(parent, position);
        if (current == null) {
            return false;
        }
        // An item starts a group when it is first in the list or its letter differs from the
        // previous item's; for letters A, A, B only the first and third items qualify.
        return position == 0 || !current.equals(letters(parent, position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isGroupFirst(parent, position)) {
            // Reserves itemHeight pixels above the item, which onDraw then fills with the header.
            outRect.set(0, attributes.itemHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !isGroupFirst(parent, position)) {
                continue;
            }
            // Subtracts the top margin so the header sits just above the margin, inside the space
            // getItemOffsets reserved.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            int top = bottom - attributes.itemHeight;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Centres the text vertically: with font metrics top -30 and bottom 8 and itemHeight
            // 56, the baseline is top + (56 - 8 + 30) / 2 = top + 39.
            float baseline = top + (attributes.itemHeight - metrics.bottom - metrics.top) / 2f;
            // letters is non-null here because isGroupFirst has already returned true for this
            // position.
            c.drawText(letters(parent, position), left + attributes.textPadding, baseline, textPaint);
        }
    }

    /**
     * 标题栏样式：文字颜色、背景色、文字大小（sp）、文字左边距（dp）
     */
    public static class TitleAttributes {
        private final Context context;
        int textColor = Color.BLACK;
        int backgroundColor = Color.WHITE;
        int textSize;
        int textPadding;
        int itemHeight;

        public TitleAttributes(Context context) {
            this.context = context;
            // context is assigned first because setTextSize and dp both read its display metrics;
            // at density and scaled density 2, the defaults give 28 px text, 20 px padding and a
            // 56 px header.
            setTextSize(14);
            setTextPadding(10);
            itemHeight = dp(28);
        }

        public TitleAttributes setTextColor(int color) {
            textColor = color;
            return this;
        }

        public TitleAttributes setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public TitleAttributes setTextSize(int sp) {
            textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
            return this;
        }

        public TitleAttributes setTextPadding(int dp) {
            textPadding = dp(dp);
            return this;
        }

        private int dp(int dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }
}
