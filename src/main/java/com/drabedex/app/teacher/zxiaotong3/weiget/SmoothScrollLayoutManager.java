/*
 * Makes the LinearLayoutManager's smooth scrolls to a position run slower than the default. Each
 * call builds a new LinearSmoothScroller with a larger time per pixel and starts it toward the
 * requested position.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,final int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()){
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {  // time per pixel; a larger value scrolls slower
                // With densityDpi 480 this gives 150 / 480 = 0.3125 ms per pixel; the stock
                // scroller uses 25f per dpi, so scrolling takes six times as long.
                return 150f / displayMetrics.densityDpi;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
