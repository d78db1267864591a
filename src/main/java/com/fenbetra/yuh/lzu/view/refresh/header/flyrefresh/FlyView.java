/*
 * Draws a paper plane sized to the view, as two triangles given in fractions of width and height.
 * A white body is drawn first, then a light grey fold on top that shares the nose point at 0.9 of
 * the width and 0.15 of the height.
 */
package com.fenbetra.yuh.lzu.view.refresh.header.flyrefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The paper plane of the fly-refresh scene. */
public class FlyView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public FlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        // The path is reused between draws, so it is reset before each triangle. Without the
        // reset, the second fill would also include the first.
        path.reset();
        path.moveTo(w * 0.1f, h * 0.55f);
        path.lineTo(w * 0.9f, h * 0.15f);
        path.lineTo(w * 0.6f, h * 0.85f);
        path.close();
        paint.setColor(Color.WHITE);
        canvas.drawPath(path, paint);
        path.reset();
        path.moveTo(w * 0.9f, h * 0.15f);
        path.lineTo(w * 0.45f, h * 0.6f);
        path.lineTo(w * 0.5f, h * 0.8f);
        path.close();
        paint.setColor(Color.LTGRAY);
        canvas.drawPath(path, paint);
    }
}
