/*
 * Replacement for SmartRefreshLayout 1.x's OnLoadmoreListener (com.scwang.smartrefresh, not served).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    /** Called when a load-more starts (content at its end, pulled up, or autoLoadmore()). */
    void onLoadmore(RefreshLayout refreshLayout);
}
