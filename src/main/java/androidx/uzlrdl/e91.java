/*
 * Exposes AppCompatDialog's themed constructor unchanged, so a dialog of this type is built from a
 * context and a theme resource id.
 */
package androidx.uzlrdl;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog type that build's listeners receive; the app's dialog, base.BaseDialog, is one.
 */
public class e91 extends AppCompatDialog {

    public e91(Context context, int theme) {
        super(context, theme);
    }
}
