package com.library.app.click.debounce;

import android.view.View;

import com.library.app.click.filter.ClickEventFilter;
import com.library.app.click.proxy.DynamicProxyInterceptor;
import com.library.app.click.proxy.DynamicProxyUtils;

import java.lang.reflect.Method;

/**
 * <p>通过动态代理来实现事件的去抖拦截.</p>
 *
 * @see DebouncedOnClickListener
 * @see DebouncedOnItemClickListener
 */
public class DebouncedDynamicProxyHelper {

    /**
     * <p>新建事件去抖进行处理的动态代理.</p>
     *
     * <hr/>
     *
     * 使用 {@link ClickDebouncer#getInstance()} 作为 {@link ClickEventFilter}.
     *
     * @param listener 需要代理的事件监听.
     * @param <T> 当前参数 {@code listener} 的泛类型.
     *
     * @return 事件去抖拦截后的代理对象.
     *
     * @see #newProxy(Object, ClickEventFilter)
     */
    public static <T> T newProxy(T listener) {
        // This uses the shared singleton, so these proxies, the static wrappers and check() all
        // share one debounce window.
        return newProxy(listener, ClickDebouncer.getInstance());
    }

    /**
     * <p>新建事件去抖进行处理的动态代理.</p>
     *
     * <hr/>
     *
     * 使用时可以更改 {@link ClickEventFilter} 进行不同的拦截操作.
     *
     * @param listener 需要代理的事件监听.
     * @param filter 事件拦截过滤器, 为 {@code null} 时不拦截.
     * @param <T> 当前参数 {@code listener} 的泛类型.
     *
     * @return 事件去抖拦截后的代理对象.
     *
     * @see #newProxy(Object)
     */
    public static <T> T newProxy(T listener, final ClickEventFilter filter) {
        return DynamicProxyUtils.newProxy(listener, new DynamicProxyInterceptor(listener) {
            @Override
            protected boolean interceptInvoke(Method method, Object[] args) {
                // A null filter never intercepts. Otherwise the decision uses the id of the first
                // View argument.
                return filter != null && filter.onFilterClickEvent(findViewId(args));
            }
        });
    }

    private static int findViewId(Object[] args) {
        if (args != null && args.length > 0) {
            // The first View in argument order wins. For onItemClick(parent, view, ...) that is
            // the AdapterView parent, so all items of one list share its id. Calls with no View
            // argument all use NO_ID.
            for (Object arg : args) {
                if (arg instanceof View) {
                    return ((View) arg).getId();
                }
            }
        }
        return ClickDebouncer.NO_ID;
    }

}
