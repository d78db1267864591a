/*
 * Shows a clear icon in the right compound-drawable slot only while the field has focus and text,
 * and empties the field when a touch is released over that icon. The text watcher and the focus
 * listener both call updateIcon, and onTouchEvent reads the drawable back from that slot to test
 * whether a touch hits it.
 */
package com.fenbetra.yuh.lzu.otherLib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Text field with a clear icon at its end while it has focus and text; touching the icon empties
 * it.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The icon is sized to a square of the text size in pixels, so a 48 px text size gives a
        // 48 by 48 icon.
        clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            int size = (int) getTextSize();
            clearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(this);
        // The view registers its own focus listener here; setting another one from outside
        // replaces it, and the icon then stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateIcon());
    }

    private void updateIcon() {
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept, and only the right slot is replaced.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable icon = getCompoundDrawables()[2];
        // The hit area runs from the icon's left edge to the view's right edge: with width 600,
        // right padding 20 and a 40 px icon, x from 540 counts. Returning true consumes the
        // release, so the base handling never sees it.
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - icon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // When no icon could be loaded, the drawables are left unchanged.
        if (clearIcon != null) updateIcon();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
