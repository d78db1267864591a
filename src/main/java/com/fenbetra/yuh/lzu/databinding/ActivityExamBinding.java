/*
 * Binds the activity_exam layout to a ConstraintLayout root and seven children: a refresh layout,
 * an app bar, a floating action button, a RecyclerView, a toolbar and two text views. inflate
 * creates the tree detached, may add it to a parent, and then calls bind. bind looks up each child
 * by id in declaration order and throws with the name of the first id it cannot find.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenbetra.yuh.lzu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExamBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView examList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TextView endText;

    /**
     * Keeps each view as given, without null checks; bind is the route that confirms every
     * reference was found.
     */
    public ActivityExamBinding(@NonNull ConstraintLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull AppBarLayout appBar,
            @NonNull FloatingActionButton fab, @NonNull RecyclerView examList,
            @NonNull Toolbar toolbar, @NonNull TextView startText, @NonNull TextView endText) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.fab = fab;
        this.examList = examList;
        this.toolbar = toolbar;
        this.startText = startText;
        this.endText = endText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root has no container layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done separately below,
        // depending on attachToParent.
        View root = inflater.inflate(R.layout.activity_exam, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExamBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Each lookup writes id first, so a break from this labeled block leaves id set to the
        // missing view. For example, if examList is absent, id stays R.id.examList and the toolbar
        // and text lookups are skipped.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.examList;
            RecyclerView examList = ViewBindings.findChildViewById(rootView, id);
            if (examList == null) {
                break missingId;
            }

            // The toolbar field is bound from the id toolbar_exam.
            id = R.id.toolbar_exam;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView startText = ViewBindings.findChildViewById(rootView, id);
            if (startText == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView endText = ViewBindings.findChildViewById(rootView, id);
            if (endText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root must be a ConstraintLayout or
            // the cast throws.
            return new ActivityExamBinding((ConstraintLayout) rootView, refreshLayout, appBar, fab,
                    examList, toolbar, startText, endText);
        }
        // The id left by the break is resolved to its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
