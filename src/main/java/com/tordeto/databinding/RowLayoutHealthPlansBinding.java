/*
 * Binds the health plan row layout to typed fields. inflate creates the view tree from its layout
 * resource and passes the root to bind, which finds each of the twelve required children by ID. If
 * a child is missing, bind throws and names the first one missing. The root ConstraintLayout is
 * also exposed as llPackage, so the thirteen public fields are the root plus twelve looked-up
 * children.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class RowLayoutHealthPlansBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnBookNow;

    @NonNull
    public final CardView cardRecommend;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final ImageView ivHomeVisit;

    @NonNull
    public final LinearLayout linearBookBy;

    /**
     * Same object as the root: bind casts rootView for this field instead of searching the tree.
     */
    @NonNull
    public final ConstraintLayout llPackage;

    @NonNull
    public final LinearLayout llSubtitle;

    @NonNull
    public final RelativeLayout rlBookNow;

    @NonNull
    public final TextView tvPackageDetail;

    @NonNull
    public final TextView tvRecommended;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtBookedBy;

    private RowLayoutHealthPlansBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnBookNow, @NonNull CardView cardRecommend,
            @NonNull ImageView imgBanner, @NonNull ImageView ivHomeVisit,
            @NonNull LinearLayout linearBookBy, @NonNull ConstraintLayout llPackage,
            @NonNull LinearLayout llSubtitle, @NonNull RelativeLayout rlBookNow,
            @NonNull TextView tvPackageDetail, @NonNull TextView tvRecommended,
            @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView txtBookedBy) {
        this.rootView = rootView;
        this.btnBookNow = btnBookNow;
        this.cardRecommend = cardRecommend;
        this.imgBanner = imgBanner;
        this.ivHomeVisit = ivHomeVisit;
        this.linearBookBy = linearBookBy;
        this.llPackage = llPackage;
        this.llSubtitle = llSubtitle;
        this.rlBookNow = rlBookNow;
        this.tvPackageDetail = tvPackageDetail;
        this.tvRecommended = tvRecommended;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.txtBookedBy = txtBookedBy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLayoutHealthPlansBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied until it is added
        // to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLayoutHealthPlansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching; the view is added
        // below only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.row_layout_health_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLayoutHealthPlansBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the missing view; lookups run in
        // declaration order, and that order decides which ID is reported when several are absent.
        int id;
        missingId: {
            id = R.id.btnBookNow;
            // findChildViewById searches the views below rootView, not rootView itself, which is
            // why llPackage is taken from a cast instead of a lookup.
            TextView btnBookNow = ViewBindings.findChildViewById(rootView, id);
            if (btnBookNow == null) {
                break missingId;
            }

            id = R.id.cardRecommend;
            CardView cardRecommend = ViewBindings.findChildViewById(rootView, id);
            if (cardRecommend == null) {
                break missingId;
            }

            id = R.id.imgBanner;
            ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.ivHomeVisit;
            ImageView ivHomeVisit = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeVisit == null) {
                break missingId;
            }

            id = R.id.linearBookBy;
            LinearLayout linearBookBy = ViewBindings.findChildViewById(rootView, id);
            if (linearBookBy == null) {
                break missingId;
            }

            // Cast with no null check, placed between two lookups: a missing btnBookNow through
            // linearBookBy is still reported first. A root of another type fails here with
            // ClassCastException before the later IDs are checked.
            ConstraintLayout llPackage = (ConstraintLayout) rootView;

            id = R.id.ll_subtitle;
            LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (llSubtitle == null) {
                break missingId;
            }

            id = R.id.rlBookNow;
            RelativeLayout rlBookNow = ViewBindings.findChildViewById(rootView, id);
            if (rlBookNow == null) {
                break missingId;
            }

            id = R.id.tvPackageDetail;
            TextView tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageDetail == null) {
                break missingId;
            }

            id = R.id.tv_recommended;
            TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommended == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtBookedBy;
            TextView txtBookedBy = ViewBindings.findChildViewById(rootView, id);
            if (txtBookedBy == null) {
                break missingId;
            }

            // The root and llPackage receive the same ConstraintLayout.
            return new RowLayoutHealthPlansBinding((ConstraintLayout) rootView, btnBookNow,
                    cardRecommend, imgBanner, ivHomeVisit, linearBookBy, llPackage, llSubtitle,
                    rlBookNow, tvPackageDetail, tvRecommended, tvSubtitle, tvTitle, txtBookedBy);
        }
        // Reached only through a break; getResourceName gives the package:type/name form of the ID
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
