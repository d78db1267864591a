/*
 * Listener passed to the drop view's reset in onRefresh; its end callback does nothing, so closing
 * the refresh is left to the callbacks that call finishRefresh.
 */
package com.fenbetra.yuh.lzu.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ResetAnimationListener extends AnimatorListenerAdapter {
    private final EnvelopeActivity activity;

    public ResetAnimationListener(EnvelopeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        //empty
    }
}
