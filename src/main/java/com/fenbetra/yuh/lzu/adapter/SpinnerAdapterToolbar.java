package com.fenbetra.yuh.lzu.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * TEMP (issue 10): the toolbar spinner's adapter with only the constructor MailActivity calls; task 8
 * writes the real one.
 */
public class SpinnerAdapterToolbar extends ArrayAdapter<String> {

    public SpinnerAdapterToolbar(Context context, String[] items) {
        super(context, android.R.layout.simple_spinner_dropdown_item, items);
    }
}
