/*
 * Adds no behaviour to AppCompatTextView. Both constructors pass through unchanged, so it draws
 * and measures exactly as a plain text view.
 */
package com.fenbetra.yuh.lzu.view.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The buttons of the add-course and crash screens; the bindings use it as a plain text view. */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
