/*
 * Drives two external views, the plane and the scene, as the header of a SmartRefreshLayout.
 * onInitialized supplies the layout that finishRefresh needs, and setViews must be called for any
 * animation to happen. The refresh stays open until the caller invokes resetAsync once loading
 * ends.
 */
package com.fenbetra.yuh.lzu.view.refresh.header;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header of the paper-plane scene. setViews names the scene (anchor) and the plane
 * (icon): the plane tilts while pulled and flies off on release; resetAsync brings it back, then
 * ends the refresh and tells the listener.
 */
public class FlyRefreshHeaderView extends SimpleComponent implements RefreshHeader {
    private View anchor;
    private View icon;
    private RefreshLayout refreshLayout;

    public FlyRefreshHeaderView(Context context) {
        this(context, null);
    }

    public FlyRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void setViews(View anchor, View icon) {
        this.anchor = anchor;
        this.icon = icon;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        refreshLayout = kernel.getRefreshLayout();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging && icon != null) {
            // percent is capped at 1. At half pull the plane sits at -22.5 degrees, and overscroll
            // keeps it at -45.
            icon.setRotation(-45f * Math.min(percent, 1f));
        }
        if (anchor != null) {
            // This also runs when the user is not dragging, so the scene settles back as the
            // header closes. At full pull the scale reaches 1.2.
            anchor.setScaleY(1f + 0.2f * Math.min(percent, 1f));
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        if (icon != null) {
            View parent = (View) icon.getParent();
            // Clears any listener left over from resetAsync, so this flight cannot end the
            // refresh. The translation moves the plane's left edge to the parent's right edge and
            // its bottom up to the parent's top.
            icon.animate().setListener(null).rotation(-45f)
                    .translationX(parent.getWidth() - icon.getLeft())
                    .translationY(-icon.getBottom()).setDuration(600).start();
        }
    }

    /** Lands the plane again; at the end the refresh finishes and listener.onAnimationEnd runs. */
    public void resetAsync(Animator.AnimatorListener listener) {
        // With no plane there is nothing to animate. The refresh ends at once and listener is
        // never called.
        if (icon == null) {
            if (refreshLayout != null) refreshLayout.finishRefresh();
            return;
        }
        icon.animate().rotation(0f).translationX(0f).translationY(0f).setDuration(600)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // later animations of the plane (scaling with the app bar) must not end the refresh again
                        icon.animate().setListener(null);
                        if (refreshLayout != null) refreshLayout.finishRefresh();
                        if (listener != null) listener.onAnimationEnd(animation);
                    }
                }).start();
    }
}
