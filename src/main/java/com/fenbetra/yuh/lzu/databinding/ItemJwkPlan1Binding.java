package com.fenbetra.yuh.lzu.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout<code>item_jwk_plan_1.xml</code>
 */
public final class ItemJwkPlan1Binding implements ViewBinding {
  /**The root view.*/
  public ConstraintLayout rootLayout;

  /**
   * Default constructor.
   */
  public ItemJwkPlan1Binding() {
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
