/*
 * Reuses CompoundButton for the checked state and for toggling on a tap. It removes the default
 * button drawable and background so that only onDraw paints. onMeasure asks for 50 by 30 dp plus
 * padding by default, and onDraw fits the track inside the padding of whatever size the layout
 * gives.
 */
package com.priroro.com.viewone.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off toggle drawn as a rounded track with a round thumb; a tap flips it.
 * Green with the thumb on the right when checked, grey with the thumb on the left when not.
 */
public class SwitchButton extends CompoundButton {

    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final float density;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setClickable(true);
        setButtonDrawable(null);
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the 50 dp default unless the spec fixes or caps it; for example, at
        // density 2 with no padding the wanted width is 100 px.
        int w = resolveSize((int) (50 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // A radius of half the height gives round ends; the thumb's centre sits one radius in from
        // the chosen end, so the circle lines up with that end.
        float r = track.height() / 2;
        paint.setColor(isChecked() ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, r, r, paint);
        float inset = 2 * density;
        float cx = isChecked() ? track.right - r : track.left + r;
        paint.setColor(Color.WHITE);
        // The thumb's radius is 2 dp smaller than the track end's, which leaves a ring of track
        // colour around it.
        canvas.drawCircle(cx, track.centerY(), r - inset, paint);
    }
}
