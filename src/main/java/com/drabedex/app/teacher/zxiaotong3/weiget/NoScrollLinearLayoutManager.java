/*
 * A LinearLayoutManager that always reports it cannot scroll vertically, so its RecyclerView
 * ignores vertical drags and flings. Each constructor forwards its arguments to
 * LinearLayoutManager unchanged.
 */
package com.drabedex.app.teacher.zxiaotong3.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * @ClassName: NoScrollLinearLayoutManager
 * @Description:不可垂直滑动的线性布局管理器
 */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    public NoScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public NoScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 重写可以垂直滑动的方法，改为false
     */
    @Override
    public boolean canScrollVertically() {
        // Returns false whatever the orientation. A horizontal list still scrolls through the
        // inherited canScrollHorizontally.
        return false;
    }
}
