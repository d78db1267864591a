/*
 * Looks up platform app ids and ad placement ids in one shared ADConfigBean, which is loaded from
 * SharedPreferences under the key "ad_config" when the class initializes. The typed wrappers each
 * fix a type number from 1 to 7 and then call getAdsenseId, which searches the top-level
 * adsense_list, or getSourceAdsenseId, which searches the adsense entries of one source. Only
 * getAdsenseId reloads sAdConfig when it or its source list is missing. The other lookups return
 * null, or 0 for the interval, when there is no config. Every lookup returns the first entry that
 * matches in list order, or null if none does.
 */
package com.zh.pocket.common.constant;

import android.text.TextUtils;

import com.zh.pocket.base.utils.LoggerUtil;
import com.zh.pocket.base.utils.SharedPreferencesHelper;
import com.zh.pocket.http.bean.response.ADConfigBean;

public class LEADConfig {

    /**
     * 广告配置信息
     */
    public static ADConfigBean sAdConfig = null;

    static{
        //尝试从本地加载广告配置
        sAdConfig = SharedPreferencesHelper.getObject("ad_config",ADConfigBean.class);
    }

    /**
     * 穿山甲
     */
    public static String getByteAppId() {
        // Returns the app_id of the first source entry whose source is 2.
        return getADSourceAppId(2);
    }


    /**
     * 优量汇
     */
    public static String getGDTAppId() {
        return getADSourceAppId(1);
    }

    /**
     * 百度
     */
    public static String getBaiDuAppId() {
        return getADSourceAppId(3);
    }

    /**
     * 获取广告source的 AppID
     */
    public static String getADSourceAppId(int source) {
        // Returns null if there is no config, if it has no source list, or if no entry has a
        // matching source.
        if(sAdConfig != null && sAdConfig.getSource_list() != null){
            for (ADConfigBean.SourceListBean item: sAdConfig.getSource_list()){
                if(source == item.getSource()){
                    return item.getApp_id();
                }
            }
        }
        return null;
    }

    /**
     * 开屏广告
     */
    public static String getSplashADId(String serviceType) {
        return getAdsenseId(1,serviceType);
    }

    /**
     * 开屏广告source相关
     */
    public static String getSplashADSourceId(int source, String serviceType) {
        return getSourceAdsenseId(source,1,serviceType);
    }


    /**
     * 全屏视频
     */
    public static String getFullScreenVideoADId(String serviceType) {
        return getAdsenseId(2,serviceType);
    }

    /**
     * 全屏视频source相关
     */
    public static String getFullScreenVideoADSourceId(int source, String serviceType) {
        return getSourceAdsenseId(source,2,serviceType);
    }

    /**
     * 激励视频
     */
    public static String getRewardVideoADId(String serviceType) {
        return getAdsenseId(3,serviceType);
    }

    /**
     * 激励视频source相关
     */
    public static String getRewardVideoADSourceId(int source,String serviceType) {
        return getSourceAdsenseId(source, 3,serviceType);
    }

    /**
     * 激励视频source相关，按广告位样式区分
     */
    public static String getRewardVideoADSourceId(int source, int nativeAdType, String serviceType) {
        // The nativeAdType is passed through as well, so the reward video lookup also checks
        // native_ad_type unless the value is -1.
        return getSourceAdsenseId(source, 3, nativeAdType, serviceType);
    }

    /**
     * 信息流
     */
    public static String getNativeADId(int nativeAdType,String serviceType) {
        // This is the only wrapper that gives getAdsenseId a real nativeAdType, and the style
        // match there is checked only for type 4.
        return getAdsenseId(4, nativeAdType,serviceType);
    }


    /**
     * 信息流source相关
     */
    public static String getNativeADSourceId(int source, int nativeAdType, String serviceType) {
        return getSourceAdsenseId(source,4, nativeAdType,serviceType);
    }


    /**
     * banner广告
     */
    public static String getBannerADId(String serviceType) {
        return getAdsenseId(5,serviceType);
    }


    /**
     * banner广告source相关
     */
    public static String getBannerADSourceId(int source, String serviceType) {
        return getSourceAdsenseId(source, 5,serviceType);
    }

    /**
     * 插屏广告
     */
    public static String getInterstitialADId(String serviceType) {
        return getAdsenseId(6,serviceType);
    }

