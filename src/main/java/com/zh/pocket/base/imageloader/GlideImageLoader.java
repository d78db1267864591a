/*
 * Implements ImageLoader with Glide: each display call builds request options from the given
 * placeholder and error resources, then loads the data as a drawable into the view.
 */
package com.zh.pocket.base.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 基于Glide封装的图片加载器
 */
public class GlideImageLoader implements ImageLoader {
    @Override
    public void display(final Context context, ImageView view, Object data, int placePicRes, int errorPicRes, float thumbnail) {
        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(placePicRes)          //占位图
                .error(errorPicRes);        //错误图
        // The thumbnail value is a size multiplier, so 0.5f shows a half-size version first while
        // the full image loads, and 1f asks for a full-size one.
        Glide.with(context)
                .asDrawable()
                .load(data)
                .thumbnail(thumbnail)
                .apply(requestOptions)
                .into(view);
    }
}
