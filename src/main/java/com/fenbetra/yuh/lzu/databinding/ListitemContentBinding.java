package com.fenbetra.yuh.lzu.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout<code>listitem_content.xml</code>
 */
public final class ListitemContentBinding implements ViewBinding {
  /**The root view.*/
  public FrameLayout rootLayout;

  /**
   * Default constructor.
   */
  public ListitemContentBinding() {
  }

  /**
   * Get the root view.
   *
   * @return The root view.
   */
  @Override
  public FrameLayout getRoot() {
    // Nothing here assigns rootLayout, so this returns null until a caller sets the field.
    return rootLayout;
  }
}
