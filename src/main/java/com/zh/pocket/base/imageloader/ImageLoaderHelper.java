/*
 * Keeps one process-wide ImageLoaderConfig and routes display calls to the ImageLoader it names.
 * init must run first. Each shorter display overload fills in the missing placeholder, error
 * resource or thumbnail, taking them from the config or using 1f, and passes everything to the
 * six-argument display. That method checks that a config exists, honours the on/off flag and then
 * delegates.
 */
package com.zh.pocket.base.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载辅助类
 */
public class ImageLoaderHelper {
    public ImageLoaderConfig mImageLoaderConfig;
    /**
     * Created lazily by getInstance; init and every display call go through it.
     */
    public static ImageLoaderHelper sInstance;

    public static ImageLoaderHelper getInstance() {
        if (sInstance == null) {
            // The second null check inside the lock stops a thread that waited for the lock from
            // creating a second instance.
            synchronized (ImageLoaderHelper.class) {
                if (sInstance == null) {
                    sInstance = new ImageLoaderHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Replaces any earlier config; display reads it on every call, so a new config applies to all
     * later loads.
     */
    public static void init(ImageLoaderConfig imageLoaderConfig) {
        getInstance().mImageLoaderConfig = imageLoaderConfig;
    }

    /**
     * 使用config中的默认占位图和错误占位图进行图片加载
     *
     * @param data      图片的Url或者File或其它可用数据
     */
    public static void display(Context context, ImageView imageView, Object data) {
        // Needs init to have run, since the default resource IDs are read from the stored config
        // here.
        display(context, imageView, data,
                getInstance().mImageLoaderConfig.getPlacePicRes(), getInstance().mImageLoaderConfig.getErrorPicRes(), 1f);
    }

    /**
     * 使用config中的默认占位图和错误占位图进行图片加载，并指定缩略比例
     *
     * @param data      图片的Url或者File或其它可用数据
     */
    public static void display(Context context, ImageView imageView, Object data, float thumbnail) {
        display(context, imageView, data,
                getInstance().mImageLoaderConfig.getPlacePicRes(), getInstance().mImageLoaderConfig.getErrorPicRes(), thumbnail);
    }


    /**
     * 使用指定的占位图和错误占位图进行图片加载
     *
     * @param data      图片的Url或者File或其它可用数据
     */
    public static void display(Context context, ImageView imageView, Object data, int placePicRes, int errorPicRes) {
        display(context, imageView, data, placePicRes, errorPicRes, 1f);
    }

    /**
     * 使用指定的占位图、错误占位图和缩略比例进行图片加载
     *
     * @param data      图片的Url或者File或其它可用数据
     */
    public static void display(Context context, ImageView imageView, Object data, int placePicRes, int errorPicRes, float thumbnail) {
        ImageLoaderConfig imageLoaderConfig = getInstance().mImageLoaderConfig;
        // Without init there is no config to read, so the call fails instead of loading silently.
        if (imageLoaderConfig == null) {
            throw new IllegalStateException("Please call init() initialization");
        }
        // A false flag makes every load a silent no-op and leaves the view unchanged.
        if (!imageLoaderConfig.isNoWifiEnable()) {
            return;
        }
        // With no loader configured the call also does nothing and raises no error.
        if (imageLoaderConfig.getImageLoader() != null) {
            imageLoaderConfig.getImageLoader().display(
                    context, imageView, data, placePicRes, errorPicRes, thumbnail
            );
        }
    }

    /**------config中默认错误占位图，单独设置占位图------**/

    /**
     * 单独设置占位图
     *
     * @param placePicRes 占位图
     */
    public static void displayWithPlace(Context context, ImageView imageView, Object data, int placePicRes) {
        // Uses thumbnail 1 (full size) and the config's error resource, so init must have run
        // first.
        display(context, imageView, data, placePicRes, getInstance().mImageLoaderConfig.getErrorPicRes(), 1);

    }

    /**------config中默认占位图，单独设置错误占位图------**/

    /**
     * 单独设置错误占位图
     *
     * @param errorPicRes 错误占位图
     */
    public static void displayWithError(Context context, ImageView imageView, Object data, int errorPicRes) {
        display(context, imageView, data, getInstance().mImageLoaderConfig.getPlacePicRes(), errorPicRes, 1);
    }
}
