/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil, not served): a plain renderer. It
 * takes one label and one value per bar through setData and draws the bars with Canvas, each with
 * its value above and its label below, scaled to the largest value. Not MPAndroidChart's API.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BarChart extends View {
    private final List<String> labels = new ArrayList<>();
    private final List<Float> values = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.rgb(0xF5, 0x6C, 0x2C));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    /** One bar per label; labels and values pair up by index (the shorter list decides the count). */
    public void setData(List<String> newLabels, List<Float> newValues) {
        labels.clear();
        values.clear();
        int count = Math.min(newLabels.size(), newValues.size());
        for (int i = 0; i < count; i++) {
            labels.add(newLabels.get(i));
            values.add(newValues.get(i));
        }
        invalidate();
    }

    public List<String> getLabels() {
        return Collections.unmodifiableList(labels);
    }

    public List<Float> getValues() {
        return Collections.unmodifiableList(values);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingRight() - left;
        float bottom = getHeight() - getPaddingBottom();
        float line = textPaint.getTextSize() * 1.4f;
        if (values.isEmpty()) {
            canvas.drawText("暂无数据", left + width / 2, top + (bottom - top) / 2, textPaint);
            return;
        }
        float max = 0;
        for (Float value : values) {
            max = Math.max(max, value);
        }
        float baseY = bottom - line;
        float maxBar = baseY - top - line;
        float slot = width / values.size();
        for (int i = 0; i < values.size(); i++) {
            float value = Math.max(0, values.get(i));
            float barHeight = max > 0 ? maxBar * value / max : 0;
            float centerX = left + slot * i + slot / 2;
            canvas.drawRect(centerX - slot / 4, baseY - barHeight, centerX + slot / 4, baseY, barPaint);
            canvas.drawText(format(values.get(i)), centerX, baseY - barHeight - line / 4, textPaint);
            canvas.drawText(labels.get(i), centerX, bottom - line / 4, textPaint);
        }
    }

    private static String format(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }
}
