package com.library.app.click.proxy;

import android.view.View;

import com.library.app.click.debounce.ClickDebouncer;
import com.library.app.click.filter.ClickEventFilter;

/**
 * <p>监听静态代理实现抽象包装.</p>
 *
 * @param <L> 所代理类.
 */
public abstract class BaseListenerStaticProxy<L> {

    protected L mTarget;

    public BaseListenerStaticProxy(L listener) {
        mTarget = listener;
    }

    protected boolean filterClickEvent(View v) {
        final ClickEventFilter clickEventFilter = getClickEventFilter();
        // With no filter, nothing is intercepted. A null view falls back to NO_ID.
        return clickEventFilter != null && clickEventFilter.onFilterClickEvent(v != null ? v.getId() : ClickDebouncer.NO_ID);
    }

    protected abstract ClickEventFilter getClickEventFilter();

}
