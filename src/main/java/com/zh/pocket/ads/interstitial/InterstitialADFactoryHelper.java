/*
 * Supplies one process-wide InterstitialADFactory that InterstitialAD uses to build its backends.
 */
package com.zh.pocket.ads.interstitial;

public class InterstitialADFactoryHelper {

    public static InterstitialADFactoryHelper instance = null;

    public final IInterstitialADFactory mInterstitialADFactory;

    /**
     * Uses lazy double-checked creation: the lock is taken only while instance is null, and every
     * later call returns the same object.
     */
    public static InterstitialADFactoryHelper getInstance() {
        if (instance == null) {
            synchronized (InterstitialADFactoryHelper.class) {
                if (instance == null) {
                    instance = new InterstitialADFactoryHelper();
                }
            }
        }
        return instance;
    }

    public InterstitialADFactoryHelper() {
        mInterstitialADFactory = new InterstitialADFactory();
    }

    public IInterstitialADFactory getInterstitialADFactory() {
        return mInterstitialADFactory;
    }
}
