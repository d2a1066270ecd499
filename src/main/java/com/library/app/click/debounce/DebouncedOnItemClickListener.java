/*
 * Wraps an item-click listener so each item click passes the shared ClickDebouncer first and is
 * forwarded unchanged only when allowed.
 */
package com.library.app.click.debounce;

import android.view.View;
import android.widget.AdapterView;

import com.library.app.click.filter.ClickEventFilter;
import com.library.app.click.proxy.BaseListenerStaticProxy;

/**
 * <p>{@link AdapterView.OnItemClickListener} 事件拦截实现.</p>
 *
 * <hr/>
 *
 * 用于进行静态装饰, 使用 {@link ClickDebouncer#getInstance()} 进行去抖拦截.
 *
 * @see DebouncedDynamicProxyHelper
 */
public class DebouncedOnItemClickListener extends BaseListenerStaticProxy<AdapterView.OnItemClickListener>
        implements AdapterView.OnItemClickListener {

    public DebouncedOnItemClickListener(AdapterView.OnItemClickListener listener) {
        super(listener);
    }

    @Override
    protected ClickEventFilter getClickEventFilter() {
        return ClickDebouncer.getInstance();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The check keys on the row view's id, not on position or item id, so rows reporting the
        // same view id count as one target.
        if (!filterClickEvent(view) && mTarget != null) {
            mTarget.onItemClick(parent, view, position, id);
        }
    }

}
