/*
 * PictureSelector helpers tied to whichever activity is currently on top. They open an image-only,
 * compressing gallery, choose which file of a picked image to upload, preview local or remote
 * pictures, and check uploaded URLs. f, g and h take the top activity at call time, so they need
 * one to be showing.
 */
package androidx.uzlrdl;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

/** Picture picking and preview (PictureSelector) for the top activity. */
public final class mk1 {

    /** An image picker, compressing what it returns. */
    public static PictureSelectionModel f() {
        // Image-only gallery with compression switched on, so picked items normally carry a
        // compress path. The image engine comes from hq0.a().
        return new PictureSelectionModel(PictureSelector.create(ActivityUtils.getTopActivity())
                .openGallery(PictureMimeType.ofImage()).imageEngine(hq0.a()).isCompress(true));
    }

    /** The file to upload: the cropped, else the compressed, else the original image. */
    public static String e(LocalMedia media) {
        // Precedence is crop, then compress, then the real path, then the plain path. A flag
        // counts only when its path is also non-null.
        if (media.isCut() && media.getCutPath() != null) return media.getCutPath();
        if (media.isCompressed() && media.getCompressPath() != null) return media.getCompressPath();
        return media.getRealPath() != null ? media.getRealPath() : media.getPath();
    }

    public static void g(int position, ArrayList<LocalMedia> list) {
        PictureSelector.create(ActivityUtils.getTopActivity()).externalPicturePreview(position, list, 0);
    }

    /**
     * Wraps a single URL or path in a LocalMedia so it can go through the same preview as picked
     * pictures, starting at index 0.
     */
    public static void h(String url) {
        LocalMedia media = new LocalMedia();
        media.setPath(url);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        g(0, list);
    }

    /** An uploaded file's URL, or "" when the server gave none usable. */
    public static String c(String url) {
        // Any text RegexUtils does not accept as a URL, such as a bare relative path, becomes "".
        return RegexUtils.isURL(url) ? url : "";
    }

    /** After an upload: drops the picker's compressed and cropped copies. */
    public static void d(List uploaded) {
        // Clears the picker's cache directory for the whole app.
        PictureFileUtils.deleteAllCacheDirFile(Utils.getApp());
    }
}
