/*
 * Binds the activity_find_spare_room layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. The root is bound to twelve child views, among them a search view, a refresh
 * layout, a RecyclerView, a HintLayout and three text views. inflate returns a detached tree or
 * adds it to the given parent, and bind resolves each child by id in a fixed order. bind throws
 * with the id of the first child that is missing. All references are final and are set once by the
 * constructor.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.view.HintLayout;
import com.fenbetra.yuh.lzu.view.materialsearchview.MaterialSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFindSpareRoomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Bound from the id back.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final HintLayout hintLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView roomList;

    @NonNull
    public final MaterialSearchView searchView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A FrameLayout bound from srl_content, looked up separately from the refresh layout bound
     * from srl.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Bound from txt_address; secondText and thirdText are bound from txt_area and txt_sex, in
     * that order.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Stores the references unchanged; only bind checks that each one was found before this runs.
     */
    public ActivityFindSpareRoomBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView backImage,
            @NonNull HintLayout hintLayout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView roomList, @NonNull MaterialSearchView searchView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout contentFrame,
            @NonNull Toolbar toolbar, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backImage = backImage;
        this.hintLayout = hintLayout;
        this.progressBar = progressBar;
        this.roomList = roomList;
        this.searchView = searchView;
        this.refreshLayout = refreshLayout;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindSpareRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindSpareRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, supplies layout params for the root, while attachToRoot stays
        // false so that adding is handled explicitly below.
        View root = inflater.inflate(R.layout.activity_find_spare_room, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindSpareRoomBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Setting id before each search means a break leaves id naming the first view not found.
        // For example, if hl_state is missing, id stays R.id.hl_state and the nine later lookups
        // never run.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.hl_state;
            HintLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The list is bound from the all-lowercase id roomlist.
            id = R.id.roomlist;
            RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
            if (roomList == null) {
                break missingId;
            }

            id = R.id.search_view;
            MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.srl_content;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_address;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.txt_area;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.txt_sex;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new ActivityFindSpareRoomBinding((LinearLayout) rootView, appBar, backImage,
                    hintLayout, progressBar, roomList, searchView, refreshLayout, contentFrame,
                    toolbar, firstText, secondText, thirdText);
        }
        // getResourceName expands the failing id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
