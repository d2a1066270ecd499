/*
 * Connects the paging logic of BasePagingManager to a SmartRefreshLayout for pull-to-refresh and
 * to a BaseQuickAdapter load-more module for the footer. The overridden hooks translate each
 * refresh or load-more outcome into calls on those two views. Either view may be null, in which
 * case its hooks do nothing. The last load-more status is remembered so it can be put back after a
 * refresh fails.
 */
package com.library.app.utils.thirdparty.paging;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.library.app.utils.list.paging.BasePagingManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * SmartRefreshLayout + BaseRecyclerViewAdapterHelper 分页帮助类
 */
@SuppressWarnings({"unused", "rawtypes"})
public class SrlBrvahPagingManager<T> extends BasePagingManager<T> {
    private boolean allowRefresh = true;
    private boolean allowLoadMore = true;
    // Off by default, so the refresh view's enabled state is left alone unless this is turned on.
    private boolean disableRefreshWhenLoadingMore;
    // Null until the first load-more result has been reported with a non-null adapter.
    private LoadMoreStatus mLatestLoadMoreStatus;
    private SmartRefreshLayout refreshView;
    private BaseQuickAdapter loadMoreView;

    public SrlBrvahPagingManager(int startPage, SmartRefreshLayout srlRefresh, BaseQuickAdapter brvahLoadMoreView) {
        super(startPage);
        this.refreshView = srlRefresh;
        this.loadMoreView = brvahLoadMoreView;
        if (brvahLoadMoreView != null) {
            // Load-more starts allowed only if the adapter's module already has it enabled; with
            // no adapter it stays true.
            allowLoadMore = brvahLoadMoreView.getLoadMoreModule().isEnableLoadMore();
        }
    }

    public SrlBrvahPagingManager(SmartRefreshLayout srlRefresh, BaseQuickAdapter brvahLoadMoreView) {
        // Paging starts at page 1 by default.
        this(1, srlRefresh, brvahLoadMoreView);
    }

    public void setAllowRefresh(boolean allowRefresh) {
        this.allowRefresh = allowRefresh;
    }

    public void setAllowLoadMore(boolean allowLoadMore) {
        this.allowLoadMore = allowLoadMore;
    }

    /**
     * 加载更多时是否要禁用下拉刷新
     */
    public void setDisableRefreshWhenLoadingMore(boolean disableRefreshWhenLoadingMore) {
        this.disableRefreshWhenLoadingMore = disableRefreshWhenLoadingMore;
    }

    @Override
    protected void onChangeRefreshEnable(boolean enable) {
        if (refreshView != null && disableRefreshWhenLoadingMore) {
            refreshView.setEnabled(enable);
        }
    }

    @Override
    protected void onChangeLoadMoreEnable(boolean enable) {
        if (loadMoreView != null) {
            loadMoreView.getLoadMoreModule().setEnableLoadMore(enable);
        }
    }

    @Override
    protected void onSetRefreshStatusAfterRefresh(boolean isSuccess) {
        if (refreshView != null) {
            refreshView.finishRefresh(isSuccess);
        }
    }

    @Override
    protected void onSetLoadStatusAfterLoadMore(boolean isSuccess, boolean isRemainData) {
        if (loadMoreView != null) {
            if (isSuccess) {
                // Success with more data marks loading complete, success without more data marks
                // the end, and failure marks it failed.
                if (isRemainData) {
                    loadMoreView.getLoadMoreModule().loadMoreComplete();
                } else {
                    loadMoreView.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                loadMoreView.getLoadMoreModule().loadMoreFail();
            }
            // Read back after setting it so onRestoreLoadStatusAfterRefreshError can reapply the
            // same state.
            mLatestLoadMoreStatus = loadMoreView.getLoadMoreModule().getLoadMoreStatus();
        }
    }

    @Override
    protected void onRestoreLoadStatusAfterRefreshError() {
        if (loadMoreView != null && mLatestLoadMoreStatus != null) {
            // Only Complete, Fail and End are reapplied; any other status leaves the footer as it
            // is.
            switch (mLatestLoadMoreStatus) {
                case Complete:
                    loadMoreView.getLoadMoreModule().loadMoreComplete();
                    break;
                case Fail:
                    loadMoreView.getLoadMoreModule().loadMoreFail();
                    break;
                case End:
                    loadMoreView.getLoadMoreModule().loadMoreEnd();
                    break;
            }
        }
    }

    @Override
    public boolean isRefreshAllowed() {
        return allowRefresh;
    }

    @Override
    public boolean isLoadMoreAllowed() {
        return allowLoadMore;
    }
}
