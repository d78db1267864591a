/*
 * Connects a RecyclerViewAdapterClassroom's annotated view fields to the views inside one inflated
 * card, and can clear them again. The constructor looks up each required view by id as its
 * expected type. unbind drops the adapter reference and sets every bound field to null, and can
 * succeed only once per binding object.
 */
package com.fenbetra.yuh.lzu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbetra.yuh.lzu.R;

public class RecyclerViewAdapterClassroom_ViewBinding implements Unbinder {
  private RecyclerViewAdapterClassroom target;

  @UiThread
  public RecyclerViewAdapterClassroom_ViewBinding(RecyclerViewAdapterClassroom target, View source) {
    this.target = target;

    // The quoted field description is what ButterKnife reports when the id is missing from source
    // or has the wrong view type.
    target.ClassroomName = Utils.findRequiredViewAsType(source, R.id.classroom, "field 'ClassroomName'", TextView.class);
    target.SeatsNum = Utils.findRequiredViewAsType(source, R.id.seatNum, "field 'SeatsNum'", TextView.class);
    target.SeatType = Utils.findRequiredViewAsType(source, R.id.seatsType, "field 'SeatType'", TextView.class);
    target.ClassroomType = Utils.findRequiredViewAsType(source, R.id.classroomType, "field 'ClassroomType'", TextView.class);
    target.ClassroomCardView = Utils.findRequiredViewAsType(source, R.id.ClassroomCardView, "field 'ClassroomCardView'", CardView.class);
    // The order jie1 to jie14 fixes list indexes 0 to 13, which the adapter pairs with its
    // drawable array and time list. listFilteringNull builds the list without null entries.
    target.imageViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.jie1, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie2, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie3, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie4, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie5, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie6, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie7, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie8, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie9, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie10, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie11, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie12, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie13, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.jie14, "field 'imageViewList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclerViewAdapterClassroom target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the adapter's shared fields, not per-card storage, so the adapter has no card
    // views until the next bind.
    target.ClassroomName = null;
    target.SeatsNum = null;
    target.SeatType = null;
    target.ClassroomType = null;
    target.ClassroomCardView = null;
    target.imageViewList = null;
  }
}
