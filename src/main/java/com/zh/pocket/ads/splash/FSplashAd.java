/*
 * Holds an activity reference and a listener for the splash contract, but its show and destroy do
 * no work, so the listener receives no callbacks.
 */
package com.zh.pocket.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class FSplashAd implements ISplashAD {

    public WeakReference<Activity> mActivityWeakReference;
    public SplashADListener mSplashADListener;

    public FSplashAd(Activity activity, SplashADListener listener) {
        mActivityWeakReference = new WeakReference<>(activity);

        mSplashADListener = listener;
    }
    @Override
    public void destroy() {

    }

    @Override
    public void show(ViewGroup container) {
    }
}
