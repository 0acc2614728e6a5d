/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil, not served; a renderer): a plain
 * view that takes the labels and values Profit7Activity gives it and draws nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class BarChart extends View {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Draws nothing and keeps nothing, unlike MPAndroidChart's BarChart, which renders its bar
     * data.
     */
    public void setData(List<String> labels, List<Float> values) {
    }
}
