/*
 * Shows a splash ad from the com.qq.e SDK inside the caller's container and relays SDK events to
 * SplashADListener. show adds a full-size ad frame plus a skip-label overlay above it, then
 * creates the SDK SplashAD with that label. A one-time layout listener hands the frame to showAd
 * once the frame has been laid out. destroy drops the SDK object, the listener and the activity
 * reference.
 */
package com.zh.pocket.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qq.e.comm.util.AdError;
import com.zh.pocket.R;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.base.utils.DisplayUtil;
import com.zh.pocket.common.constant.AdErrorCode;
import com.zh.pocket.common.constant.LEADConfig;

import java.lang.ref.WeakReference;

public class GdtSplashAD implements ISplashAD {
    public static final int AD_TIME_OUT = 4000;
    public final String mServiceType;
    public WeakReference<Activity> mActivityWeakReference;
    public com.qq.e.ads.splash.SplashAD mSplashAD;
    public SplashADListener mSplashADListener;
    /**
     * Skip label given to the SDK. It starts invisible and is restyled on every tick.
     */
    public TextView timeTv;

    public GdtSplashAD(String serviceType, Activity activity, SplashADListener listener) {
        this.mServiceType = serviceType;
        mActivityWeakReference = new WeakReference<>(activity);
        mSplashADListener = listener;
    }

    /**
     * Checks the reference for null because destroy sets it to null.
     */
    private Activity getActivity() {
        Activity activity = null;
        if (mActivityWeakReference != null) {
            activity = mActivityWeakReference.get();
        }
        return activity;
    }

    @Override
    public void destroy() {
        mSplashAD = null;
        mSplashADListener = null;
        if (mActivityWeakReference != null) {
            mActivityWeakReference.clear();
            mActivityWeakReference = null;
        }
    }

    @Override
    public void show(ViewGroup container) {
        if (container == null) {
            throw new IllegalArgumentException("Container of splashAd can't null");
        }

        String id = LEADConfig.getSplashADSourceId(1, mServiceType);

        if (TextUtils.isEmpty(id)) {
            if (mSplashADListener != null) {
                mSplashADListener.onFailed(AdErrorCode.AD_ID_NULL.toLEError());
            }
            return;
        }

        // After destroy, or once the activity is collected, show returns without any listener
        // callback.
        final Activity activity = getActivity();

        if (activity == null) {
            return;
        }

        int dp1 = DisplayUtil.dp2px(1);
        final FrameLayout adContainer = new FrameLayout(activity);
        // When show runs on the main thread, the first layout comes after show returns, so
        // mSplashAD has been assigned below by then. The listener removes itself, so showAd runs
        // once.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSplashAD.showAd(adContainer);
                adContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        ViewGroup.LayoutParams adLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adContainer.setLayoutParams(adLayoutParams);
        // The frame is added before the overlay, so the skip label draws on top of the ad.
        container.addView(adContainer);

        final RelativeLayout skipString = new RelativeLayout(activity);

        timeTv = new TextView(activity);
        timeTv.setGravity(Gravity.CENTER);
        timeTv.setTextSize(12f);
        timeTv.setText("跳过");
        // The zero alpha in this ARGB string keeps the label invisible until the first onADTick.
        timeTv.setTextColor(Color.parseColor("#00ffffff"));
        // Integer division gives one fourteenth of the display width: a 1080 px display gives 1080
        // / 7 = 154, then 154 / 2 = 77 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.getDisplayWidthInPx(activity) / 7 / 2);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Places the label 16 dp from the top and right edges, using the pixel size of 1 dp.
        params.setMargins(0, dp1 * 16, dp1 * 16, 0);
        timeTv.setLayoutParams(params);
        skipString.addView(timeTv);
        container.addView(skipString, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        adContainer.setVisibility(View.VISIBLE);

        mSplashAD = new com.qq.e.ads.splash.SplashAD(activity, timeTv, id, new GdtSplashADListener() {
            @Override
            public void onADDismissed() {
                if (mSplashADListener != null) {
                    mSplashADListener.onADDismissed();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                if (mSplashADListener != null) {
                    mSplashADListener.onFailed(new LEError(error.getErrorCode(), error.getErrorMsg()));
                }
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {
                if (mSplashADListener != null) {
                    mSplashADListener.onADClicked();
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                if (mSplashADListener != null) {
                    mSplashADListener.onADTick(millisUntilFinished);
                }
                // Each tick makes the label white on the circle background and shows the remaining
                // seconds, rounded: 3400 ms shows 3 and 3500 ms shows 4.
                timeTv.setTextColor(Color.parseColor("#ffffff"));
                timeTv.setBackground(ContextCompat.getDrawable(adContainer.getContext(), R.drawable.le_background_circle));
                if (timeTv != null) {
                    timeTv.setText(String.format("跳过 %d", Math.round(millisUntilFinished / 1000f)));
                }
            }

            @Override
            public void onADExposure() {
                if (mSplashADListener != null) {
                    mSplashADListener.onADExposure();
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
            }
        }, AD_TIME_OUT);
    }
}
