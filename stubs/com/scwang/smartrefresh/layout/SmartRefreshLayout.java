/*
 * Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a frame around one
 * content view. Pulling the content down past its top starts a refresh; pulling it up past its end,
 * or scrolling it to its end, starts a load-more. Each calls its listener with this layout and
 * shows a line of text until finishRefresh()/finishLoadmore(). Only the members the app calls, plus
 * autoRefresh()/autoLoadmore(), which a pull or a scroll to the end runs.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;
    /** Without a refresh listener nothing would finish the refresh, so it ends by itself. */
    private static final int NO_LISTENER_FINISH_MS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int threshold;

    private ClassicsHeader header;
    private TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean refreshing;
    private boolean loading;

    private int dragMode = DRAG_NONE;
    private float downY;
    private float offset;
    private boolean atEnd;

    private final Runnable endRefresh = new Runnable() {
        @Override
        public void run() {
            refreshing = false;
            if (header != null) {
                header.setVisibility(GONE);
            }
        }
    };

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    View content = getContent();
                    if (content == null || !isShown()) {
                        return;
                    }
                    // Starts a load-more once each time the content arrives at its end.
                    boolean end = content.canScrollVertically(-1) && !content.canScrollVertically(1);
                    if (end && !atEnd) {
                        autoLoadmore();
                    }
                    atEnd = end;
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = dp(60);
    }

    /**
     * Without this call no header ever appears, where the library falls back to a default header
     * of its own.
     */
    public SmartRefreshLayout setRefreshHeader(ClassicsHeader newHeader) {
        if (header != null) {
            removeView(header);
        }
        header = newHeader;
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    /** Starts a refresh now and calls the refresh listener; false while one is already running. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        handler.removeCallbacks(endRefresh);
        refreshing = true;
        if (header != null) {
            header.setText(ClassicsHeader.TEXT_REFRESHING);
            header.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh(NO_LISTENER_FINISH_MS);
        }
        return true;
    }

    /** Starts a load-more now and calls its listener; false without a listener or while busy. */
    public boolean autoLoadmore() {
        // Returns false and does nothing when no load-more listener is set, where the library
        // still enters its loading state and later ends it by itself.
        if (refreshing || loading || loadmoreListener == null) {
            return false;
        }
        loading = true;
        showFooter(true);
        loadmoreListener.onLoadmore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** Ends the refresh after the given milliseconds; does nothing to a refresh started later. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        handler.removeCallbacks(endRefresh);
        if (delayed <= 0) {
            endRefresh.run();
        } else {
            handler.postDelayed(endRefresh, delayed);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        showFooter(false);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_NONE) {
                    startDrag(ev.getY());
                }
                return dragMode != DRAG_NONE;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_NONE) {
                    startDrag(ev.getY());
                }
                if (dragMode != DRAG_NONE) {
                    offset = (ev.getY() - downY) / 2;
                    offset = dragMode == DRAG_DOWN ? Math.max(0, offset) : Math.min(0, offset);
                    if (content != null) {
                        content.setTranslationY(offset);
                    }
                    if (dragMode == DRAG_DOWN && header != null) {
                        header.setText(offset >= threshold ? ClassicsHeader.TEXT_RELEASE : ClassicsHeader.TEXT_PULL);
                        header.setVisibility(VISIBLE);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (content != null) {
                    // The content springs back at once, so while refreshing the header lies over
                    // its top, where the library keeps the content pushed down below the header.
                    content.setTranslationY(0);
                }
                if (dragMode == DRAG_DOWN && released && offset >= threshold) {
                    autoRefresh();
                } else if (dragMode == DRAG_UP && released && -offset >= threshold) {
                    autoLoadmore();
                }
                if (!refreshing && header != null) {
                    header.setVisibility(GONE);
                }
                dragMode = DRAG_NONE;
                offset = 0;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        handler.removeCallbacks(endRefresh);
        super.onDetachedFromWindow();
    }

    /** Decides from a move to y whether the content is being pulled down or up past its edge. */
    private void startDrag(float y) {
        if (refreshing || loading) {
            return;
        }
        View content = getContent();
        float dy = y - downY;
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            dragMode = DRAG_DOWN;
        } else if (dy < -touchSlop && loadmoreListener != null
                && (content == null || !content.canScrollVertically(1))) {
            dragMode = DRAG_UP;
        }
    }

    /** The one child that is neither the header nor the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void showFooter(boolean show) {
        if (footer == null) {
            if (!show) {
                return;
            }
            footer = new TextView(getContext());
            footer.setPadding(dp(12), dp(12), dp(12), dp(12));
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(Color.DKGRAY);
            footer.setBackgroundColor(Color.rgb(0xF0, 0xF0, 0xF0));
            footer.setText("正在加载...");
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        footer.setVisibility(show ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
