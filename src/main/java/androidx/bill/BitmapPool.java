/*
 * Declares a pool of bitmaps: put one back, fetch one by width, height and config, clear it, or
 * trim it by level.
 */
package androidx.bill;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
    Bitmap get(int width, int height, Bitmap.Config config);
    Bitmap getDirty(int width, int height, Bitmap.Config config);
    void clearMemory();
    void trimMemory(int level);
}
