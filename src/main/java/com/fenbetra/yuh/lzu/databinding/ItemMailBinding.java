package com.fenbetra.yuh.lzu.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout<code>item_mail.xml</code>
 */
public final class ItemMailBinding implements ViewBinding {
  /**The root view.*/
  public ConstraintLayout rootLayout;

  /**
   * Default constructor.
   */
  public ItemMailBinding() {
  }

  /**
   * Get the root view.
   *
   * @return The root view.
   */
  @Override
  public ConstraintLayout getRoot() {
    // Nothing here assigns rootLayout, so this returns null until a caller sets the field.
    return rootLayout;
  }
}
