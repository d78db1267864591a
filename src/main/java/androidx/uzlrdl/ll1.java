/*
 * Static UI helpers around the application context. They show TastyToast messages, turn picked
 * LocalMedia into upload paths, preview picked pictures through PictureSelector, and log uploaded
 * URLs.
 */
package androidx.uzlrdl;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.fenbetra.yuh.lzu.otherLib.tastytoast.TastyToast;

/**
 * Toasts: o0 and q0 plain, j0 with a duration and a TastyToast type.
 */
public final class ll1 {

    /**
     * Short default-style toast on the application context, so it works without an activity at
     * hand. q0 behaves identically.
     */
    public static void o0(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_SHORT, TastyToast.DEFAULT);
    }

    public static void q0(String text) {
        TastyToast.makeText(Utils.getApp(), text, TastyToast.LENGTH_SHORT, TastyToast.DEFAULT);
    }

    /** Paths to upload: the compressed file where there is one. */
    public static java.util.List<String> b(java.util.List<com.luck.picture.lib.entity.LocalMedia> media) {
        java.util.List<String> paths = new java.util.ArrayList<>();
        for (com.luck.picture.lib.entity.LocalMedia m : media) {
            // Uses the compress path only if the item is marked compressed and the path is
            // non-null. Otherwise it uses the real path, and the plain path as the last fallback.
            // One entry per input, in the same order.
            paths.add(m.isCompressed() && m.getCompressPath() != null ? m.getCompressPath() : m.getRealPath() != null ? m.getRealPath() : m.getPath());
        }
        return paths;
    }

    /** Preview of the picked pictures from position. */
    public static void l0(int position, java.util.List<com.luck.picture.lib.entity.LocalMedia> media) {
        android.app.Activity top = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        // Does nothing when no activity is on top, for instance while the app is in the
        // background.
        if (top != null) com.luck.picture.lib.PictureSelector.create(top).externalPicturePreview(position, media, 0);
    }

    /** Logs the uploaded urls. */
    public static void g0(java.util.List<String> urls) {
        com.blankj.utilcode.util.LogUtils.i(urls);
    }

    /**
     * Unlike o0 and q0, the caller supplies the context, duration and TastyToast type.
     */
    public static void j0(Context context, String text, int duration, int type) {
        TastyToast.makeText(context, text, duration, type);
    }
}
