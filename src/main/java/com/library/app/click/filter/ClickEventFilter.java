package com.library.app.click.filter;

/**
 * <h3>点击事件过滤接口.</h3>
 *
 * <p>用于拦截指定事件.</p>
 *
 */
public interface ClickEventFilter {

    /**
     * <p>获取是否拦截当前 {@code id} 进行的点击事件.</p>
     *
     * @param viewId 当前执行点击事件的 {@code view id}. 不需要检验相同 view 情况时 {@code id} 传入 {@code -1}.
     *
     * @return 如果当前执行连续快速点击命令会被限制执行则返回 {@code true}, 反之允许执行命令则返回{@code false}
     */
    boolean onFilterClickEvent(int viewId);

}
