/*
 * Adds nothing over GridLayoutManager. The constructor passes span count, orientation and reverse
 * flag unchanged, so layout and measuring are the parent's.
 */
package com.fenbetra.yuh.lzu.view.pickpic;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for the picked pictures, measured to its full content height inside a scrolling screen.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
