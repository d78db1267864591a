/*
 * Picture picking for the account screens. Each method returns or does exactly what the uzlrdl.mk1
 * method of the same name does.
 */
package androidx.bill;

import androidx.uzlrdl.mk1;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;

/** Picture picking for the account screens; hands on to uzlrdl.mk1. */
public final class zf1 {

    public static PictureSelectionModel f() {
        return mk1.f();
    }

    public static String e(LocalMedia media) {
        return mk1.e(media);
    }

    public static String c(String url) {
        return mk1.c(url);
    }

    public static void h(String url) {
        mk1.h(url);
    }
}
