/*
 * Crop engine for the picture selector that holds an aspect ratio, a wide to b high.
 */
package androidx.bill;

import com.luck.picture.lib.engine.CropFileEngine;

/** Crop engine with a fixed aspect ratio x:y. */
public final class ze0 implements CropFileEngine {
    public final int a;
    public final int b;

    public ze0(int x, int y) {
        this.a = x;
        this.b = y;
    }
}
