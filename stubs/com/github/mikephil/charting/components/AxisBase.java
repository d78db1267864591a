// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: the settings of one axis,
// kept as given.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase {
    private ValueFormatter valueFormatter;
    private int textColor = 0xFF000000;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean enabled = true;
    private float granularity = 1f;
    private Float axisMinimum;
    private Float axisMaximum;
    private float[] gridDash;

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /**
     * Gives null until one is set; MPAndroidChart's axis falls back to a default formatter
     * instead.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[]{lineLength, spaceLength, phase};
    }
}
