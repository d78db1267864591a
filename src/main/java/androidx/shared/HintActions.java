/*
 * Static forwarders that fetch the layout from the HintAction on every call and switch its state;
 * hideLoading maps to the layout's hide.
 */
package androidx.shared;

/**
 * Status of a screen's HintLayout: loading, hint, hidden.
 */
public final class HintActions {

    public static void showLoading(HintAction action, int rawRes) {
        action.getHintLayout().showLoading(rawRes);
    }

    public static void hideLoading(HintAction action) {
        action.getHintLayout().hide();
    }

    public static void showHint(HintAction action, int drawableId, String hint) {
        action.getHintLayout().showHint(drawableId, hint);
    }
}
