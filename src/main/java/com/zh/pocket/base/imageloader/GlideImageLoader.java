package com.zh.pocket.base.imageloader;

import android.content.Context;
import android.widget.ImageView;

import androidx.uzlrdl.qm;
import androidx.uzlrdl.sd;

/**
 * 基于Glide封装的图片加载器
 */
public class GlideImageLoader implements ImageLoader {
    /**
     * The placeholder, error resource and thumbnail arrive unchanged from ImageLoaderHelper, whose
     * shorter overloads pass 1f as the thumbnail.
     */
    @Override
    public void display(final Context context, ImageView view, Object data, int placePicRes, int errorPicRes, float thumbnail) {
        final qm requestOptions = new qm()
                .k(placePicRes)          //占位图
                .f(errorPicRes);        //错误图
        sd.e(context)
                .k()
                .D(data)
                .F(thumbnail)
                .a(requestOptions)
                .C(view);
    }
}
