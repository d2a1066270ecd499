/*
 * Tracks paging state for a list that is either refreshed from its start page or extended one page
 * at a time, and hands the actual loading to a PagingDataHandler. startRefresh or startLoadMore
 * sets a busy flag, disables the other action through a subclass hook and asks the handler for a
 * page. The caller later reports setSuccess or setError, which update the page counter and
 * hasMore, re-enable the other action, call the status hooks and then clear the busy flag. Both
 * start methods refuse while isGettingData is true, so at most one request is in progress.
 * Subclasses supply the UI hooks along with isRefreshAllowed and isLoadMoreAllowed.
 */
package com.library.app.utils.list.paging;

public abstract class BasePagingManager<T> implements PagingManager<T> {
    private int mStartPage = 1;
    /**
     * Last page loaded successfully; load more asks for the page after it.
     */
    private int mCurrentPage;
    private PagingDataHandler<T> mPagingDataHandler;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    /**
     * Starts true so the first load more is attempted; each successful response updates it, and
     * clear sets it back to true.
     */
    private boolean hasMore = true;

    public BasePagingManager(int startPage) {
        setStartPage(startPage);
        // One below the start page, so the first load more requests the start page itself: a start
        // of 1 gives 0 here, and load more then asks for page 1. Calling setStartPage later does
        // not move this counter.
        mCurrentPage = mStartPage - 1;
    }

    @Override
    public void setStartPage(int startPage) {
        mStartPage = startPage;
    }

    @Override
    public void setPagingDataHandler(PagingDataHandler<T> dataHandler) {
        mPagingDataHandler = dataHandler;
    }

    @Override
    public int getStartPage() {
        return mStartPage;
    }

    @Override
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public boolean isRefreshing() {
        return isRefreshing;
    }

    @Override
    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    @Override
    public boolean isGettingData() {
        return isRefreshing || isLoadingMore;
    }

    protected boolean hasMore() {
        return hasMore;
    }

    @Override
    public boolean startRefresh() {
        if (canRefresh()) {
            isRefreshing = true;

            // Load more is switched off while the refresh runs, so the two kinds of request cannot
            // overlap.
            if (isLoadMoreAllowed()) {
                onChangeLoadMoreEnable(false);
            }

            if (mPagingDataHandler != null) {
                mPagingDataHandler.onRequestData(getStartPage());
            }

            return true;
        }

        return false;
    }

    protected boolean canRefresh() {
        return isRefreshAllowed() && !isGettingData();
    }

    @Override
    public boolean startLoadMore() {
        if (canLoadMore()) {
            // With no more pages, the UI is told the load finished with nothing left, and no
            // request is made.
            if (!hasMore) {
                onSetLoadStatusAfterLoadMore(true, false);
                return false;
            }

            isLoadingMore = true;

            if (isRefreshAllowed()) {
                onChangeRefreshEnable(false);
            }

            if (mPagingDataHandler != null) {
                // Example: after a refresh from page 1 the current page is 1, so this asks for
                // page 2.
                mPagingDataHandler.onRequestData(mCurrentPage + 1);
            }

            return true;
        }

        return false;
    }

    protected boolean canLoadMore() {
        return isLoadMoreAllowed() && !isGettingData();
    }

    @Override
    public void setSuccess(T newData, boolean hasMoreData) {
        // A refresh replaces the list, so old items are dropped before the new page is added; load
        // more only appends.
        if (isRefreshing && mPagingDataHandler != null) {
            mPagingDataHandler.onClearData();
        }

        if (newData != null && mPagingDataHandler != null) {
            mPagingDataHandler.onAddData(newData);
        }

        // If neither flag is set, for example after clear, the data still goes to the handler but
        // no paging state changes.
        setSuccessInternal(hasMoreData);
    }

    private void setSuccessInternal(boolean hasMoreData) {
        if (isRefreshing) {
            setRefreshSuccess(hasMoreData);
        } else if (isLoadingMore) {
            setLoadMoreSuccess(hasMoreData);
        }
    }

    @Override
    public void setError() {
        if (isRefreshing) {
            setRefreshError();
        } else if (isLoadingMore) {
            setLoadMoreError();
        }
    }

    private void setRefreshSuccess(boolean hasMoreData) {
        mCurrentPage = getStartPage();
        hasMore = hasMoreData;

        onSetRefreshStatusAfterRefresh(true);

        if (isLoadMoreAllowed()) {
            onChangeLoadMoreEnable(true);
        }

        // Cleared last, so while the hooks above run isGettingData is still true, and a start call
        // made from inside them is refused.
        isRefreshing = false;
    }

    private void setRefreshError() {
        onSetRefreshStatusAfterRefresh(false);

        if (isLoadMoreAllowed()) {
            onChangeLoadMoreEnable(true);
            onRestoreLoadStatusAfterRefreshError();
        }

        isRefreshing = false;
    }

    private void setLoadMoreSuccess(boolean hasMoreData) {
        mCurrentPage++;
        hasMore = hasMoreData;

        onSetLoadStatusAfterLoadMore(true, hasMoreData);

        if (isRefreshAllowed()) {
            onChangeRefreshEnable(true);
        }

        isLoadingMore = false;
    }

    private void setLoadMoreError() {
        // The earlier hasMore is kept, since a failed page gives no new answer about whether more
        // pages exist.
        onSetLoadStatusAfterLoadMore(false, hasMore);

        if (isRefreshAllowed()) {
            onChangeRefreshEnable(true);
        }

        isLoadingMore = false;
    }

    @Override
    public void clear() {
        isRefreshing = false;
        isLoadingMore = false;
        // Set to the start page, so a load more right after clear asks for the start page plus
        // one.
        mCurrentPage = getStartPage();
        hasMore = true;
        // The handler is dropped, so setPagingDataHandler must be called again before any request
        // reaches it.
        mPagingDataHandler = null;
    }

    protected abstract void onChangeLoadMoreEnable(boolean enabled);

    protected abstract void onSetLoadStatusAfterLoadMore(boolean success, boolean hasMoreData);

    protected abstract void onChangeRefreshEnable(boolean enabled);

    protected abstract void onSetRefreshStatusAfterRefresh(boolean success);

    protected abstract void onRestoreLoadStatusAfterRefreshError();
}
