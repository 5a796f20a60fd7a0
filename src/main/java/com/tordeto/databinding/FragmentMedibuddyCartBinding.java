/*
 * Gives typed access to the views of this cart fragment's layout. It holds sixteen plain views
 * plus two included sub-layouts, bottom_sheet and rl_costing, and exposes those two as their own
 * binding objects. inflate builds the tree and hands its root to bind. bind looks up each required
 * id in a fixed order, wraps each included root in its binding as soon as it is found, and builds
 * the object only after all eighteen checks pass. Any missing id ends in a NullPointerException
 * that names the first one missing.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentMedibuddyCartBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot. bind casts the view it receives to
     * RelativeLayout, so a root of another type fails there with ClassCastException.
     */
    private final RelativeLayout rootView;

    /**
     * Holds the binding for the included layout with id bottom_sheet, not the raw view. Its inner
     * views are reached through this object.
     */
    public final BottomSelectTimeSlotBinding bottomSheet;

    public final CardView cvLab;

    public final CardView cvPackage;

    public final CardView cvPackageAdons;

    public final LinearLayout llRating;

    public final ProgressBar progressBar;

    /**
     * Typed as ItemCartSubtotalBinding even though the name reads like a plain view. It wraps the
     * view found under R.id.rl_costing.
     */
    public final ItemCartSubtotalBinding rlCosting;

    public final RecyclerView rvAddonsTests;

    public final RecyclerView rvTests;

    public final TextViewMx tvAddMoreTest;

    public final TextViewMx tvAddOnEdit;

    public final TextView tvLabAddress;

    public final TextView tvLabName;

    public final TextView tvRating;

    public final TextView tvSubtitle;

    public final TextView tvTestCovered;

    public final TextViewMx tvTitle;

    public final TextViewMx tvTitleTest;

    private FragmentMedibuddyCartBinding(@NonNull final RelativeLayout rootView,
            @NonNull final BottomSelectTimeSlotBinding bottomSheet, @NonNull final CardView cvLab,
            @NonNull final CardView cvPackage, @NonNull final CardView cvPackageAdons,
            @NonNull final LinearLayout llRating, @NonNull final ProgressBar progressBar,
            @NonNull final ItemCartSubtotalBinding rlCosting, @NonNull final RecyclerView rvAddonsTests,
            @NonNull final RecyclerView rvTests, @NonNull final TextViewMx tvAddMoreTest,
            @NonNull final TextViewMx tvAddOnEdit, @NonNull final TextView tvLabAddress,
            @NonNull final TextView tvLabName, @NonNull final TextView tvRating,
            @NonNull final TextView tvSubtitle, @NonNull final TextView tvTestCovered,
            @NonNull final TextViewMx tvTitle, @NonNull final TextViewMx tvTitleTest) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.cvLab = cvLab;
        this.cvPackage = cvPackage;
        this.cvPackageAdons = cvPackageAdons;
        this.llRating = llRating;
        this.progressBar = progressBar;
        this.rlCosting = rlCosting;
        this.rvAddonsTests = rvAddonsTests;
        this.rvTests = rvTests;
        this.tvAddMoreTest = tvAddMoreTest;
        this.tvAddOnEdit = tvAddOnEdit;
        this.tvLabAddress = tvLabAddress;
        this.tvLabName = tvLabName;
        this.tvRating = tvRating;
        this.tvSubtitle = tvSubtitle;
        this.tvTestCovered = tvTestCovered;
        this.tvTitle = tvTitle;
        this.tvTitleTest = tvTitleTest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMedibuddyCartBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMedibuddyCartBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the return value as the layout's own root, which bind needs. Attaching
        // happens separately on the next lines.
        final View root = inflater.inflate(R.layout.fragment_medibuddy_cart, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMedibuddyCartBinding bind(@NonNull final View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run top to bottom and stop at the first null. If cv_lab and rv_tests are both
        // absent, the block ends with id set to R.id.cv_lab, and only cv_lab is named.
        missingId: {
            id = R.id.bottom_sheet;
            // Found as a plain View, because only the included root is needed to build the nested
            // binding below.
            final View bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }
            // The nested binding is built before any later lookup. If this call throws, the
            // remaining ids in this method are never checked.
            final BottomSelectTimeSlotBinding binding_bottomSheet = BottomSelectTimeSlotBinding.bind(bottomSheet);

            id = R.id.cv_lab;
            final CardView cvLab = ViewBindings.findChildViewById(rootView, id);
            if (cvLab == null) {
                break missingId;
            }

            id = R.id.cv_package;
            final CardView cvPackage = ViewBindings.findChildViewById(rootView, id);
            if (cvPackage == null) {
                break missingId;
            }

            id = R.id.cv_package_adons;
            final CardView cvPackageAdons = ViewBindings.findChildViewById(rootView, id);
            if (cvPackageAdons == null) {
                break missingId;
            }

            id = R.id.llRating;
            final LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
            if (llRating == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_costing;
            // As with bottom_sheet, only the included root is fetched here, and the following line
            // wraps it.
            final View rlCosting = ViewBindings.findChildViewById(rootView, id);
            if (rlCosting == null) {
                break missingId;
            }
            final ItemCartSubtotalBinding binding_rlCosting = ItemCartSubtotalBinding.bind(rlCosting);

            id = R.id.rv_addons_tests;
            final RecyclerView rvAddonsTests = ViewBindings.findChildViewById(rootView, id);
            if (rvAddonsTests == null) {
                break missingId;
            }

            id = R.id.rv_tests;
            final RecyclerView rvTests = ViewBindings.findChildViewById(rootView, id);
            if (rvTests == null) {
                break missingId;
            }

            id = R.id.tv_add_more_test;
            final TextViewMx tvAddMoreTest = ViewBindings.findChildViewById(rootView, id);
            if (tvAddMoreTest == null) {
                break missingId;
            }

            id = R.id.tv_add_on_edit;
            final TextViewMx tvAddOnEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvAddOnEdit == null) {
                break missingId;
            }

            id = R.id.tv_LabAddress;
            final TextView tvLabAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvLabAddress == null) {
                break missingId;
            }

            id = R.id.tv_LabName;
            final TextView tvLabName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabName == null) {
                break missingId;
            }

            id = R.id.tvRating;
            final TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            final TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_testCovered;
            final TextView tvTestCovered = ViewBindings.findChildViewById(rootView, id);
            if (tvTestCovered == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleTest;
            final TextViewMx tvTitleTest = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTest == null) {
                break missingId;
            }

            // Reached only when all eighteen checks succeeded. The two nested bindings are passed
            // in place of their raw root views.
            return new FragmentMedibuddyCartBinding((RelativeLayout) rootView, binding_bottomSheet, cvLab, cvPackage, cvPackageAdons, llRating, progressBar, binding_rlCosting, rvAddonsTests, rvTests, tvAddMoreTest, tvAddOnEdit, tvLabAddress, tvLabName, tvRating, tvSubtitle, tvTestCovered, tvTitle, tvTitleTest);
        }
        // Runs only after a break. It converts the id left in id into its resource name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
