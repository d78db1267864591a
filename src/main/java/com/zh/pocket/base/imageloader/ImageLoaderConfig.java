/*
 * Holds the image-loading settings that ImageLoaderHelper reads on each display call: the default
 * placeholder and error resource IDs, a flag that switches loading on or off, and the ImageLoader
 * that does the work. Values are set on the Builder, and build() copies them once into a new
 * config.
 */
package com.zh.pocket.base.imageloader;

/**
 * 图片加载组件配置类
 */
public class ImageLoaderConfig {
    public int mPlacePicRes;       //占位图
    public int mErrorPicRes;       //错误占位图
    /**
     * When this is false, ImageLoaderHelper returns from every display call without loading
     * anything.
     */
    public boolean mNoWifiEnable;           //为false时不加载图片
    public ImageLoader mImageLoader;     //加载器的实现，用户可自定义

    private ImageLoaderConfig(Builder builder) {
        mPlacePicRes = builder.mPlacePicRes;
        mErrorPicRes = builder.mErrorPicRes;
        mNoWifiEnable = builder.mNoWifiEnable;
        mImageLoader = builder.mImageLoader;
    }

    public int getPlacePicRes() {
        return mPlacePicRes;
    }

    public int getErrorPicRes() {
        return mErrorPicRes;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public boolean isNoWifiEnable() {
        return mNoWifiEnable;
    }

    public static class Builder {
        public int mPlacePicRes;
        public int mErrorPicRes;
        /**
         * Starts true, so loading stays on unless setNoWifiEnable(false) is called; the resource
         * IDs start at 0 and the loader at null, and with a null loader the helper loads nothing.
         */
        public boolean mNoWifiEnable = true;
        public ImageLoader mImageLoader;

        public Builder setPlacePicRes(int placePicRes) {
            mPlacePicRes = placePicRes;
            return this;
        }

        public Builder setErrorPicRes(int errorPicRes) {
            mErrorPicRes = errorPicRes;
            return this;
        }

        public Builder setNoWifiEnable(boolean noWifiEnable) {
            mNoWifiEnable = noWifiEnable;
            return this;
        }

        public Builder setImageLoader(ImageLoader imageloader) {
            mImageLoader = imageloader;
            return this;
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
