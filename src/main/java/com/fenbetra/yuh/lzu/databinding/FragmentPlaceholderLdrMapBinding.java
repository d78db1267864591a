/*
 * Binds a layout whose root is itself a RecyclerView, so rootView and mapList hold the same
 * object.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPlaceholderLdrMapBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView mapList;

  public FragmentPlaceholderLdrMapBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mapList) {
    this.rootView = rootView;
    this.mapList = mapList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceholderLdrMapBinding bind(@NonNull View rootView) {
    // Explicit check that fails fast with the message "rootView"; without it the casts below would
    // accept null and store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the list is the root view, so a root of another class throws
    // ClassCastException here.
    RecyclerView mapList = (RecyclerView) rootView;

    return new FragmentPlaceholderLdrMapBinding((RecyclerView) rootView, mapList);
  }
}
