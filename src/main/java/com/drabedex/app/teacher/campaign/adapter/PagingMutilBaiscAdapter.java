/*
 * Pages multi-type items into a list and decides when to ask for the next page. The footer loading
 * view is added by the private openLoadMore, and the empty view's text switches between a loading
 * message and a no-data message. Each public openLoadMore overload attaches one scroll listener
 * (RecyclerView, NestedScrollView or ScrollView) and immediately requests page 1. After that,
 * reaching the end raises cuurentPage and calls LoadMoreListener again. The loading and
 * loadComplete flags gate every request. Callers must answer each request with addLoadData, which
 * clears loading, or addCompleteData, which sets loadComplete. Otherwise no further pages are
 * requested.
 */
package com.drabedex.app.teacher.campaign.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.v197.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.v197.adapter.base.BaseViewHolder;
import com.chad.library.v197.adapter.base.entity.MultiItemEntity;
import com.wangqing.huipai.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页加载使用的适配器
 */

public abstract class PagingMutilBaiscAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T> {
    /**
     * True while a page request is outstanding; every scroll listener returns early while it is
     * set, so only one request runs at a time.
     */
    private boolean loading = false;
    /**
     * Set only by addCompleteData or setLoadComplete; once true, no scroll listener requests
     * another page until refresh clears it.
     */
    private boolean loadComplete = false;
    private final String TAG = this.getClass().getName();
    private LoadMoreListener loadMoreListener;
    /**
     * Starts at 1. The first request sends it unchanged, and each later scroll trigger increments
     * before requesting, so the second request asks for page 2.
     */
    private int cuurentPage = 1;
    /**
     * Footer view, null until openLoadMore runs; refresh and addLoadData skip their footer and
     * flag updates while it is null.
     */
    private View loadView;
    public TextView empty_text;
    /**
     * Caller-supplied listener from the three-argument NestedScrollView overload, forwarded on
     * every scroll change before any paging check.
     */
    private NestedScrollView.OnScrollChangeListener onLiScrollListener;
    /**
     * Set only by the ScrollView overload; onScrollChangedListener reads its offsets.
     */
    private ScrollView scrollView;

    /**
     * The empty layout is inflated without a parent, and its text view is kept public so that
     * callers can change the message shown for an empty list.
     */
    public PagingMutilBaiscAdapter(List<T> data, Context mContext) {
        super(data);
        this.mContext = mContext;
        View emptyView = LayoutInflater.from(this.mContext).inflate(R.layout.adapter_empty_page, null);
        empty_text = (TextView) emptyView.findViewById(R.id.empty_text);
        setEmptyView(emptyView);
    }

    public boolean isLoadComplete() {
        return loadComplete;
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
    }

