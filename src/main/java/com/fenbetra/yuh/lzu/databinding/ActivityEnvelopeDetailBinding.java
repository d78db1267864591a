/*
 * Binds the activity_envelope_detail layout to 23 typed child views plus its ConstraintLayout
 * root. inflate builds the tree detached, optionally adds it to a parent, and passes the root to
 * bind. bind resolves each child by id in a fixed order and throws on the first one it cannot
 * find. Several fields do not share the names of the ids they are bound from, so the lookup in
 * bind, not the field name, shows which view a field holds. Once built, the binding exposes only
 * final references and getRoot.
 */
package com.fenbetra.yuh.lzu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbetra.yuh.lzu.R;
import com.fenbetra.yuh.lzu.view.headview.IdentityImageView;
import com.fenbetra.yuh.lzu.view.labelview.LabelTextView;
import com.fenbetra.yuh.lzu.view.ninegridview.NineGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEnvelopeDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final IdentityImageView identityAvatar;

    /**
     * Bound from the id iv_show_more.
     */
    @NonNull
    public final ImageView closeImage;

    /**
     * Bound from ll_amount; secondRow and thirdRow are bound from ll_floor and ll_height, in that
     * order.
     */
    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    /**
     * Bound from the id nineGrigView, written exactly as the lookup in bind uses it.
     */
    @NonNull
    public final NineGridView imageGrid;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Bound from tv_account; it is typed as AppCompatTextView, so the view at that id must be of
     * that class.
     */
    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final LabelTextView labelText;

    @NonNull
    public final TextView priceText;

    /**
     * addressText, phoneText, statusText, dateText and amountText are bound from tv_place,
     * tv_room_number, tv_sex, tv_start_time and tv_type respectively.
     */
    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView amountText;

    /**
     * Parameter order follows the lookup order in bind. Each reference is kept as given, so direct
     * callers skip the not-found check that bind performs.
     */
    public ActivityEnvelopeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull View divider,
            @NonNull ImageView avatarImage, @NonNull ImageView badgeImage,
            @NonNull IdentityImageView identityAvatar, @NonNull ImageView closeImage,
            @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
            @NonNull LinearLayout thirdRow, @NonNull NineGridView imageGrid,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout headerLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView nameText,
            @NonNull TextView timeText, @NonNull TextView contentText,
            @NonNull LabelTextView labelText, @NonNull TextView priceText,
            @NonNull TextView addressText, @NonNull TextView phoneText,
            @NonNull TextView statusText, @NonNull TextView dateText,
            @NonNull TextView amountText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.identityAvatar = identityAvatar;
        this.closeImage = closeImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.imageGrid = imageGrid;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.refreshLayout = refreshLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.labelText = labelText;
        this.priceText = priceText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching; the caller decides where the returned root goes, for
        // example through setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent exists, so the parent only supplies
        // layout params and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_envelope_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is invoked
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEnvelopeDetailBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its resource name.
        int id;
        // Each lookup assigns id before searching, so a break from this labeled block leaves id
        // naming the first absent view. For example, a missing iv_badge stops the search before
        // iv_identity_avatar and everything after it.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iv_badge;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.iv_identity_avatar;
            // Assigning the found view to IdentityImageView throws ClassCastException if the view
            // at that id has another class; the same holds for every typed lookup here.
            IdentityImageView identityAvatar = ViewBindings.findChildViewById(rootView, id);
            if (identityAvatar == null) {
                break missingId;
            }

            id = R.id.iv_show_more;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.ll_amount;
            LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = R.id.ll_floor;
            LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = R.id.ll_height;
            LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            id = R.id.nineGrigView;
            NineGridView imageGrid = ViewBindings.findChildViewById(rootView, id);
            if (imageGrid == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.srl_detail;
            // The refresh container is bound from srl_detail.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_account;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_add_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_label;
            LabelTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_place;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.tv_room_number;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            // Runs only after all 23 lookups return non-null; the cast of the root to
            // ConstraintLayout fails if the layout's top view has another type.
            return new ActivityEnvelopeDetailBinding((ConstraintLayout) rootView, contentLayout,
                    divider, avatarImage, badgeImage, identityAvatar, closeImage, firstRow,
                    secondRow, thirdRow, imageGrid, progressBar, headerLayout, refreshLayout,
                    nameText, timeText, contentText, labelText, priceText, addressText, phoneText,
                    statusText, dateText, amountText);
        }
        // The id left by the break is turned into its full resource name, so the message points at
        // the exact layout entry that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
