/*
 * Wraps a click listener so each click first passes the shared ClickDebouncer and is forwarded
 * only when it is not a fast repeat on the same view id.
 */
package com.library.app.click.debounce;

import android.view.View;

import com.library.app.click.filter.ClickEventFilter;
import com.library.app.click.proxy.BaseListenerStaticProxy;

/**
 * <p>{@link View.OnClickListener} 事件拦截实现.</p>
 *
 * <hr/>
 *
 * 用于进行静态装饰, 使用 {@link ClickDebouncer#getInstance()} 进行去抖拦截.
 *
 * @see DebouncedDynamicProxyHelper
 */
public class DebouncedOnClickListener extends BaseListenerStaticProxy<View.OnClickListener>
        implements View.OnClickListener {

    public DebouncedOnClickListener(View.OnClickListener listener) {
        super(listener);
    }

    @Override
    protected ClickEventFilter getClickEventFilter() {
        return ClickDebouncer.getInstance();
    }

    @Override
    public void onClick(View v) {
        // The debouncer is consulted first, so it records the click even when the target is null.
        if (!filterClickEvent(v) && mTarget != null) {
            mTarget.onClick(v);
        }
    }
}
