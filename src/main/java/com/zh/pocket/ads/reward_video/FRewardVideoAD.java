/*
 * Keeps the activity only through a WeakReference, together with the listener, and never calls the
 * listener. Loading and showing have no effect, and expiry and shown state are fixed at 0 and
 * false.
 */
package com.zh.pocket.ads.reward_video;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class FRewardVideoAD implements IRewardVideoAD {

    public RewardVideoADListener mRewardVideoADListener;
    public WeakReference<Activity> mActivityRef;

    public FRewardVideoAD(Activity activity, RewardVideoADListener rewardVideoADListener) {
        mActivityRef = new WeakReference<>(activity);
        mRewardVideoADListener = rewardVideoADListener;
    }

    @Override
    public void destroy() {
        // Clears the reference so the activity can be collected. The null check makes a second
        // call harmless.
        mRewardVideoADListener = null;
        if (mActivityRef != null) {
            mActivityRef.clear();
            mActivityRef = null;
        }
    }

    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void showAD() {

    }

}
