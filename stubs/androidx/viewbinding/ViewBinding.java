// Stand-in for the AndroidX ViewBinding runtime (androidx.databinding:viewbinding), which no registry here serves.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class of a layout: it holds the layout's root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
