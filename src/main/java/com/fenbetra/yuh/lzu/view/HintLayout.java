/*
 * The status view is inflated on first use and added above the existing children. showLoading and
 * showHint fill it and then call show, hide only sets it to gone, and the query methods read its
 * state back.
 */
package com.fenbetra.yuh.lzu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenbetra.yuh.lzu.R;

/**
 * Frame around a screen's content that can lay a status page over it: loading, or a hint with an
 * image and a text.
 */
public class HintLayout extends FrameLayout {
    private View statusView;
    private ProgressBar progressView;
    private ImageView iconView;
    private TextView textView;
    private int loadingRes;

    public HintLayout(Context context) {
        super(context);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view is inflated with attachToRoot false and then added with addView, so it is created
     * and added only once; later calls return at once.
     */
    private void ensureStatusView() {
        if (statusView != null) return;
        statusView = LayoutInflater.from(getContext()).inflate(R.layout.hint_layout, this, false);
        progressView = statusView.findViewById(R.id.hint_progress);
        iconView = statusView.findViewById(R.id.hint_icon);
        textView = statusView.findViewById(R.id.hint_text);
        addView(statusView);
    }

    /**
     * Loading page; animRes is the raw loading animation, shown as a spinning progress.
     */
    public void showLoading(int animRes) {
        ensureStatusView();
        // getLoadingRes returns this value, while the view itself shows the progress bar.
        loadingRes = animRes;
        progressView.setVisibility(VISIBLE);
        iconView.setVisibility(GONE);
        // The text is cleared so that a hint from an earlier showHint does not stay under the
        // spinner.
        textView.setText("");
        show();
    }

    public void showHint(int drawableId, CharSequence hint) {
        ensureStatusView();
        progressView.setVisibility(GONE);
        iconView.setVisibility(VISIBLE);
        iconView.setImageResource(drawableId);
        textView.setText(hint);
        show();
    }

    public void show() {
        ensureStatusView();
        statusView.setVisibility(VISIBLE);
        // bringToFront keeps the status page above content children that were added after it.
        statusView.bringToFront();
    }

    public void hide() {
        // Before any show there is no status view, so hide does nothing.
        if (statusView != null) statusView.setVisibility(GONE);
    }

    public boolean isShowing() {
        return statusView != null && statusView.getVisibility() == VISIBLE;
    }

    public boolean isLoading() {
        // progressView is always set when isShowing is true, because both come from
        // ensureStatusView.
        return isShowing() && progressView.getVisibility() == VISIBLE;
    }

    public int getLoadingRes() {
        return loadingRes;
    }

    public CharSequence getHint() {
        // Null before the status view exists; after showLoading it is the empty text.
        return textView == null ? null : textView.getText();
    }
}
