/*
 * Inflates the row's layout into this LinearLayout and keeps its two TextViews. setText and n
 * write the left and right texts, and both return this, so calls can be chained.
 */
package com.fenbetra.yuh.lzu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbetra.yuh.lzu.R;

/**
 * A settings row: a label on the left (android:text in the layout, or setText) and a value on the
 * right (n).
 */
public class SettingBar extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp on every side, for example 32 px at density 2.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // With attachToRoot true, the layout's children are added to this view, so findViewById
        // finds them right after.
        LayoutInflater.from(context).inflate(R.layout.setting_bar, this, true);
        leftView = findViewById(R.id.bar_left_text);
        rightView = findViewById(R.id.bar_right_text);
        // Only android:text is read here. With attrs null, getText(0) returns null and the left
        // text stays empty.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftView.setText(array.getText(0));
        array.recycle();
    }

    public SettingBar setText(String text) {
        leftView.setText(text);
        return this;
    }

    public CharSequence getText() {
        return leftView.getText();
    }

    /**
     * Sets the right-hand text.
     */
    public SettingBar n(String text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }
}
