// Stand-in for io.github.scwang90:refresh-layout-kernel (served only built on the old support library, which
// this AndroidX build lacks): the refresh-layout API that the app's callers use.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    boolean isRefreshing();

    boolean autoRefresh();
}
