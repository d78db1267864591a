// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: a pie chart view, used only as
// a view type.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing here, unlike MPAndroidChart's PieChart.
 */
public class PieChart extends View {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
