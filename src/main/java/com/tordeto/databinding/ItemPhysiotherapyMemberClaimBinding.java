/*
 * Holds typed references to the views of the item_physiotherapy_member_claim layout, whose root is
 * a CardView. The inflate overloads inflate that layout and hand its root to bind. bind looks up
 * each required child by ID and calls the private constructor only after all are found, so every
 * field of a built instance refers to a real view. A missing child ends bind with a
 * NullPointerException naming the first absent ID, and a root that is not a CardView fails its
 * cast.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemPhysiotherapyMemberClaimBinding implements ViewBinding {
  /**
   * The inflated CardView itself; getRoot returns it typed as CardView, and cvCard holds this same
   * object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View bottomBorder;

  /**
   * Not found by a child lookup: bind casts the root view to CardView and stores it here, so
   * cvCard and getRoot() are one view.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final LinearLayout llPackageDetail;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final ImageView rbCheckPackage;

  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final TextView tvClaimId;

  @NonNull
  public final TextView tvDischargeDate;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvPackageDetail;

  @NonNull
  public final TextView tvSampleRequired;

  private ItemPhysiotherapyMemberClaimBinding(@NonNull CardView rootView,
      @NonNull View bottomBorder, @NonNull CardView cvCard, @NonNull LinearLayout llPackage,
      @NonNull LinearLayout llPackageDetail, @NonNull LinearLayout llSubtitle,
      @NonNull ImageView rbCheckPackage, @NonNull RecyclerView rvTests, @NonNull TextView tvClaimId,
      @NonNull TextView tvDischargeDate, @NonNull TextView tvHospitalName,
      @NonNull TextView tvPackageDetail, @NonNull TextView tvSampleRequired) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.cvCard = cvCard;
    this.llPackage = llPackage;
    this.llPackageDetail = llPackageDetail;
    this.llSubtitle = llSubtitle;
    this.rbCheckPackage = rbCheckPackage;
    this.rvTests = rvTests;
    this.tvClaimId = tvClaimId;
    this.tvDischargeDate = tvDischargeDate;
    this.tvHospitalName = tvHospitalName;
    this.tvPackageDetail = tvPackageDetail;
    this.tvSampleRequired = tvSampleRequired;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysiotherapyMemberClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout_ attributes get no parent
    // LayoutParams, and adding getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysiotherapyMemberClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent's LayoutParams type read the
    // root's layout attributes, while inflate still returns the item root (not the parent) that
    // bind needs; the root is added by hand only when asked.
    View root = inflater.inflate(R.layout.item_physiotherapy_member_claim, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysiotherapyMemberClaimBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // just failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null, and lookups run in order, so
    // only the first missing view is reported; e.g. if bottom_border is found but ll_package is
    // not, id equals R.id.ll_package at the break and the later nine lookups never run.
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      // This cast runs before the remaining child lookups, so a root of another type throws
      // ClassCastException even when every child exists.
      CardView cvCard = (CardView) rootView;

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

      id = R.id.rb_check_package;
      // findChildViewById's generic result is cast at this assignment, so a widget of another
      // class under rb_check_package throws ClassCastException here rather than at first use.
      ImageView rbCheckPackage = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckPackage == null) {
        break missingId;
      }

      id = R.id.rv_tests;
      RecyclerView rvTests = ViewBindings.findChildViewById(rootView, id);
      if (rvTests == null) {
        break missingId;
      }

      id = R.id.tv_claimId;
      TextView tvClaimId = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimId == null) {
        break missingId;
      }

      id = R.id.tv_dischargeDate;
      TextView tvDischargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeDate == null) {
        break missingId;
      }

      id = R.id.tv_hospitalName;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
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

      // Reached only when all eleven lookups returned non-null views.
      return new ItemPhysiotherapyMemberClaimBinding((CardView) rootView, bottomBorder, cvCard,
          llPackage, llPackageDetail, llSubtitle, rbCheckPackage, rvTests, tvClaimId,
          tvDischargeDate, tvHospitalName, tvPackageDetail, tvSampleRequired);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads like "Missing required view with ID: <package>:id/ll_package".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
