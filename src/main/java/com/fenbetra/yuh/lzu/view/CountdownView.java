/*
 * start records the current text, disables the view and posts run. run then shows the remaining
 * seconds once a second, and when the count reaches zero it calls stop, which restores the text
 * and enables the view again.
 */
package com.fenbetra.yuh.lzu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Button text that, once started, is disabled and counts the seconds down before it can be
 * pressed again (a verification code resend).
 */
public class CountdownView extends AppCompatTextView implements Runnable {
    private static final int TOTAL_SECONDS = 60;
    private CharSequence recordText;
    private int currentSecond;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // The text is saved only when no countdown is running, so restarting mid-count keeps the
        // original text instead of a label such as "37 S".
        if (currentSecond == 0) recordText = getText();
        // Pending ticks are removed first, so a restart never runs two chains of ticks at once.
        removeCallbacks(this);
        setEnabled(false);
        currentSecond = TOTAL_SECONDS;
        post(this);
    }

    public void stop() {
        removeCallbacks(this);
        if (currentSecond != 0) setText(recordText);
        currentSecond = 0;
        setEnabled(true);
    }

    @Override
    public void run() {
        if (currentSecond == 0) {
            setText(recordText);
            stop();
        } else {
            setText(currentSecond + " S");
            // From 60 the labels go "60 S" down to "1 S". The tick at 0 then restores the text,
            // about 60 seconds after start.
            currentSecond--;
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
