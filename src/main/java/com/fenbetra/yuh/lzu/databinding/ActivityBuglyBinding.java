/*
 * Exposes a LinearLayout as the binding root; getRoot returns whatever the public rootLayout field
 * holds at the time of the call.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBuglyBinding implements ViewBinding {
  public LinearLayout rootLayout;

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootLayout;
  }
}
