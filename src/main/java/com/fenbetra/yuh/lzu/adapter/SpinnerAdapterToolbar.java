/*
 * Spinner adapter over strings that uses the platform's simple spinner item for the closed view
 * and its dropdown item for the open list. The array constructor wraps the array with
 * Arrays.asList, which gives a fixed-size list backed by that array.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.Arrays;
import java.util.List;

/** A spinner adapter over a list of names. */
public class SpinnerAdapterToolbar extends ArrayAdapter<String> {

    public SpinnerAdapterToolbar(Context context, List<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public SpinnerAdapterToolbar(Context context, String[] items) {
        this(context, Arrays.asList(items));
    }
}
