/*
 * Shows one template-rendered native ad from the GDT SDK (NativeExpressAD2) in a container, and
 * reports exposure, click, render failure and close to a NativeADListener. The constructor checks
 * its inputs, builds the loader and sets the ad size from the container's measured size. loadAD
 * then requests LOAD_AD_NUM ads. Loading and layout can finish in either order: a result that
 * arrives before the container has a width is parked in mList and rendered by the layout listener,
 * otherwise renderAd runs at once. renderAd wires event and video listeners onto the first ad and
 * renders it, and onRenderSuccess puts the ad's view into the container.
 */
package com.zh.pocket.ads.nativ;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.MediaEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.comm.util.AdError;
import com.zh.pocket.base.bean.LEError;
import com.zh.pocket.base.utils.DisplayUtil;
import com.zh.pocket.common.constant.AdErrorCode;
import com.zh.pocket.common.constant.LEADConfig;

import java.util.List;

/**
 * GDT模板渲染广告
 */
public class GdtNativeAD implements INativeAD {
    public static final String TAG = GdtNativeAD.class.getSimpleName();
    public static final int LOAD_AD_NUM = 1;
    /**
     * Holds a loaded result only while waiting for the container's first non-zero width; the
     * layout listener renders it and then resets it to null.
     */
    public List<NativeExpressADData2> mList;
    //广告界面的容器
    public ViewGroup mAdContainer;

    public NativeExpressAD2 mNativeExpressAD2;
    /**
     * The ad currently shown, set by renderAd and released by destroy or when the ad is closed.
     */
    public NativeExpressADData2 mNativeExpressADData2;

    public NativeADListener mNativeADListener;
    //View树的监听
    public ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;

