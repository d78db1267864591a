// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... sets) {
        super(sets);
    }
}