    /**
     * 插屏广告source相关
     */
    public static String getInterstitialADSourceId(int source, String serviceType) {
        return getSourceAdsenseId(source, 6,serviceType);
    }

    /**
     * 模板激励视频source相关
     */
    public static String getExpressRewardVideoADSourceId(int source, String serviceType) {
        return getSourceAdsenseId(source, 7,serviceType);
    }


    /**
     * 获取广告位id
     */
    public static String getAdsenseId(int type, String serviceType){
        // A nativeAdType of -1 turns off the style check, so only type and serviceType must match.
        return getAdsenseId(type,-1,serviceType);
    }

    /**
     * 获取的广告位id
     */
    public static String getAdsenseId(int type, int nativeAdType, String serviceType){

        // The reload is triggered by a missing source list even though this method reads
        // adsense_list, so a config that has placements but no source list still returns null.
        if(sAdConfig != null && sAdConfig.getSource_list() != null){
        }else{
            //尝试从本地加载广告配置
            sAdConfig = SharedPreferencesHelper.getObject("ad_config",ADConfigBean.class);
            if(sAdConfig != null && sAdConfig.getSource_list() != null){
            }else{
                return null;
            }
        }

        // A config that has a source list but no adsense_list gives null here.
        if(sAdConfig.getAdsense_list() == null){
            return null;
        }

        for (ADConfigBean.AdsenseListBean item: sAdConfig.getAdsense_list()){
            if(nativeAdType == -1){
                // TextUtils.equals treats two nulls as equal, so a null serviceType matches
                // entries whose service_type is null.
                if(type == item.getType()&&TextUtils.equals(serviceType,item.getService_type())){
                    return item.getId();
                }
            }else{
                // With a specific nativeAdType, both type and the item must be 4. For example,
                // type 4 with nativeAdType 2 matches only items with type 4 and native_ad_type 2,
                // while any other type with a non -1 style always returns null.
                if(type == item.getType() && type == 4 && nativeAdType == item.getNative_ad_type()&&TextUtils.equals(serviceType,item.getService_type())){
                    return item.getId();
                }
            }
        }
        return null;
    }


    /**
     * 获取广告源的广告位id
     */
    public static String getSourceAdsenseId(int source, int type, String serviceType){
        // With -1, entries of this type and service type match whatever their native_ad_type.
        return getSourceAdsenseId(source, type , -1, serviceType);
    }

    /**
     * 获取广告源的广告位id，nativeAdType为-1时不区分样式
     */
    public static String getSourceAdsenseId(int source, int type, int nativeAdType, String serviceType) {
        // Unlike getAdsenseId, this method never reloads from SharedPreferences and simply returns
        // null when the config is missing.
        if(sAdConfig != null && sAdConfig.getSource_list() != null){
            for (ADConfigBean.SourceListBean item:sAdConfig.getSource_list()){
                // Every source entry with a matching number is searched in order, so a second
                // entry with the same source number is only reached when the first has no matching
                // adsense item.
                if(item.getSource() == source && item.getAdsense() != null){
                    for (ADConfigBean.SourceListBean.AdsenseBean itemSub:item.getAdsense()){

                        // For example, source 2, type 3, nativeAdType -1 and serviceType "a"
                        // returns the first type-3 item of source 2 whose service_type is "a",
                        // whatever its native_ad_type.
                        if((nativeAdType == -1 || nativeAdType == itemSub.getNative_ad_type())&&type == itemSub.getType()&&TextUtils.equals(serviceType,itemSub.getService_type())){
                            return itemSub.getId();
                        }else if(type == itemSub.getType() && type == 4 && nativeAdType == itemSub.getNative_ad_type()&&TextUtils.equals(serviceType,itemSub.getService_type())){
                            return itemSub.getId();
                        }
                    }
                }
            }
            // The error is logged only when a config with a source list exists but nothing
            // matched. A missing config returns null without logging.
            LoggerUtil.e("获取的配置错误，联系平台客服");
        }
        return null;
    }


    /**
     * 获取本次启动距离上一次启动后到新的启动之间的时间间隔
     */
    public static long getLaunchIntervalTime() {
        // Gives 0 when no config has been loaded, so callers see no interval rather than a null.
        if(sAdConfig != null){
            return sAdConfig.getLaunch_interval_time();
        }else{
            return 0;
        }
    }


}
