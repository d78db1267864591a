/*
 * Holds the ten composer views in fields a to j, set once in the constructor. kg1 uses d and i to
 * swap the progress bar back to the submit button after a failed send, and jg1's draft comes from
 * the text field c.
 */
package androidx.uzlrdl;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the composer layout (0x7f0c002d, activity_comment): root, anonymous box, text,
 * progress, image grid, background, input layout, message line, submit, divider.
 */
public final class hb1 {
    public final ConstraintLayout a;
    public final CheckBox b;
    public final TextInputEditText c;
    public final ProgressBar d;
    public final RecyclerView e;
    public final ConstraintLayout f;
    public final TextInputLayout g;
    public final TextView h;
    public final Button i;
    public final View j;

    /**
     * Arguments follow the field order; a and f share the ConstraintLayout type, so swapping them
     * compiles but binds the wrong views.
     */
    public hb1(ConstraintLayout a, CheckBox b, TextInputEditText c, ProgressBar d, RecyclerView e, ConstraintLayout f,
               TextInputLayout g, TextView h, Button i, View j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
