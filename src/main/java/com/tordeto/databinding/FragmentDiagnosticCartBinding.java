/*
 * Holds typed references to the views of the fragment_diagnostic_cart layout. inflate produces the
 * root and hands it to bind, which resolves 16 required descendants in a fixed order. The private
 * constructor runs only after every lookup succeeds. bottom_sheet and rl_costing are kept as
 * nested BottomSelectTimeSlotBinding and ItemCartSubtotalBinding objects, not as views. Any
 * missing id ends in a NullPointerException naming that id.
 */
package com.tordeto.databinding;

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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentDiagnosticCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the bottom-sheet subtree. Its views are reached through that binding's
   * fields, not through this class.
   */
  @NonNull
  public final BottomSelectTimeSlotBinding bottomSheet;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llAddTest;

  @NonNull
  public final LinearLayout llRating;

  /**
   * An android ProgressBar here, whereas the order-summary binding types the same progress_bar id
   * as a LinearLayout.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ItemCartSubtotalBinding rlCosting;

  @NonNull
  public final RecyclerView rvLabTest;

  @NonNull
  public final RecyclerView rvSelectedTest;

  @NonNull
  public final TextViewMx tvAddMoreTest;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed TextViewMx, while tvTitle and tvSubtitle just above are plain TextViews.
   */
  @NonNull
  public final TextViewMx tvTitleTest;

  @NonNull
  public final TextViewMx txtAddressHeadingLab;

  /**
   * All arguments are positional, and several share a type, so the argument order in bind's return
   * must match this parameter list exactly.
   */
  private FragmentDiagnosticCartBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSelectTimeSlotBinding bottomSheet, @NonNull CardView cvAddress,
      @NonNull CardView cvPackage, @NonNull ImageView ivAdd, @NonNull LinearLayout llAddTest,
      @NonNull LinearLayout llRating, @NonNull ProgressBar progressBar,
      @NonNull ItemCartSubtotalBinding rlCosting, @NonNull RecyclerView rvLabTest,
      @NonNull RecyclerView rvSelectedTest, @NonNull TextViewMx tvAddMoreTest,
      @NonNull TextView tvRating, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull TextViewMx tvTitleTest, @NonNull TextViewMx txtAddressHeadingLab) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cvAddress = cvAddress;
    this.cvPackage = cvPackage;
    this.ivAdd = ivAdd;
    this.llAddTest = llAddTest;
    this.llRating = llRating;
    this.progressBar = progressBar;
    this.rlCosting = rlCosting;
    this.rvLabTest = rvLabTest;
    this.rvSelectedTest = rvSelectedTest;
    this.tvAddMoreTest = tvAddMoreTest;
    this.tvRating = tvRating;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleTest = tvTitleTest;
    this.txtAddressHeadingLab = txtAddressHeadingLab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root instead of the
    // parent, and bind searches the right tree. The parent still shapes the generated layout
    // params.
    View root = inflater.inflate(R.layout.fragment_diagnostic_cart, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticCartBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each break jumps past the return to the throw below, with id still set to the value assigned
    // just before the failed lookup.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind runs before the remaining 15 lookups, so any exception it throws surfaces
      // before a later missing id is checked.
      BottomSelectTimeSlotBinding binding_bottomSheet = BottomSelectTimeSlotBinding.bind(bottomSheet);

      id = R.id.cv_address;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cv_package;
      CardView cvPackage = ViewBindings.findChildViewById(rootView, id);
      if (cvPackage == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_addTest;
      LinearLayout llAddTest = ViewBindings.findChildViewById(rootView, id);
      if (llAddTest == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_costing;
      // Fetched as a plain View, since only the ItemCartSubtotalBinding built from it is stored.
      View rlCosting = ViewBindings.findChildViewById(rootView, id);
      if (rlCosting == null) {
        break missingId;
      }
      ItemCartSubtotalBinding binding_rlCosting = ItemCartSubtotalBinding.bind(rlCosting);

      id = R.id.rv_lab_test;
      RecyclerView rvLabTest = ViewBindings.findChildViewById(rootView, id);
      if (rvLabTest == null) {
        break missingId;
      }

      id = R.id.rv_selected_test;
      RecyclerView rvSelectedTest = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTest == null) {
        break missingId;
      }

      id = R.id.tv_add_more_test;
      TextViewMx tvAddMoreTest = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreTest == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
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

      id = R.id.tvTitleTest;
      TextViewMx tvTitleTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTest == null) {
        break missingId;
      }

      id = R.id.txtAddressHeadingLab;
      TextViewMx txtAddressHeadingLab = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressHeadingLab == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeed. The cast throws ClassCastException if the root
      // element is not a RelativeLayout.
      return new FragmentDiagnosticCartBinding((RelativeLayout) rootView, binding_bottomSheet,
          cvAddress, cvPackage, ivAdd, llAddTest, llRating, progressBar, binding_rlCosting,
          rvLabTest, rvSelectedTest, tvAddMoreTest, tvRating, tvSubtitle, tvTitle, tvTitleTest,
          txtAddressHeadingLab);
    }
    // For example, if ll_addTest is absent, id still equals R.id.ll_addTest, and the message ends
    // with the resolved name in package:id/ll_addTest form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
