/*
 * Contract for a controller that drives refresh and load-more paging of a list. Callers start a
 * request with startRefresh or startLoadMore, which return false when the request is refused, then
 * report the outcome with setSuccess or setError. clear resets the state. The data itself flows
 * through the attached PagingDataHandler.
 */
package com.library.app.utils.list.paging;

public interface PagingManager<T> {

    /**
     * 设置起始页码
     */
    void setStartPage(int page);

    /**
     * 获取起始页码
     */
    int getStartPage();

    /**
     * 获取当前页码
     */
    int getCurrentPage();

    /**
     * 设置分页数据处理器
     */
    void setPagingDataHandler(PagingDataHandler<T> dataHandler);

    /**
     * 是否允许刷新
     */
    boolean isRefreshAllowed();

    /**
     * 是否允许加载更多
     */
    boolean isLoadMoreAllowed();

    /**
     * 是否正在刷新
     */
    boolean isRefreshing();

    /**
     * 是否正在加载更多
     */
    boolean isLoadingMore();

    /**
     * 获取分页数据中
     */
    boolean isGettingData();

    /**
     * 开始刷新分页数据
     */
    boolean startRefresh();

    /**
     * 开始加载更多分页数据
     */
    boolean startLoadMore();

    /**
     * 获取分页数据成功
     */
    void setSuccess(T newData, boolean hasMore);

    /**
     * 获取分页数据失败
     */
    void setError();

    /**
     * 清除数据
     */
    void clear();

}
