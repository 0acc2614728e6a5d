/*
 * Replacement for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh, not served):
 * the layout as the refresh and load-more listeners receive it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