    /**
     * Input problems are reported through onFailed instead of being thrown. A null activity or an
     * empty slot id returns early and leaves mNativeExpressAD2 null, which makes loadAD do
     * nothing.
     */
    public GdtNativeAD(String serviceType, final Activity activity, ViewGroup adContainer, int nativeADType, NativeADListener nativeADListener) {
        mNativeADListener = nativeADListener;
        mAdContainer = adContainer;
        if (activity == null) {
            if (mNativeADListener != null) {
                mNativeADListener.onFailed(AdErrorCode.PARAM_NULL.toLEError());
            }
            return;
        }
        String mAdId = LEADConfig.getNativeADSourceId(1, nativeADType, serviceType);
        if (TextUtils.isEmpty(mAdId)) {
            if (mNativeADListener != null) {
                mNativeADListener.onFailed(AdErrorCode.AD_ID_NULL.toLEError());
            }
            return;
        }
        mNativeExpressAD2 = new NativeExpressAD2(activity, mAdId, new NativeExpressAD2.AdLoadListener() {
            @Override
            public void onLoadSuccess(List<NativeExpressADData2> list) {
                // A zero width means layout has not happened and the size is not set yet, so the
                // list waits for the layout listener instead of being rendered now.
                if (mAdContainer.getWidth() == 0) {
                    mList = list;
                } else {
                    renderAd(list);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                if (mNativeADListener != null) {
                    mNativeADListener.onFailed(new LEError(error.getErrorCode(), error.getErrorMsg()));
                }
            }
        });

        if (mAdContainer.getWidth() == 0) {
            if (mOnGlobalLayoutListener == null) {
                mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 移除
                        if (mAdContainer.getWidth() != 0) {
                            if (mOnGlobalLayoutListener != null) {
                                mAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }

                            // Both the measured width and the measured height are converted by
                            // DisplayUtil.px2dp and set as the ad size before any parked result is
                            // rendered.
                            mNativeExpressAD2.setAdSize(DisplayUtil.px2dp(mAdContainer.getWidth()), DisplayUtil.px2dp(mAdContainer.getHeight()));
                            if (mList != null) {
                                renderAd(mList);
                            }
                            // Clearing the parked list means this path renders a given result only
                            // once.
                            mList = null;
                        }
                    }
                };
            }
            mAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        } else {
            // The container is already laid out, so the size is set now, and onLoadSuccess will
            // render immediately because the width is non-zero.
            mNativeExpressAD2.setAdSize(DisplayUtil.px2dp(mAdContainer.getWidth()), DisplayUtil.px2dp(mAdContainer.getHeight()));
        }
    }

    @Override
    public void loadAD() {
        if (mNativeExpressAD2 != null) {
            // Does nothing when construction stopped early, since the loader was never created.
            mNativeExpressAD2.loadAd(LOAD_AD_NUM);
        }
    }

    /**
     * Destroys the ad data and removes the layout listener if it is still registered.
     */
    @Override
    public void destroy() {
        if (mOnGlobalLayoutListener != null) {
            mAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            mOnGlobalLayoutListener = null;
        }
        if (mNativeExpressADData2 != null) {
            mNativeExpressADData2.destroy();
            mNativeExpressADData2 = null;
        }
    }

    private void renderAd(List<NativeExpressADData2> list) {
        // An empty list renders nothing and sends no callback.
        if (list.size() > 0) {
            // Only the first ad in the list is used, and clearing the container here removes any
            // previous ad view before the new one renders.
            mAdContainer.removeAllViews();
            mNativeExpressADData2 = list.get(0);
            Log.i(TAG, "renderAd:   eCPM level = " + mNativeExpressADData2.getECPMLevel() + "  Video duration: " + mNativeExpressADData2.getVideoDuration());
            mNativeExpressADData2.setAdEventListener(new AdEventListener() {
                @Override
                public void onExposed() {
                    // 广告曝光时的回调
                    if (mNativeADListener != null) {
                        mNativeADListener.onADExposure();
                    }
                }

                @Override
                public void onClick() {
                    //广告点击回调
                    if (mNativeADListener != null) {
                        mNativeADListener.onADClicked();
                    }
                }

                @Override
                public void onRenderSuccess() {
                    Log.i(TAG, "onRenderSuccess: " + mNativeExpressADData2);
                    // The container is cleared again and then receives the ad's view, if it has
                    // one, so it holds only this ad.
                    mAdContainer.removeAllViews();
                    if (mNativeExpressADData2.getAdView() != null) {
                        mAdContainer.addView(mNativeExpressADData2.getAdView());
                    }
                }

                @Override
                public void onRenderFail() {
                    // A render failure reaches the listener as a failed ad.
                    Log.i(TAG, "onRenderFail: " + mNativeExpressADData2);
                    if (mNativeADListener != null) {
                        mNativeADListener.onFailed(AdErrorCode.REQUEST_AD_FAIL.toLEError());
                    }
                }

                @Override
                public void onAdClosed() {
                    Log.i(TAG, "onAdClosed: " + mNativeExpressADData2);
                    // Closing empties the container and destroys the ad data before the listener
                    // is told.
                    mAdContainer.removeAllViews();
                    //销毁
                    mNativeExpressADData2.destroy();
                    if (mNativeADListener != null) {
                        mNativeADListener.onADClosed();
                    }
                }
            });
            // Video events are only logged, and none of them reach the NativeADListener.
            mNativeExpressADData2.setMediaListener(new MediaEventListener() {
                @Override
                public void onVideoStart() {
                    //视频开始播放
                    Log.i(TAG, "onVideoStart: " + mNativeExpressADData2);
                }

                @Override
                public void onVideoPause() {
                    //视频暂停播放
                    Log.i(TAG, "onVideoPause: " + mNativeExpressADData2);
                }

                @Override
                public void onVideoComplete() {
                    // 视频播放完成
                }

                @Override
                public void onVideoError() {
                    //视频播放错误
                    Log.i(TAG, "onVideoError: " + mNativeExpressADData2);
                }

                @Override
                public void onVideoResume() {
                    //视频播放继续
                    Log.i(TAG, "onVideoResume: " + mNativeExpressADData2);
                }

                @Override
                public void onVideoCache() {
                    //视频缓存完成
                    Log.i(TAG, "onVideoCache: " + mNativeExpressADData2);
                }
            });
            //渲染广告
            mNativeExpressADData2.render();
        }
    }
}
