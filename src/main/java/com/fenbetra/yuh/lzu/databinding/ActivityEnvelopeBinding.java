/*
 * Holds typed references to the views of the activity_envelope layout. Each view is reachable
 * under two names: the fields matching the layout's view ids, and alias fields that point to the
 * same objects. inflate creates the layout and passes its root to bind, which finds every required
 * child by id in a fixed order and builds the binding, or throws a NullPointerException naming the
 * first missing id. Some fields are looked up under ids that differ from their names, such as
 * appBarLayout under envelopeAppBar.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.view.refresh.header.FlyRefreshHeaderView;
import com.fenbetra.yuh.lzu.view.refresh.header.flyrefresh.FlyView;
import com.fenbetra.yuh.lzu.view.refresh.header.flyrefresh.MountainSceneView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEnvelopeBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout; bind casts the view it is given to CoordinatorLayout
   * before storing it here.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found under R.id.envelopeAppBar, not under an id matching the field name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CheckBox checkFirst;

  @NonNull
  public final CheckBox checkSecond;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final FloatingActionButton fabButton;

  /**
   * This field and the next two are custom view classes. The view under each id must be that class
   * or a subclass, because the generic lookup result is cast at assignment.
   */
  @NonNull
  public final FlyRefreshHeaderView refreshHeader;

  @NonNull
  public final FlyView flyView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final MountainSceneView mountainView;

  /**
   * Found under R.id.envelopeProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * This view is looked up and stored but has no alias field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.envelopeToolbar. The two text fields below are found under envelopeTitleText
   * and envelopeSubtitleText.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as plain View, so any view class under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /** The names EnvelopeActivity uses for the views. */
  public final AppBarLayout appBar;
  /**
   * Each alias holds the same object as one primary field and is assigned at the end of the
   * constructor. No alias has its own lookup. btnSend is fabButton.
   */
  public final FloatingActionButton btnSend;
  /**
   * dropView is refreshHeader, and the next two aliases are flyView and mountainView.
   */
  public final FlyRefreshHeaderView dropView;
  public final FlyView dropIcon;
  public final MountainSceneView dropAnchor;
  /**
   * loadingView is progressBar, rvImages is recyclerView and etContent is searchEdit.
   */
  public final ProgressBar loadingView;
  public final RecyclerView rvImages;
  public final EditText etContent;
  /**
   * cbPublic is checkFirst and cbAnonymous is checkSecond. Swapping those ids in the layout swaps
   * which box each alias controls.
   */
  public final CheckBox cbPublic, cbAnonymous;
  /**
   * tvSendDate is titleText and tvPostage is subtitleText.
   */
  public final TextView tvSendDate, tvPostage;
  /**
   * btnPostage is the same ImageButton as closeButton.
   */
  public final ImageButton btnPostage;

  /**
   * Takes the root plus nineteen child views in the order bind finds them, and stores each one
   * under its primary name.
   */
  public ActivityEnvelopeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton closeButton,
      @NonNull CheckBox checkFirst, @NonNull CheckBox checkSecond,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText searchEdit,
      @NonNull FloatingActionButton fabButton, @NonNull FlyRefreshHeaderView refreshHeader,
      @NonNull FlyView flyView, @NonNull LinearLayout emptyContainer,
      @NonNull MountainSceneView mountainView, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View divider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.checkFirst = checkFirst;
    this.checkSecond = checkSecond;
    this.contentLayout = contentLayout;
    this.searchEdit = searchEdit;
    this.fabButton = fabButton;
    this.refreshHeader = refreshHeader;
    this.flyView = flyView;
    this.emptyContainer = emptyContainer;
    this.mountainView = mountainView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    // The aliases are set from the same parameters, so a pair such as appBar and appBarLayout
    // always refers to one view. All fields are final, so a pair cannot drift apart after
    // construction.
    this.appBar = appBarLayout;
    this.btnSend = fabButton;
    this.dropView = refreshHeader;
    this.dropIcon = flyView;
    this.dropAnchor = mountainView;
    this.loadingView = progressBar;
    this.rvImages = recyclerView;
    this.etContent = searchEdit;
    this.cbPublic = checkFirst;
    this.cbAnonymous = checkSecond;
    this.tvSendDate = titleText;
    this.tvPostage = subtitleText;
    this.btnPostage = closeButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_envelope, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvelopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null lookup breaks out of this block to the error path. Reaching the return means all
    // nineteen child views were found.
    missingId: {
      // The lookup order decides which id is reported. If envelopeAppBar and divider are both
      // missing, the message names envelopeAppBar.
      id = R.id.envelopeAppBar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.checkFirst;
      CheckBox checkFirst = ViewBindings.findChildViewById(rootView, id);
      if (checkFirst == null) {
        break missingId;
      }

      id = R.id.checkSecond;
      CheckBox checkSecond = ViewBindings.findChildViewById(rootView, id);
      if (checkSecond == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.fabButton;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      // The generic result is cast to FlyRefreshHeaderView at this assignment, so a view of
      // another class under R.id.refreshHeader fails here rather than at the null check.
      FlyRefreshHeaderView refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.flyView;
      FlyView flyView = ViewBindings.findChildViewById(rootView, id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.mountainView;
      MountainSceneView mountainView = ViewBindings.findChildViewById(rootView, id);
      if (mountainView == null) {
        break missingId;
      }

      id = R.id.envelopeProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.envelopeToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.envelopeTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.envelopeSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast fixes the root type: bind only accepts a view that is a CoordinatorLayout.
      return new ActivityEnvelopeBinding((CoordinatorLayout) rootView, appBarLayout, closeButton,
          checkFirst, checkSecond, contentLayout, searchEdit, fabButton, refreshHeader, flyView,
          emptyContainer, mountainView, progressBar, refreshLayout, recyclerView, toolbar,
          collapsingToolbar, titleText, subtitleText, divider);
    }
    // getResourceName gives the full name of the failing id for the message, for example one
    // ending in ":id/envelopeToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means bind never returns a binding with a missing view, so every
    // alias is set too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
