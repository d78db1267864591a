/*
 * Maps a source number and ad type to a concrete reward-video implementation. The choice depends
 * on which ad SDKs ClassUtil reports as integrated, and FRewardVideoAD is returned when no branch
 * matches.
 */
package com.zh.pocket.ads.reward_video;

import android.app.Activity;

import com.zh.pocket.base.utils.ClassUtil;
import com.zh.pocket.common.def.RewardVideoAdType;

public class RewardVideoAdFactory implements IRewardVideoAdFactory {
    @Override
    public IRewardVideoAD createRewardVideoAD(int source, String serviceType, @RewardVideoAdType int rewardVideoAdType, Activity activity, RewardVideoADListener rewardVideoADListener) {
        // With the Gdt SDK present, source 1 with type 25 gives GdtRewardVideoAD and any other
        // type gives GdtExpressRewardVideoAD. Without it, source 1 tries the Byte SDK. Source 2
        // without the Byte SDK, or any other source number, reaches the fallback.
        switch (source) {
            case 1:
                if (ClassUtil.integrateGdtAd()) {
                    if (rewardVideoAdType == 25){
                        return new GdtRewardVideoAD(serviceType, activity, rewardVideoADListener);
                    } else {
                        return new GdtExpressRewardVideoAD(serviceType, activity, rewardVideoADListener);
                    }
                }
                if (ClassUtil.integrateByteAd()) {
                    return new ByteRewardVideoAD(serviceType, activity, rewardVideoADListener);
                }
                break;
            case 2:
                if (ClassUtil.integrateByteAd()) {
                    return new ByteRewardVideoAD(serviceType, activity, rewardVideoADListener);
                }
                break;
        }
        return new FRewardVideoAD(activity, rewardVideoADListener);
    }
}
