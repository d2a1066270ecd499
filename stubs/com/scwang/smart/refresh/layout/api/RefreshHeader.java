// Stand-in for io.github.scwang90:refresh-layout-kernel (see RefreshLayout): a header view of the refresh layout.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
}
