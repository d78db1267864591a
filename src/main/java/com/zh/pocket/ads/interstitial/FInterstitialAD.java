/*
 * Keeps an Activity through a WeakReference, along with a listener and a UnifiedInterstitialAD
 * field, and its destroy drops all three references.
 */
package com.zh.pocket.ads.interstitial;

import android.app.Activity;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.lang.ref.WeakReference;

public class FInterstitialAD implements IInterstitialAD {

    /**
     * Held weakly so this object does not keep the Activity reachable. destroy both clears it and
     * nulls it.
     */
    public WeakReference<Activity> mActivityRef;
    public InterstitialADListener mInterstitialADListener;

    public UnifiedInterstitialAD mInterstitialAD;

    public FInterstitialAD(Activity activity, InterstitialADListener interstitialADListener) {
        mActivityRef = new WeakReference<>(activity);
        this.mInterstitialADListener = interstitialADListener;
    }

    @Override
    public void loadAD() {
    }

    @Override
    public void show() {

    }

    @Override
    public void close() {

    }

    @Override
    public void destroy() {
        mInterstitialAD = null;
        mInterstitialADListener = null;
        // destroy nulls the reference, so this check lets a second destroy call pass without
        // failing.
        if (mActivityRef != null) {
            mActivityRef.clear();
            mActivityRef = null;
        }
    }
}
