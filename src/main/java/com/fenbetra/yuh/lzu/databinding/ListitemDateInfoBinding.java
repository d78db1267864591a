package com.fenbetra.yuh.lzu.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout<code>listitem_date_info.xml</code>
 */
public final class ListitemDateInfoBinding implements ViewBinding {
  /**The root view.*/
  public LinearLayout rootLayout;

  /**
   * Default constructor.
   */
  public ListitemDateInfoBinding() {
  }

  /**
   * Get the root view.
   *
   * @return The root view.
   */
  @Override
  public LinearLayout getRoot() {
    // Nothing here assigns rootLayout, so this returns null until a caller sets the field.
    return rootLayout;
  }
}
