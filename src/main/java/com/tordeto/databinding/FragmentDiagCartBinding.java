/*
 * Binds the fragment_diag_cart layout to typed fields, two of which are nested bindings:
 * bottom_sheet through BottomSheetBinding and rl_costing through ItemCartSubtotalBinding. inflate
 * inflates the layout detached, attaches it to parent only when asked, and hands the root to bind.
 * bind checks eleven ids in a fixed order and binds each nested child as soon as its view is
 * found. It builds the instance only when every id is present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentDiagCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIcon;

  /**
   * Nested binding of the bottom_sheet child. Its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final BottomSheetBinding bottomSheet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The same nested binding type as the subtotal in the booking summary layout, but found here
   * under the rl_costing id.
   */
  @NonNull
  public final ItemCartSubtotalBinding rlCosting;

  @NonNull
  public final RelativeLayout rlLab;

  @NonNull
  public final RecyclerView rvLabTest;

  @NonNull
  public final RecyclerView rvSelectedTest;

  @NonNull
  public final TextViewMx tvAddMoreTest;

  @NonNull
  public final TextViewMx tvSubtitle;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Arguments must arrive in this order. rvLabTest and rvSelectedTest share a type, as do the
   * three TextViewMx fields, so a swap would still compile.
   */
  private FragmentDiagCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIcon,
      @NonNull BottomSheetBinding bottomSheet, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull ItemCartSubtotalBinding rlCosting,
      @NonNull RelativeLayout rlLab, @NonNull RecyclerView rvLabTest,
      @NonNull RecyclerView rvSelectedTest, @NonNull TextViewMx tvAddMoreTest,
      @NonNull TextViewMx tvSubtitle, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.bottomSheet = bottomSheet;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.rlCosting = rlCosting;
    this.rlLab = rlLab;
    this.rvLabTest = rvLabTest;
    this.rvSelectedTest = rvSelectedTest;
    this.tvAddMoreTest = tvAddMoreTest;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root stays detached while parent still supplies
    // its layout parameters. The manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_diag_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagCartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The nested bind is called before the remaining ids are checked, so it runs even when a
      // later lookup fails and no binding is returned. The same applies to rl_costing below.
      BottomSheetBinding binbottomSheet = BottomSheetBinding.bind(bottomSheet);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_costing;
      View rlCosting = ViewBindings.findChildViewById(rootView, id);
      if (rlCosting == null) {
        break missingId;
      }
      ItemCartSubtotalBinding binrlCosting = ItemCartSubtotalBinding.bind(rlCosting);

      id = R.id.rlLab;
      RelativeLayout rlLab = ViewBindings.findChildViewById(rootView, id);
      if (rlLab == null) {
        break missingId;
      }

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

      id = R.id.tv_subtitle;
      TextViewMx tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // tv_title is the last id checked, so it is reported only if every earlier view was found.
      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. The nested bindings are passed to the constructor,
      // not the raw bottom_sheet and rl_costing views.
      return new FragmentDiagCartBinding((RelativeLayout) rootView, addIcon, binbottomSheet,
          progressBar, ratingBar, binrlCosting, rlLab, rvLabTest, rvSelectedTest, tvAddMoreTest,
          tvSubtitle, tvTitle);
    }
    // Reached only through a break. The message names the id held at that moment, e.g. rating_bar
    // if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
