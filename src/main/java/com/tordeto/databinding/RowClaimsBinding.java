/*
 * Collects eighteen child views of a claims row into one object: four constraint barriers,
 * fourteen custom text views for headings, values and actions, and a download image. inflate
 * creates the tree from the row_claims layout and passes it to bind. bind searches each id in
 * field order, stops at the first one not found and throws with its resource name. The private
 * constructor runs only when all eighteen are found, so a returned binding never holds a null
 * field. The root must be a RelativeLayout or the final cast fails.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowClaimsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Barrier extends View through ConstraintHelper, which is why findChildViewById can return it
   * and bind null-checks it like any visible widget.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  /**
   * Declared as TextViewMx, so bind casts the found view to that class; a layout that puts a view
   * of another class under this id fails the cast instead of binding.
   */
  @NonNull
  public final TextViewMx btnClaimLetter;

  @NonNull
  public final TextViewMx btnViewDetail;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final TextViewMx tvApproved;

  @NonNull
  public final TextViewMx tvApprovedAmountHeading;

  @NonNull
  public final TextViewMx tvClaimAmountHeading;

  @NonNull
  public final TextViewMx tvClaimNumber;

  @NonNull
  public final TextViewMx tvClaimRegistDate;

  @NonNull
  public final TextViewMx tvClaimRegistHeading;

  @NonNull
  public final TextViewMx tvClaimStatus;

  @NonNull
  public final TextViewMx tvClaimStatusHeading;

  @NonNull
  public final TextViewMx tvClaimedAmount;

  @NonNull
  public final TextViewMx tvMemberName;

  @NonNull
  public final TextViewMx tvMemberNameTitle;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private RowClaimsBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull Barrier barrier4,
      @NonNull TextViewMx btnClaimLetter, @NonNull TextViewMx btnViewDetail,
      @NonNull ImageView imgDownload, @NonNull TextViewMx tvApproved,
      @NonNull TextViewMx tvApprovedAmountHeading, @NonNull TextViewMx tvClaimAmountHeading,
      @NonNull TextViewMx tvClaimNumber, @NonNull TextViewMx tvClaimRegistDate,
      @NonNull TextViewMx tvClaimRegistHeading, @NonNull TextViewMx tvClaimStatus,
      @NonNull TextViewMx tvClaimStatusHeading, @NonNull TextViewMx tvClaimedAmount,
      @NonNull TextViewMx tvMemberName, @NonNull TextViewMx tvMemberNameTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.btnClaimLetter = btnClaimLetter;
    this.btnViewDetail = btnViewDetail;
    this.imgDownload = imgDownload;
    this.tvApproved = tvApproved;
    this.tvApprovedAmountHeading = tvApprovedAmountHeading;
    this.tvClaimAmountHeading = tvClaimAmountHeading;
    this.tvClaimNumber = tvClaimNumber;
    this.tvClaimRegistDate = tvClaimRegistDate;
    this.tvClaimRegistHeading = tvClaimRegistHeading;
    this.tvClaimStatus = tvClaimStatus;
    this.tvClaimStatusHeading = tvClaimStatusHeading;
    this.tvClaimedAmount = tvClaimedAmount;
    this.tvMemberName = tvMemberName;
    this.tvMemberNameTitle = tvMemberNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the parent shape the layout params
    // while attaching stays under attachToParent's control. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.row_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClaimsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest is
      // reported. For example, with barrier2 and tv_member_name both missing, the break at
      // barrier2 leaves id equal to R.id.barrier2 and the later checks never run.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.btn_claim_letter;
      TextViewMx btnClaimLetter = ViewBindings.findChildViewById(rootView, id);
      if (btnClaimLetter == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      TextViewMx btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      // imgDownload is the only ImageView in the row; a view of another class with this id fails
      // the implicit cast at this assignment.
      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.tv_approved;
      TextViewMx tvApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

      id = R.id.tv_approvedAmountHeading;
      TextViewMx tvApprovedAmountHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedAmountHeading == null) {
        break missingId;
      }

      id = R.id.tv_claimAmountHeading;
      TextViewMx tvClaimAmountHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmountHeading == null) {
        break missingId;
      }

      id = R.id.tv_claim_number;
      TextViewMx tvClaimNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNumber == null) {
        break missingId;
      }

      id = R.id.tv_claim_regist_date;
      TextViewMx tvClaimRegistDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRegistDate == null) {
        break missingId;
      }

      id = R.id.tv_claim_regist_heading;
      TextViewMx tvClaimRegistHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimRegistHeading == null) {
        break missingId;
      }

      id = R.id.tv_claim_status;
      TextViewMx tvClaimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatus == null) {
        break missingId;
      }

      id = R.id.tv_claim_status_heading;
      TextViewMx tvClaimStatusHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimStatusHeading == null) {
        break missingId;
      }

      id = R.id.tv_claimedAmount;
      TextViewMx tvClaimedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimedAmount == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextViewMx tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_name_title;
      TextViewMx tvMemberNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNameTitle == null) {
        break missingId;
      }

      // Every local here has passed its null check, which matches the non-null annotations. The
      // root is cast rather than looked up because it is the view passed in, not one of its
      // children.
      return new RowClaimsBinding((RelativeLayout) rootView, barrier, barrier2, barrier3, barrier4,
          btnClaimLetter, btnViewDetail, imgDownload, tvApproved, tvApprovedAmountHeading,
          tvClaimAmountHeading, tvClaimNumber, tvClaimRegistDate, tvClaimRegistHeading, tvClaimStatus,
          tvClaimStatusHeading, tvClaimedAmount, tvMemberName, tvMemberNameTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // NullPointerException signals that the layout does not contain a view these fields require.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
