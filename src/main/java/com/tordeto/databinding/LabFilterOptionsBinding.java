/*
 * Binds the lab filter options layout to typed fields. inflate builds the view tree from the
 * layout resource and passes the root to bind. bind looks up each required child by ID and builds
 * the binding, or throws naming the first ID it could not find. The root RelativeLayout is also
 * exposed as rlSorting, so that field and getRoot return the same view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class LabFilterOptionsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself instead of searching for a child.
     */
    @NonNull
    public final RelativeLayout rlSorting;

    @NonNull
    public final TextViewMx tvHighestPrice;

    @NonNull
    public final TextViewMx tvLowestPrice;

    @NonNull
    public final TextViewMx tvPopularity;

    @NonNull
    public final TextViewMx tvRating;

    @NonNull
    public final TextViewMx tvReset;

    private LabFilterOptionsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlSorting, @NonNull TextViewMx tvHighestPrice,
            @NonNull TextViewMx tvLowestPrice, @NonNull TextViewMx tvPopularity,
            @NonNull TextViewMx tvRating, @NonNull TextViewMx tvReset) {
        this.rootView = rootView;
        this.rlSorting = rlSorting;
        this.tvHighestPrice = tvHighestPrice;
        this.tvLowestPrice = tvLowestPrice;
        this.tvPopularity = tvPopularity;
        this.tvRating = tvRating;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied until it is added
        // to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching the view; the view
        // is added by hand below only when asked, so parent must then be non-null.
        View root = inflater.inflate(R.layout.lab_filter_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabFilterOptionsBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the missing view; the checks run
        // in field order, so when several views are absent the first in that order is reported.
        int id;
        missingId: {
            // Cast rather than looked up; a root that is not a RelativeLayout fails here with
            // ClassCastException instead of the missing-ID error.
            RelativeLayout rlSorting = (RelativeLayout) rootView;

            id = R.id.tv_highest_price;
            TextViewMx tvHighestPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHighestPrice == null) {
                break missingId;
            }

            id = R.id.tv_lowest_price;
            TextViewMx tvLowestPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvLowestPrice == null) {
                break missingId;
            }

            id = R.id.tv_popularity;
            TextViewMx tvPopularity = ViewBindings.findChildViewById(rootView, id);
            if (tvPopularity == null) {
                break missingId;
            }

            id = R.id.tv_rating;
            TextViewMx tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextViewMx tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            return new LabFilterOptionsBinding((RelativeLayout) rootView, rlSorting, tvHighestPrice,
                    tvLowestPrice, tvPopularity, tvRating, tvReset);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
