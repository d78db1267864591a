package androidx.bill;

import android.view.View;

/** A click handler for several views (dj.b sets it on each). */
public interface ej extends View.OnClickListener {
}
