/*
 * Lazily creates one shared holder, checking again under the class lock, so callers of getInstance
 * share the single RewardVideoAdFactory it builds.
 */
package com.zh.pocket.ads.reward_video;

public class RewardVideoAdFactoryHelper {
    public static RewardVideoAdFactoryHelper instance;
    public final IRewardVideoAdFactory mRewardVideoAdFactory = new RewardVideoAdFactory();

    public static RewardVideoAdFactoryHelper getInstance() {
        if (instance == null) {
            synchronized (RewardVideoAdFactoryHelper.class) {
                if (instance == null) {
                    instance = new RewardVideoAdFactoryHelper();
                }
            }
        }
        return instance;
    }

    public IRewardVideoAdFactory getRewardVideoAdFactory() {
        return mRewardVideoAdFactory;
    }
}
