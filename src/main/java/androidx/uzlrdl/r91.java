/*
 * Constant tables: the theme styles that vq0.H indexes and the weekday labels.
 */
package androidx.uzlrdl;

import com.fenbetra.yuh.lzu.R;

import java.util.Arrays;
import java.util.List;

/**
 * Theme styles (indexed by vq0.H()) and weekday labels.
 */
public class r91 {
    /**
     * vq0.H falls back to index 0 when the saved theme is out of this array's range.
     */
    public static final int[] g = {R.style.AppTheme};

    /** Theme colour res of each style in g. */
    static final int[] colors = {R.color.colorPrimary};

    /**
     * Monday is at index 0 and Sunday at 6.
     */
    public static final List<String> l = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日");
}
