/*
 * Plain holder for the ad configuration: a launch interval, a list of per-platform source entries,
 * and a top-level list of placements. Each source entry carries an app id and its own placement
 * list whose items have the same shape as the top-level ones. The fields are public and have
 * setters, no value is checked, and any list may be null. LEADConfig caches one instance and reads
 * these lists to resolve app ids and placement ids.
 */
package com.zh.pocket.http.bean.response;

import java.util.List;

public class ADConfigBean {
    /**
     * 本次启动和上一次启动时间间隔
     */
    public long launch_interval_time;
    /**
     * Searched by LEADConfig for app ids and for per-source placement ids. A null value makes
     * those lookups return null.
     */
    public List<SourceListBean> source_list;
    /**
     * Searched by getAdsenseId. It is read only after a source list is present, so it is ignored
     * while source_list is null.
     */
    public List<AdsenseListBean> adsense_list;

    public long getLaunch_interval_time() {
        return launch_interval_time;
    }

    public void setLaunch_interval_time(long launch_interval_time) {
        this.launch_interval_time = launch_interval_time;
    }

    public List<SourceListBean> getSource_list() {
        return source_list;
    }

    public void setSource_list(List<SourceListBean> source_list) {
        this.source_list = source_list;
    }

    public List<AdsenseListBean> getAdsense_list() {
        return adsense_list;
    }

    public void setAdsense_list(List<AdsenseListBean> adsense_list) {
        this.adsense_list = adsense_list;
    }

    public static class SourceListBean {
        /**
         * APPID
         */
        public String app_id;

        /**
         * 具体平台
         */
        public int source;

        /**
         * The placements that belong to this source. Entries are matched on type, service_type
         * and, when asked, native_ad_type.
         */
        public List<AdsenseBean> adsense;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public List<AdsenseBean> getAdsense() {
            return adsense;
        }

        public void setAdsense(List<AdsenseBean> adsense) {
            this.adsense = adsense;
        }

        public static class AdsenseBean {
            public String id;
            /**
             * 广告位类型
             */
            public int type;
            /**
             * 如果type为4，则有此项
             */
            public int native_ad_type;

            /**
             * Compared with TextUtils.equals, so a null here matches only a null service type in
             * the query.
             */
            public String service_type;

            public String getService_type() {
                return service_type;
            }

            public void setService_type(String service_type) {
                this.service_type = service_type;
            }

            public String getId() {

                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getNative_ad_type() {
                return native_ad_type;
            }

            public void setNative_ad_type(int native_ad_type) {
                this.native_ad_type = native_ad_type;
            }
        }
    }

    /**
     * Same fields as AdsenseBean, but it is not tied to any source.
     */
    public static class AdsenseListBean {

        public String id;
        /**
         * 广告位类型
         */
        public int type;
        /**
         * 如果type为4，则有此项
         */
        public int native_ad_type;

        public String service_type;

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getId() {

            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNative_ad_type() {
            return native_ad_type;
        }

        public void setNative_ad_type(int native_ad_type) {
            this.native_ad_type = native_ad_type;
        }
    }

    @Override
    public String toString() {
        // launch_interval_time is left out. The nested beans do not override toString, so list
        // elements print in the default Object form of class name and hash.
        return "ADConfigBean{" +
                "source_list=" + source_list +
                ", adsense_list=" + adsense_list +
                '}';
    }
}
