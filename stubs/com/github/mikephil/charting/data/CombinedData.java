// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: line and bar data shown
// together.
package com.github.mikephil.charting.data;

public class CombinedData {
    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    public int getEntryCount() {
        return (lineData == null ? 0 : lineData.getEntryCount()) + (barData == null ? 0 : barData.getEntryCount());
    }
}
