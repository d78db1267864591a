/*
 * Binds an envelope row: bind finds seven children below a ConstraintLayout root by ID, fails on
 * the first one missing, then casts them and stores them in public fields. A binding made with the
 * empty constructor has every field null until bind or a caller fills it.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.yuh.lzu.R;

/** View binding for item_envelope, a row of the envelope list. */
public final class ItemEnvelopeBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootConstraintLayout;

  public ImageView iconNickname;

  public TextView textNickname, textDate, textContent, textHeat, textUpVote, textDownVote;

  public ItemEnvelopeBinding() {
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  @NonNull
  public static ItemEnvelopeBinding bind(@NonNull View rootView) {
    ItemEnvelopeBinding binding = new ItemEnvelopeBinding();
    // Array positions pair with the indices read below: the icon at 0, then nickname, date,
    // content, heat, up vote and down vote at 1 to 6. Reordering one side without the other
    // silently swaps widgets.
    int[] ids = {R.id.icon_nickname, R.id.text_nickname, R.id.text_date, R.id.text_content, R.id.text_heat,
        R.id.text_up_vote, R.id.text_down_vote};
    View[] views = new View[ids.length];
    // Stops at the first ID with no matching view and throws with that ID's full resource name, so
    // no field is assigned on failure.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Casts run only after every ID was found; a root or child of the wrong class throws
    // ClassCastException here.
    binding.rootConstraintLayout = (ConstraintLayout) rootView;
    binding.iconNickname = (ImageView) views[0];
    binding.textNickname = (TextView) views[1];
    binding.textDate = (TextView) views[2];
    binding.textContent = (TextView) views[3];
    binding.textHeat = (TextView) views[4];
    binding.textUpVote = (TextView) views[5];
    binding.textDownVote = (TextView) views[6];
    return binding;
  }
}
