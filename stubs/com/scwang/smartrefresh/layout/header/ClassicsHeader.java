/*
 * Replacement for SmartRefreshLayout 1.x's ClassicsHeader (com.scwang.smartrefresh, not served):
 * a line of text above the content that tells the refresh state.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Text only, where the library's ClassicsHeader also shows an arrow, a spinner and the last update
 * time.
 */
public class ClassicsHeader extends TextView {
    public static final String TEXT_PULL = "下拉刷新";
    public static final String TEXT_RELEASE = "释放立即刷新";
    public static final String TEXT_REFRESHING = "正在刷新...";

    public ClassicsHeader(Context context) {
        super(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.rgb(0xF0, 0xF0, 0xF0));
        setText(TEXT_PULL);
    }
}
