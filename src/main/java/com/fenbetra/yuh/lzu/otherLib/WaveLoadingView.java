/*
 * Draws a circle whose lower part is filled up to a level set by the progress, under a sine-shaped
 * edge that moves while an animator sweeps shift from 0 to 1. Setters change paints, titles or
 * progress and call invalidate, and onDraw rebuilds both paths from the current size on every
 * frame. The animator is created on the first startAnimation, reused after that, and cancelled
 * when the view leaves the window.
 */
package com.fenbetra.yuh.lzu.otherLib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.fenbetra.yuh.lzu.R;

/**
 * Round progress view: a circle with a border, filled from the bottom to the progress (0–100) by a
 * moving sine wave, with a top, a centre and a bottom title drawn over it (also set from XML:
 * wlv_titleTop, wlv_titleCenter, wlv_titleBottom).
 */
public class WaveLoadingView extends View {
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint topPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    /**
     * The titles are never null, because the setters turn null into "".
     */
    private String topTitle = "", centerTitle = "", bottomTitle = "";
    private int progress;
    /** Horizontal shift of the wave, 0..1 of one wavelength. */
    private float shift;
    private long duration = 1000;
    private ValueAnimator animator;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and converted to pixels; at density 2 the border is 6 px and the
        // centre text 52 px.
        float dp = getResources().getDisplayMetrics().density;
        wavePaint.setColor(Color.parseColor("#1E88E5"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * dp);
        borderPaint.setColor(Color.parseColor("#1E88E5"));
        topPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        bottomPaint.setTextAlign(Paint.Align.CENTER);
        topPaint.setTextSize(16 * dp);
        centerPaint.setTextSize(26 * dp);
        bottomPaint.setTextSize(16 * dp);
        centerPaint.setFakeBoldText(true);
        // getString returns null for an attribute missing from the layout, and also when attrs is
        // null; the title setters turn that null into "".
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveLoadingView, defStyleAttr, 0);
        setTopTitle(a.getString(R.styleable.WaveLoadingView_wlv_titleTop));
        setCenterTitle(a.getString(R.styleable.WaveLoadingView_wlv_titleCenter));
        setBottomTitle(a.getString(R.styleable.WaveLoadingView_wlv_titleBottom));
        a.recycle();
    }

    public void setTopTitleColor(int color) {
        topPaint.setColor(color);
        invalidate();
    }

    public void setCenterTitleColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setBottomTitleColor(int color) {
        bottomPaint.setColor(color);
        invalidate();
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    /** Water level in percent, kept within 0..100. */
    public void setProgressValue(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setTopTitle(String title) {
        topTitle = title == null ? "" : title;
        invalidate();
    }

    public void setCenterTitle(String title) {
        centerTitle = title == null ? "" : title;
        invalidate();
    }

    public void setBottomTitle(String title) {
        bottomTitle = title == null ? "" : title;
        invalidate();
    }

    public String getCenterTitle() {
        return centerTitle;
    }

    public String getBottomTitle() {
        return bottomTitle;
    }

    /** Time of one wavelength's travel, for the next startAnimation. */
    public void setAnimDuration(long duration) {
        this.duration = duration;
        if (animator != null) {
            // An animator that already exists also takes the new duration at once.
            animator.setDuration(duration);
        }
    }

    public void startAnimation() {
        // The animator is created only once, so it carries a single update listener; later calls
        // reuse it rather than adding more listeners.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            // With infinite repeat and a linear interpolator, shift rises evenly from 0 to 1 and
            // wraps. This is seamless because a shift of 1 is one whole sine period.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(a -> {
                shift = (float) a.getAnimatedValue();
                invalidate();
            });
        }
        animator.setDuration(duration);
        animator.start();
    }

    public void pauseAnimation() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // After detaching, the wave stays still until startAnimation is called again; reattaching
        // alone does not restart it.
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle fits the smaller side, so a 300 by 200 view gets a circle 200 across, centred
        // in the view.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float stroke = borderPaint.getStrokeWidth();
        // The full stroke width is taken off the radius, so the centred border stays inside the
        // view: 200 px and a 6 px stroke give r = 94.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f - stroke;
        clipPath.reset();
        clipPath.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        // The clip trims the fill to a disk. save and restore limit the clip to the wave, so the
        // border and titles are drawn unclipped.
        canvas.clipPath(clipPath);
        // The level runs from the bottom of the circle (cy + r) at 0 to its top (cy - r) at 100;
        // with r = 94, progress 25 puts it at cy + 47.
        float level = cy + r - 2 * r * progress / 100f;
        // At 0 and 100 the edge is flat. Otherwise the amplitude is 6% of r, about 5.6 px for r =
        // 94.
        float amplitude = progress == 0 || progress == 100 ? 0 : r * 0.06f;
        // One wavelength spans the diameter, so the edge always shows exactly one sine period.
        float length = 2 * r;
        wavePath.reset();
        wavePath.moveTo(cx - r, cy + r);
        // Points are sampled every 4 px. The last sample may fall short of cx + r, and the line to
        // the bottom-right corner closes that gap.
        for (float x = cx - r; x <= cx + r; x += 4) {
            // As shift grows, each crest moves towards smaller x; Canvas y grows downwards, so a
            // positive sine lowers the edge.
            double angle = 2 * Math.PI * ((x - cx + r) / length + shift);
            wavePath.lineTo(x, level + (float) (amplitude * Math.sin(angle)));
        }
        wavePath.lineTo(cx + r, cy + r);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, r, borderPaint);
        canvas.drawText(topTitle, cx, cy - r * 0.45f, topPaint);
        // Adding a third of the text size to the baseline moves the centre title down, so it sits
        // near the vertical middle.
        canvas.drawText(centerTitle, cx, cy + centerPaint.getTextSize() / 3, centerPaint);
        canvas.drawText(bottomTitle, cx, cy + r * 0.55f, bottomPaint);
    }
}
