/*
 * A GridLayoutManager that reports it cannot scroll vertically, so a RecyclerView using it never
 * scrolls its items up or down. The constructors pass straight through to GridLayoutManager, and
 * all other layout behaviour is inherited unchanged.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * FileName: NoScrollGrideLayoutManager
 * 不可以滑动的网格类型的RecyclerView
 */
public class NoScrollGrideLayoutManager extends GridLayoutManager {
    public NoScrollGrideLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public NoScrollGrideLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NoScrollGrideLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * 重写可以垂直滑动的方法，改为false
     */
    @Override
    public boolean canScrollVertically() {
        // RecyclerView checks this before vertical drags and flings. Returning false always turns
        // them off, while horizontal scrolling is still decided by the inherited
        // canScrollHorizontally.
        return false;
    }


}
