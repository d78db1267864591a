// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
