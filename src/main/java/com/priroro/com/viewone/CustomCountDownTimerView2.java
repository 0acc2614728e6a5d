package com.priroro.com.viewone;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * A text view that counts down a time span, shown as "HH:mm:ss", and tells its listener at zero.
 */
public class CustomCountDownTimerView2 extends AppCompatTextView {

    public interface TimerFinishListener {
        void onTimerFinish();
    }

    private CountDownTimer timer;
    private TimerFinishListener timerFinishListener;

    public CustomCountDownTimerView2(Context context) {
        super(context);
    }

    public CustomCountDownTimerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimerFinishListener(TimerFinishListener listener) {
        this.timerFinishListener = listener;
    }

    /** Counts down millis from now, replacing any countdown already running. */
    public void start(long millis) {
        destroy();
        showTime(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showTime(0);
                if (timerFinishListener != null) {
                    timerFinishListener.onTimerFinish();
                }
            }
        };
        timer.start();
    }

    /** Stops the countdown; the text keeps its last value. */
    public void destroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        destroy();
        super.onDetachedFromWindow();
    }

    private void showTime(long millis) {
        long seconds = Math.max(0, (millis + 999) / 1000);
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
