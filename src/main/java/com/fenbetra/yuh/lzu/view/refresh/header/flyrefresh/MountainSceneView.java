/*
 * Fills the view with sky colour, then draws the far ridge and then the near ridge, so the near
 * one covers the far one. The points are fractions scaled to the current size, so the scene
 * stretches with the view.
 */
package com.fenbetra.yuh.lzu.view.refresh.header.flyrefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The sky and mountains behind the fly-refresh header, drawn to the view's size. */
public class MountainSceneView extends View {
    private static final int SKY = 0xff7ecef4, FAR = 0xff86dad7, NEAR = 0xff3c929c;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public MountainSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        canvas.drawColor(SKY);
        mountain(canvas, FAR, w, h, new float[]{0, 0.55f, 0.3f, 0.3f, 0.6f, 0.5f, 0.85f, 0.35f, 1, 0.6f});
        mountain(canvas, NEAR, w, h, new float[]{0, 0.8f, 0.2f, 0.6f, 0.45f, 0.75f, 0.7f, 0.55f, 1, 0.8f});
    }

    /** A ridge through the given (x, y) fractions, filled down to the bottom. */
    private void mountain(Canvas canvas, int color, float w, float h, float[] ridge) {
        path.reset();
        path.moveTo(0, h);
        // ridge holds x, y pairs and must have even length. For example, the pair 0.3, 0.3 on a
        // 200 by 100 view gives the point 60, 30.
        for (int i = 0; i < ridge.length; i += 2) {
            path.lineTo(ridge[i] * w, ridge[i + 1] * h);
        }
        // Running along the bottom edge from 0, h to w, h closes the shape, so the whole area
        // under the ridge is filled.
        path.lineTo(w, h);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
