/*
 * Both defaults pass the screen itself to HintActionHelper, which forwards to
 * androidx.shared.HintActions. showLoading has no default here and is reached only through the
 * helper.
 */
package androidx.bill;

/**
 * A screen with a HintLayout, under the web-login names: showLoading, showLayout (hint), showComplete
 * (hide). Same mechanism as androidx.shared.HintAction.
 */
public interface HintAction extends androidx.shared.HintAction {

    default void showComplete() {
        HintActionHelper.showComplete(this);
    }

    default void showLayout(int drawableId, String hint) {
        HintActionHelper.showLayout(this, drawableId, hint);
    }
}
