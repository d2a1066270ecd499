/*
 * Adds page-selected callbacks to PagerSnapHelper. attachToRecyclerView registers an inner scroll
 * listener. On every scroll state change it finds the view the helper would snap to, takes that
 * view's adapter position and reports it to the OnPageChangeListener when it differs from the last
 * page reported. setCurrentItem scrolls smoothly, and the same listener then reports the new page;
 * destroy removes the listener and drops the references.
 */
package com.library.app.utils.list.snap;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 *  为PagerSnapHelper实现滚动页面监听回调
 */
public class MyPagerSnapHelper extends PagerSnapHelper {

    private OnPageChangeListener mOnPageChangeListener;
    private OnScrollListener mOnScrollListener;
    private RecyclerView mRecyclerView;

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Takes the listener off any earlier RecyclerView first, so a view this helper no longer
        // drives stops reporting pages.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mOnScrollListener);
        }
        super.attachToRecyclerView(recyclerView);

        mRecyclerView = recyclerView;
        if (mRecyclerView != null) {
            // A fresh listener starts with no page reported, so the first snapped page on the new
            // view is always passed on.
            mOnScrollListener = new OnScrollListener();
            mRecyclerView.addOnScrollListener(mOnScrollListener);
        }
    }

    /**
     * 滚动到指定位置页面
     *
     * @param currentItem
     */
    public void setCurrentItem(int currentItem) {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(currentItem);
        }
    }

    public void destroy() {
        mOnPageChangeListener = null;

        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mOnScrollListener);
            mRecyclerView = null;
        }

        mOnScrollListener = null;
    }

    private class OnScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Starts at -1 so the first snapped page is reported.
         */
        private int mSelectedPage = -1;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Idle, dragging and settling are handled alike, so the page is checked at each state
            // change and not only once scrolling stops.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        View snapView = findSnapView(layoutManager);
                        if (snapView != null) {
                            int snapViewPosition = recyclerView.getChildAdapterPosition(snapView);
                            // The last page is recorded only while a listener is set, so a
                            // listener added later still gets the current page at the next state
                            // change.
                            if (mOnPageChangeListener != null) {
                                if (mSelectedPage != snapViewPosition) {
                                    mOnPageChangeListener.onPageSelected(snapViewPosition);
                                    mSelectedPage = snapViewPosition;
                                }
                            }
                        }
                    }
                    break;
            }
        }

        public void setCurrentItem(int currentItem) {
            mSelectedPage = currentItem;
        }

    }

}
