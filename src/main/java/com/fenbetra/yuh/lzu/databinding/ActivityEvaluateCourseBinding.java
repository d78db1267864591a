/*
 * Binds the activity_evaluate_course layout. inflate produces a detached tree, optionally attaches
 * it, and passes it to bind. bind resolves three child views by id and uses the root itself as the
 * content layout. A missing child stops binding with an exception naming its id, and a root that
 * is not a ConstraintLayout fails the cast.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.fenbetra.yuh.lzu.R;

public final class ActivityEvaluateCourseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AHBottomNavigation bottomNavigation;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * bind passes the same object as rootView and contentLayout, so both fields refer to one view.
     */
    public ActivityEvaluateCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull AHBottomNavigation bottomNavigation,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEvaluateCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvaluateCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_evaluate_course, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEvaluateCourseBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // The id is set before each lookup so that a break leaves it pointing at the missing view.
        // The content layout involves no lookup, so only the three id searches can end binding
        // early.
        missingId: {
            id = R.id.bottom_navigation;
            AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            // The root layout doubles as the content layout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The title text is bound from tv_course.
            id = R.id.tv_course;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the same root cast is applied here and
            // for contentLayout above.
            return new ActivityEvaluateCourseBinding((ConstraintLayout) rootView, bottomNavigation,
                    contentLayout, titleText, viewPager);
        }
        // The resource name of the failing id becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
