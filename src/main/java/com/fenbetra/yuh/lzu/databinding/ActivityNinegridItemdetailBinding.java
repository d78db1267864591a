package com.fenbetra.yuh.lzu.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout<code>activity_ninegrid_itemdetail.xml</code>
 */
public final class ActivityNinegridItemdetailBinding implements ViewBinding {
  /**The root view.*/
  public RelativeLayout rootLayout;

  /**
   * Default constructor.
   */
  public ActivityNinegridItemdetailBinding() {
  }

  /**
   * Get the root view.
   *
   * @return The root view.
   */
  @Override
  public RelativeLayout getRoot() {
    // Nothing here assigns rootLayout, so this returns null until a caller sets the field.
    return rootLayout;
  }
}
