// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which no registry here serves: a chart view that keeps its
// data, axes and view window; it draws only its caption, or the no-data text while it has no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public abstract class BarLineChartBase<T> extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";
    private T data;
    private float scaleX = 1f;
    private float lowestVisibleX;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    /** Scales the view window by scaleX around x (y scaling is not kept). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        this.scaleX *= scaleX;
    }

    public void moveViewToX(float xValue) {
        lowestVisibleX = xValue;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    /**
     * Only redraws at once here; MPAndroidChart animates the Y values over the given duration.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        String text = data == null ? noDataText : description.getText();
        paint.setColor(data == null ? 0xFF000000 : description.getTextColor());
        if (text != null) {
            // Only the caption or the no-data text is drawn here, at the left edge and mid-height;
            // MPAndroidChart draws the data, axes and grid.
            canvas.drawText(text, 8, getHeight() / 2f, paint);
        }
    }
}
