/*
 * Replacement for MarqueeView (com.sunfusheng.marqueeview, not served): a ViewFlipper of one-line
 * TextViews that shows the texts one after another with the given in and out animations. Only the
 * members the app calls.
 */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL_MS = 3000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The XML attributes reach only ViewFlipper here, unlike the library's MarqueeView, which
        // reads its own interval, text size and text colour attributes from them.
        setFlipInterval(INTERVAL_MS);
    }

    /** Replaces the shown texts; flips through them when there are two or more. */
    public void startWithList(List<? extends CharSequence> notices, int inAnimResId, int outAnimResId) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (CharSequence notice : notices) {
            TextView line = new TextView(getContext());
            line.setText(notice);
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            line.setTextColor(Color.DKGRAY);
            line.setTextSize(14);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) {
            setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
            setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
            startFlipping();
        }
    }
}
