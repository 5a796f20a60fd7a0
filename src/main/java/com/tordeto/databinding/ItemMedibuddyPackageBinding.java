/*
 * Binds the item_medibuddy_package layout, exposing sixteen views as public final fields. bind
 * looks up fifteen children by ID, and the root itself serves as the sixteenth, llPackage. Both
 * inflate overloads inflate the layout and then delegate to bind, the only caller of the private
 * constructor, so no field is ever null. A missing child makes bind throw a NullPointerException
 * naming the first absent ID in lookup order.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemMedibuddyPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final ImageView ivHomeVisit;

  @NonNull
  public final LinearLayout llCosting;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final LinearLayout llTestDetail;

  /**
   * Typed as ImageView despite its prefix, so any checked state has to be shown through the image
   * rather than a checkable widget.
   */
  @NonNull
  public final ImageView rbCheckPackage;

  @NonNull
  public final TextViewMx tvCost;

  @NonNull
  public final TextViewMx tvCost2;

  @NonNull
  public final TextView tvPackageDetail;

  /**
   * A Button here, while tvPackageDetail, tvSubtitle, tvTestDetail and tvTitle are plain TextViews
   * and only tvCost, tvCost2 and tvSuggestion are TextViewMx.
   */
  @NonNull
  public final Button tvSelect;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextViewMx tvSuggestion;

  @NonNull
  public final TextView tvTestDetail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already checked by bind; llPackage and rootView are the same LinearLayout.
   */
  private ItemMedibuddyPackageBinding(@NonNull LinearLayout rootView, @NonNull View bottomBorder,
      @NonNull ImageView ivDropdown, @NonNull ImageView ivHomeVisit, @NonNull LinearLayout llCosting,
      @NonNull LinearLayout llPackage, @NonNull LinearLayout llSubtitle,
      @NonNull LinearLayout llTestDetail, @NonNull ImageView rbCheckPackage,
      @NonNull TextViewMx tvCost, @NonNull TextViewMx tvCost2, @NonNull TextView tvPackageDetail,
      @NonNull Button tvSelect, @NonNull TextView tvSubtitle, @NonNull TextViewMx tvSuggestion,
      @NonNull TextView tvTestDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.ivDropdown = ivDropdown;
    this.ivHomeVisit = ivHomeVisit;
    this.llCosting = llCosting;
    this.llPackage = llPackage;
    this.llSubtitle = llSubtitle;
    this.llTestDetail = llTestDetail;
    this.rbCheckPackage = rbCheckPackage;
    this.tvCost = tvCost;
    this.tvCost2 = tvCost2;
    this.tvPackageDetail = tvPackageDetail;
    this.tvSelect = tvSelect;
    this.tvSubtitle = tvSubtitle;
    this.tvSuggestion = tvSuggestion;
    this.tvTestDetail = tvTestDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedibuddyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedibuddyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the item root, not the parent, comes back and
    // reaches bind.
    View root = inflater.inflate(R.layout.item_medibuddy_package, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedibuddyPackageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      // IDs in this layout mix spellings (ivHomeVisit, ll_testDetail, tvPackageDetail, tv_title).
      // Each must match the layout exactly, or bind stops at the first mismatch.
      id = R.id.ivHomeVisit;
      ImageView ivHomeVisit = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeVisit == null) {
        break missingId;
      }

      id = R.id.ll_costing;
      LinearLayout llCosting = ViewBindings.findChildViewById(rootView, id);
      if (llCosting == null) {
        break missingId;
      }

      // Not looked up and not null-checked: the root is cast directly, so id still holds
      // R.id.ll_costing if the next lookup fails.
      LinearLayout llPackage = (LinearLayout) rootView;

      id = R.id.ll_subtitle;
      LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_testDetail;
      LinearLayout llTestDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTestDetail == null) {
        break missingId;
      }

      id = R.id.rb_check_package;
      ImageView rbCheckPackage = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckPackage == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextViewMx tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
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

      id = R.id.tv_select;
      Button tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextViewMx tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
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

      // Runs only after all fifteen lookups succeeded. A root that is not a LinearLayout fails
      // with ClassCastException.
      return new ItemMedibuddyPackageBinding((LinearLayout) rootView, bottomBorder, ivDropdown,
          ivHomeVisit, llCosting, llPackage, llSubtitle, llTestDetail, rbCheckPackage, tvCost,
          tvCost2, tvPackageDetail, tvSelect, tvSubtitle, tvSuggestion, tvTestDetail, tvTitle);
    }
    // For example, if every view up to rb_check_package is found but tv_cost is missing, id is
    // R.id.tv_cost and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
