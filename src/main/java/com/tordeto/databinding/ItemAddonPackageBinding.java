/*
 * Holds typed references to the sixteen child views of an item_addon_package layout whose root is
 * a RelativeLayout. The inflate overloads build that tree and pass it to bind, which looks up each
 * child by id in a fixed order and constructs the binding only after every lookup has returned a
 * view. Every field is final and set once in the private constructor, so the binding keeps
 * pointing at the views found during that bind call. Callers that already hold an inflated row can
 * call bind directly instead of inflate.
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

public final class ItemAddonPackageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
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

  @NonNull
  public final RelativeLayout llTestDetail;

  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final TextViewMx tvCost2;

  @NonNull
  public final TextView tvPackageDetail;

  @NonNull
  public final TextView tvSampleRequired;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTestDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemAddonPackageBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBorder,
      @NonNull CardView cvCard, @NonNull ImageView ivDropdown, @NonNull ImageView ivHomeVisit,
      @NonNull LinearLayout llPackage, @NonNull LinearLayout llPackageDetail,
      @NonNull LinearLayout llSubtitle, @NonNull RelativeLayout llTestDetail,
      @NonNull RecyclerView rvTests, @NonNull TextViewMx tvCost2, @NonNull TextView tvPackageDetail,
      @NonNull TextView tvSampleRequired, @NonNull TextView tvStatus, @NonNull TextView tvSubtitle,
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
    this.rvTests = rvTests;
    this.tvCost2 = tvCost2;
    this.tvPackageDetail = tvPackageDetail;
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

  @NonNull
  public static ItemAddonPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; a caller adding it later supplies its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddonPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can produce layout params for the root; false stops the
    // inflater from attaching, leaving that to the explicit check below.
    View root = inflater.inflate(R.layout.item_addon_package, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent; the
      // view is added before bind, so a missing child view still throws after the row has joined
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order and the first null stops the chain. For example, if both
      // cv_card and tv_title were absent, id still holds R.id.cv_card when the block is left, so
      // only cv_card is named in the exception and tv_title is never checked.
      id = R.id.bottom_border;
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

      id = R.id.tvSampleRequired;
      TextView tvSampleRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleRequired == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all sixteen lookups succeeded; the cast assumes the top element of the
      // layout is a RelativeLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-view exception.
      return new ItemAddonPackageBinding((RelativeLayout) rootView, bottomBorder, cvCard, ivDropdown,
          ivHomeVisit, llPackage, llPackageDetail, llSubtitle, llTestDetail, rvTests, tvCost2,
          tvPackageDetail, tvSampleRequired, tvStatus, tvSubtitle, tvTestDetail, tvTitle);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // identifies which view was missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
