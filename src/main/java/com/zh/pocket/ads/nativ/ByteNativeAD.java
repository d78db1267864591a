/*
 * Loads one express (template) native ad through the ByteDance open ad SDK into the caller's
 * container, and reports clicks, exposures and failures to a NativeADListener. loadAD looks up the
 * slot id and needs the container's width. If the container is not laid out yet, loadAD waits on a
 * global layout listener, and then doLoadAd requests one ad sized to that width. The loaded ad
 * gets interaction and dislike callbacks and is rendered, and on success its view replaces the
 * container's contents. destroy detaches a pending layout listener and releases the loaded ad.
 */
package com.zh.pocket.ads.nativ;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.base.utils.DisplayUtil;
import com.zh.pocket.common.constant.LEADConfig;

import java.util.List;

public class ByteNativeAD implements INativeAD {
    public String mServiceType;
    public Activity mActivity;
    public ViewGroup mContainer;
    public int mNativeType;
    public NativeADListener mNativeADListener;
    public ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    public TTNativeExpressAd mTTNativeExpressAd;

    /**
     * An empty service type, a null container or a null activity throws NullPointerException
     * before anything is stored; the listener may be null, and every callback checks it before
     * use.
     */
    public ByteNativeAD(String serviceType, Activity activity, ViewGroup adContainer, int nativeType, NativeADListener nativeADListener) {
        if (TextUtils.isEmpty(serviceType)) {
            throw new NullPointerException("param serviceType can't null");
        }
        if (adContainer == null) {
            throw new NullPointerException("param container can't null");
        }
        if (activity == null) {
            throw new NullPointerException("param activity can't null");
        }
        mContainer = adContainer;
        mActivity = activity;
        mServiceType = serviceType;
        mNativeType = nativeType;
        mNativeADListener = nativeADListener;
    }

    /**
     * Builds a slot that asks for exactly one ad with deep links allowed. Only the width is fixed,
     * using the value the caller converted through DisplayUtil.px2dp, and 0 is passed for height.
     * The load is asynchronous, and its callbacks set mTTNativeExpressAd.
     */
    private void doLoadAd(String nativeADSourceId, int width) {
        TTAdManager manager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = manager.createAdNative(mContainer.getContext());
        AdSlot mAdSlot = new AdSlot.Builder()
                .setCodeId(nativeADSourceId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 0)
                .build();
        mTTAdNative.loadNativeExpressAd(mAdSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (mNativeADListener != null) {
                    mNativeADListener.onFailed(new LEError(code, message));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns with no callback, so the caller hears of neither
                // success nor failure.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first ad is kept, matching the count of 1 requested in the slot; this
                // field is what destroy later releases.
                mTTNativeExpressAd = ads.get(0);
                mTTNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (mNativeADListener != null) {
                            mNativeADListener.onADClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (mNativeADListener != null) {
                            mNativeADListener.onADExposure();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        if (mNativeADListener != null) {
                            mNativeADListener.onFailed(new LEError(code, msg));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The rendered view replaces all earlier children, so a repeated load
                        // leaves a single ad view in the container.
                        if (mContainer != null) {
                            mContainer.removeAllViews();
                            mContainer.addView(view);
                        }
                    }
                });
                mTTNativeExpressAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        // Choosing a dislike reason empties the container, but the ad object stays
                        // held until destroy.
                        mContainer.removeAllViews();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onShow() {

                    }
                });
                // Rendering is started only after both callbacks are attached, because its outcome
                // arrives solely through onRenderSuccess or onRenderFail.
                mTTNativeExpressAd.render();
            }
        });
    }

    @Override
    public void loadAD() {
        String nativeADId = LEADConfig.getNativeADSourceId(2, mNativeType, mServiceType);
        // A width of 0 means the container has not been measured yet, so loading waits for layout
        // instead of requesting a zero-width slot.
        if (mContainer.getWidth() == 0) {
            // The listener is created once and reused by later calls. It unregisters itself on the
            // first layout pass with a non-zero width, so each registration starts at most one
            // doLoadAd.
            if (mOnGlobalLayoutListener == null) {
                mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 移除
                        if (mContainer.getWidth() != 0) {
                            if (mOnGlobalLayoutListener != null) {
                                mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                            doLoadAd(nativeADId, DisplayUtil.px2dp(mContainer.getWidth()));
                        }
                    }
                };
            }
            mContainer.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        } else {
            doLoadAd(nativeADId, DisplayUtil.px2dp(mContainer.getWidth()));
        }
    }

    @Override
    public void destroy() {
        // Removing the layout listener here keeps a load that has not started yet from firing
        // after destroy.
        if (mOnGlobalLayoutListener != null) {
            mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            mOnGlobalLayoutListener = null;
        }
        if (mTTNativeExpressAd != null) {
            mTTNativeExpressAd.destroy();
            mTTNativeExpressAd = null;
        }
    }
}