    /**
     * Always resets the page to 1, but clears the flags and items only after openLoadMore has
     * created the footer. It does not call loadMoreListener, so the caller must request page 1
     * itself.
     */
    public void refresh() {
        /**
         * 设置刷新
         */
        setCuurentPage(1);
        if (loadView == null) {
            return;
        }
        loadView.setVisibility(View.VISIBLE);
        loading = false;
        loadComplete = false;
        if (empty_text != null) {
            empty_text.setText("暂无数据");
        }
        setNewData(new ArrayList<T>());
        TextView text = (TextView) loadView.findViewById(R.id.more_text);
        ProgressBar progress_lo = (ProgressBar) loadView.findViewById(R.id.progress_lo);
        text.setText("加载更多...");
        progress_lo.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the literal "%1$d" token with String.valueOf(value) instead of formatting, so any
     * object is accepted; a resource "Page %1$d" with 3 gives "Page 3", and other placeholders
     * stay as they are.
     */
    protected String getFormatString(int id, Object value) {
        return this.mContext.getResources().getString(id).replace("%1$d", String.valueOf(value));
    }

    /**
     * The footer is added hidden and first shown by addLoadData or addCompleteData, once a page
     * has arrived; the empty text shows the loading message meanwhile.
     */
    private void openLoadMore() {
        loadView = LayoutInflater.from(this.mContext).inflate(R.layout.load_more_layout, null);
        addFooterView(loadView);
        loadView.setVisibility(View.GONE);
        if (empty_text != null) {
            empty_text.setText("加载中...");
        }
    }


    /**
     * Every public overload follows the same order: create the footer, store the listener, attach
     * one scroll hook, set loading, and request the current page.
     */
    public void openLoadMore(RecyclerView recyclerView, PagingMutilBaiscAdapter.LoadMoreListener loadMoreListener) {
        openLoadMore();
        this.loadMoreListener = loadMoreListener;
        recyclerView.addOnScrollListener(onScrollListener);
        openLoadAnimation();
        loading = true;
        // The first request passes cuurentPage without incrementing it, unlike the scroll
        // triggers.
        loadMoreListener.onLoadMoreRequested(cuurentPage);
    }


    public void openLoadMore(NestedScrollView scrollView, PagingMutilBaiscAdapter.LoadMoreListener loadMoreListener) {
        openLoadMore();
        this.loadMoreListener = loadMoreListener;
        // setOnScrollChangeListener replaces any listener already on the view; the three-argument
        // overload keeps a caller's listener by forwarding to it.
        scrollView.setOnScrollChangeListener(onScrollChangeListener);
        openLoadAnimation();
        loading = true;
        loadMoreListener.onLoadMoreRequested(cuurentPage);
    }

    public void openLoadMore(NestedScrollView scrollView, PagingMutilBaiscAdapter.LoadMoreListener loadMoreListener, NestedScrollView.OnScrollChangeListener onScrollChangeListener) {
        openLoadMore();
        this.loadMoreListener = loadMoreListener;
        onLiScrollListener = onScrollChangeListener;
        // Registers the field listener, not the parameter; the parameter was stored above and is
        // forwarded from inside the field listener.
        scrollView.setOnScrollChangeListener(this.onScrollChangeListener);
        openLoadAnimation();
        loading = true;
        loadMoreListener.onLoadMoreRequested(cuurentPage);
    }


    public void openLoadMore(ScrollView scrollView, PagingMutilBaiscAdapter.LoadMoreListener loadMoreListener) {
        openLoadMore();
        this.loadMoreListener = loadMoreListener;
        this.scrollView = scrollView;
        // scrollView must be assigned just above, because the tree listener reads this.scrollView
        // on every scroll in the window.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        openLoadAnimation();
        loading = true;
        loadMoreListener.onLoadMoreRequested(cuurentPage);
    }

    public int getCuurentPage() {
        return cuurentPage;
    }

    public void setCuurentPage(int cuurentPage) {
        this.cuurentPage = cuurentPage;
    }

    private final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (loadComplete) {
                return;
            }

            if (loading) {
                return;
            }

            // The ScrollView's single child holds the content, so comparing its height with the
            // visible bottom finds the end.
            int scrollY = scrollView.getScrollY();
            int scrollViewHeight = scrollView.getHeight();
            View childView = scrollView.getChildAt(0);
            int childViewHeight = childView.getMeasuredHeight();
            Log.d(TAG, "onTouch: " + childViewHeight);
            // Allows 5 px of slack: scrollY 1500 plus height 800 gives 2300, which meets a child
            // height of 2303 minus 5 (2298), so the next page is requested.
            if (scrollY + scrollViewHeight >= childViewHeight - 5) {
                cuurentPage++;
                loadMoreListener.onLoadMoreRequested(cuurentPage);
                loading = true;
            }
        }
    };

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Only the scroll-state change is watched, so a request can fire only when scrolling
            // settles.
            super.onScrollStateChanged(recyclerView, newState);
            if (loadComplete) {
                return;
            }

            if (loading) {
                return;
            }

            // The cast requires a LinearLayoutManager; any other layout manager throws
            // ClassCastException here.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
            int totalItemCount = layoutManager.getItemCount();
            // A scroll that ends idle with the last item completely visible requests the next
            // page. The last completely visible position is -1 when there is none.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount - 1) {
                cuurentPage++;
                loadMoreListener.onLoadMoreRequested(cuurentPage);
                loading = true;
            }
        }
    };

    private final NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Forwarding comes before the loadComplete check, so the caller's listener keeps
            // receiving scrolls after the last page.
            if (onLiScrollListener != null) {
                onLiScrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
            }

            if (loadComplete) {
                return;
            }


            // scrollHeight is the largest scroll offset; with a 2000 px child and an 800 px view,
            // only scrollY exactly 1200 triggers a request.
            int scrollHeight = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
            if (scrollY == scrollHeight && !loading) {
                cuurentPage++;
                loadMoreListener.onLoadMoreRequested(cuurentPage);
                loading = true;
            }
        }
    };


    /**
     * Appends one page, shows the footer and clears loading so that the next scroll to the end can
     * request again. Without a footer, the data is added but loading stays set.
     */
    public void addLoadData(List<T> newData) {
        super.addData(newData);
        if (loadView == null) {
            return;
        }
        loadView.setVisibility(View.VISIBLE);
        loading = false;
        if (empty_text != null) {
            empty_text.setText("暂无数据");
        }
    }

    /**
     * Handles the final page. The data is appended and loadComplete stops all scroll triggers; the
     * footer switches to its completed text with the spinner hidden.
     */
    public void addCompleteData(List<T> newData) {
        super.addData(newData);
        loadComplete = true;
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            TextView text = (TextView) loadView.findViewById(R.id.more_text);
            ProgressBar progress_lo = (ProgressBar) loadView.findViewById(R.id.progress_lo);
            text.setText("加载完成");
            progress_lo.setVisibility(View.GONE);
            // The footer is dropped when only the first page was loaded or fewer than 4 items
            // exist after adding; page 3 with 10 items keeps it.
            if (cuurentPage == 1 || getData().size() < 4) {
                removeFooterView(loadView);
            }
        } else {
            // Reached when openLoadMore was never called; loadComplete is still set above.
            Log.e(TAG, "底部加载布局没有！");
        }
        if (empty_text != null) {
            empty_text.setText("暂无数据");
        }
    }

    /**
     * autoSize runs once per created holder rather than per bind, so rebinding a recycled view
     * does not scale it again.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        /**
         * 自动适配
         */
        AutoUtils.autoSize(baseViewHolder.getConvertView());
        return baseViewHolder;
    }

    /**
     * Receives the page number to fetch. The implementation must reply with addLoadData or
     * addCompleteData, or loading stays true and paging stops.
     */
    public interface LoadMoreListener {
        public void onLoadMoreRequested(int cuurentPage);
    }
}
