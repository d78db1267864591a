/*
 * A screen that exposes its HintLayout gets the three status calls as default methods, each
 * forwarding to HintActions.
 */
package androidx.shared;

import com.fenbetra.yuh.lzu.view.HintLayout;

/**
 * A screen with a HintLayout: loading, hint (image and text) and hiding go through HintActions.
 */
public interface HintAction {

    /**
     * Read again on every status call, so it must return the screen's layout and never null.
     */
    HintLayout getHintLayout();

    default void showLoading(int rawRes) {
        HintActions.showLoading(this, rawRes);
    }

    default void hideLoading() {
        HintActions.hideLoading(this);
    }

    default void showHint(int drawableId, String hint) {
        HintActions.showHint(this, drawableId, hint);
    }
}
