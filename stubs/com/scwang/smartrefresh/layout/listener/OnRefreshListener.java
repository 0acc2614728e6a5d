/*
 * Replacement for SmartRefreshLayout 1.x's OnRefreshListener (com.scwang.smartrefresh, not served).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    /** Called when a refresh starts (pulled down, or autoRefresh()). */
    void onRefresh(RefreshLayout refreshLayout);
}
