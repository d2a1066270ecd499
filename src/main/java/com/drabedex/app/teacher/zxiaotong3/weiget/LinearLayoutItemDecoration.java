/*
 * Applies one fixed set of pixel offsets to every item of a RecyclerView, first and last included.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表的条目间距。
 * LinearLayoutItemDecoration("bottom_decoration", 20)：每个条目下方 20px（还有 top/left/right_decoration）；
 * LinearLayoutItemDecoration(left, top, right, bottom)：每个条目四边的间距（px）。
 */
public class LinearLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private int left;
    private int top;
    private int right;
    private int bottom;

    public LinearLayoutItemDecoration(String type, int space) {
        // Switching on a null type throws NullPointerException; an unknown string falls through to
        // a bottom offset, and the other three sides stay 0.
        switch (type) {
            case "top_decoration":
                top = space;
                break;
            case "left_decoration":
                left = space;
                break;
            case "right_decoration":
                right = space;
                break;
            case "bottom_decoration":
            default:
                bottom = space;
                break;
        }
    }

    public LinearLayoutItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Because every item gets the same offsets, a 20 px bottom value also leaves 20 px after
        // the last item.
        outRect.set(left, top, right, bottom);
    }
}
