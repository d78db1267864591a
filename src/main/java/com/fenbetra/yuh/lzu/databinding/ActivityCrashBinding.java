/*
 * Binds the activity_crash layout to typed fields. inflate turns the layout into a view tree
 * without attaching it, optionally adds it to a parent, and then passes the root to bind. bind
 * looks up nine descendants by resource id in a fixed order and stops at the first one it cannot
 * find. It either builds the binding from all nine or throws an exception naming the missing id.
 * The instance holds only final references, so callers read views from the fields and use getRoot
 * as the content view.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.view.roundview.RoundTextView;

public final class ActivityCrashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView firstButton;

    @NonNull
    public final RoundTextView secondButton;

    @NonNull
    public final RoundTextView thirdButton;

    @NonNull
    public final RoundTextView fourthButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View divider;

    /**
     * Stores the given views as they are, with no checks; bind is the path that confirms each one
     * was found before calling this.
     */
    public ActivityCrashBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView firstButton, @NonNull RoundTextView secondButton,
            @NonNull RoundTextView thirdButton, @NonNull RoundTextView fourthButton,
            @NonNull ImageView iconImage, @NonNull ScrollView contentScroll,
            @NonNull TextView titleText, @NonNull TextView messageText, @NonNull View divider) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.iconImage = iconImage;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
        this.messageText = messageText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // container and the caller must add it to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCrashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, the inflater uses it to build layout params for the root;
        // attachToRoot stays false so that adding happens explicitly on the next line.
        View root = inflater.inflate(R.layout.activity_crash, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCrashBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Each lookup sets id before searching, so breaking out of this labeled block leaves id
        // holding the view that was not found. For example, if btn_clear is absent, id stays
        // R.id.btn_clear and the later lookups never run.
        missingId: {
            id = R.id.bt_restart;
            RoundTextView firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            RoundTextView secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.btn_get_log_file;
            RoundTextView thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.btn_logcat;
            RoundTextView fourthButton = ViewBindings.findChildViewById(rootView, id);
            if (fourthButton == null) {
                break missingId;
            }

            id = R.id.iv_crash_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.sv_content;
            ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.tv_crash_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_log;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
            // the given root is not a ConstraintLayout.
            return new ActivityCrashBinding((ConstraintLayout) rootView, firstButton, secondButton,
                    thirdButton, fourthButton, iconImage, contentScroll, titleText, messageText,
                    divider);
        }
        // getResourceName returns the full package:type/entry name of the failing id, and that
        // name is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
