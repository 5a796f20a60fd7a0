/*
 * Binds the views of the item_visitor_package layout into typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind searches the tree for eighteen required ids in a fixed order and stops at the first one
 * that is absent. Only when all eighteen are found does it build the binding through the private
 * constructor, which gives a RelativeLayout root plus one final reference per view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemVisitorPackageBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivHomeVisit;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llPackageDetail;

  @NonNull
  public final LinearLayout llSubtitle;

  /**
   * Declared as a RelativeLayout despite its prefix. bind assigns the found view to this type, so
   * if the layout changes this view to a different widget class, the ClassCastException is thrown
   * in bind rather than at first use.
   */
  @NonNull
  public final RelativeLayout llTestDetail;

  @NonNull
  public final ImageView rbCheckPackage;

  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final TextViewMx tvCost2;

  @NonNull
  public final TextView tvPackageDetail;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvSampleRequired;

  @NonNull
  public final TextViewMx tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTestDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemVisitorPackageBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBorder,
      @NonNull CardView cvCard, @NonNull ImageView ivDropdown, @NonNull ImageView ivHomeVisit,
      @NonNull LinearLayout llPackage, @NonNull LinearLayout llPackageDetail,
      @NonNull LinearLayout llSubtitle, @NonNull RelativeLayout llTestDetail,
      @NonNull ImageView rbCheckPackage, @NonNull RecyclerView rvTests,
      @NonNull TextViewMx tvCost2, @NonNull TextView tvPackageDetail,
      @NonNull TextView tvRecommended, @NonNull TextView tvSampleRequired,
      @NonNull TextViewMx tvStatus, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTestDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.cvCard = cvCard;
    this.ivDropdown = ivDropdown;
    this.ivHomeVisit = ivHomeVisit;
    this.llPackage = llPackage;
    this.llPackageDetail = llPackageDetail;
    this.llSubtitle = llSubtitle;
    this.llTestDetail = llTestDetail;
    this.rbCheckPackage = rbCheckPackage;
    this.rvTests = rvTests;
    this.tvCost2 = tvCost2;
    this.tvPackageDetail = tvPackageDetail;
    this.tvRecommended = tvRecommended;
    this.tvSampleRequired = tvSampleRequired;
    this.tvStatus = tvStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTestDetail = tvTestDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from XML that depend on a parent are not
   * resolved, and nothing is attached.
   */
  @NonNull
  public static ItemVisitorPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater create layout parameters matching the
    // parent's type without attaching the view. When attaching is asked for, the explicit addView
    // below does it, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_visitor_package, parent, false);
    // attachToParent set to true requires a non-null parent; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_border;
      // findChildViewById searches the views under rootView. Each later lookup runs only if this
      // one succeeded, so when the block breaks, id names the view that failed. Example: if
      // bottom_border and cv_card are found but iv_dropdown is not, the block ends with id equal
      // to R.id.iv_dropdown.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ivHomeVisit;
      ImageView ivHomeVisit = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeVisit == null) {
        break missingId;
      }

      id = R.id.ll_package;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.ll_packageDetail;
      LinearLayout llPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPackageDetail == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_testDetail;
      RelativeLayout llTestDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTestDetail == null) {
        break missingId;
      }

      id = R.id.rb_check_package;
      ImageView rbCheckPackage = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckPackage == null) {
        break missingId;
      }

      id = R.id.rv_tests;
      RecyclerView rvTests = ViewBindings.findChildViewById(rootView, id);
      if (rvTests == null) {
        break missingId;
      }

      id = R.id.tv_cost2;
      TextViewMx tvCost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCost2 == null) {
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

      id = R.id.tvSampleRequired;
      TextView tvSampleRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleRequired == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextViewMx tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTestDetail;
      TextView tvTestDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all eighteen lookups have passed.
      return new ItemVisitorPackageBinding((RelativeLayout) rootView, bottomBorder, cvCard,
          ivDropdown, ivHomeVisit, llPackage, llPackageDetail, llSubtitle, llTestDetail,
          rbCheckPackage, rvTests, tvCost2, tvPackageDetail, tvRecommended, tvSampleRequired,
          tvStatus, tvSubtitle, tvTestDetail, tvTitle);
    }
    // getResourceName turns the numeric id into its full name in package:id/name form, so for the
    // case above the message ends in id/iv_dropdown.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown during bind, so a layout that lacks a view fails at once, not later when the field is
    // first read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
