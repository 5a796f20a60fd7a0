/*
 * Binds the item_track_claim_list layout, a RelativeLayout row with thirteen required children:
 * eight TextViewMx views, four LinearLayout groups and a nested RelativeLayout. inflate creates
 * the row, optionally attaches it to parent, then hands it to bind. bind can also take a view
 * created elsewhere, as long as it carries this layout's ids. The constructor is private, so an
 * instance only comes out of a bind in which every lookup found its view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemTrackClaimListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextViewMx, so the view with id btn_view_detail must be that class or a subclass, or
   * bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final TextViewMx btnViewDetail;

  @NonNull
  public final LinearLayout llAppointmentDate;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llPackageDetail;

  /**
   * Looked up among the root's children, so after a successful bind this is a different view from
   * the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewMx tvApproved;

  @NonNull
  public final TextViewMx tvClaimNumber;

  @NonNull
  public final TextViewMx tvClaimRegistDate;

  @NonNull
  public final TextViewMx tvClaimRegistHeading;

  @NonNull
  public final TextViewMx tvClaimStatus;

  @NonNull
  public final TextViewMx tvClaimedAmount;

  @NonNull
  public final TextViewMx tvMemberName;

  private ItemTrackClaimListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewMx btnViewDetail, @NonNull LinearLayout llAppointmentDate,
      @NonNull LinearLayout llBook, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llPackageDetail, @NonNull RelativeLayout rlMain,
      @NonNull TextViewMx tvApproved, @NonNull TextViewMx tvClaimNumber,
      @NonNull TextViewMx tvClaimRegistDate, @NonNull TextViewMx tvClaimRegistHeading,
      @NonNull TextViewMx tvClaimStatus, @NonNull TextViewMx tvClaimedAmount,
      @NonNull TextViewMx tvMemberName) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.llAppointmentDate = llAppointmentDate;
    this.llBook = llBook;
    this.llCity = llCity;
    this.llPackageDetail = llPackageDetail;
    this.rlMain = rlMain;
    this.tvApproved = tvApproved;
    this.tvClaimNumber = tvClaimNumber;
    this.tvClaimRegistDate = tvClaimRegistDate;
    this.tvClaimRegistHeading = tvClaimRegistHeading;
    this.tvClaimStatus = tvClaimStatus;
    this.tvClaimedAmount = tvClaimedAmount;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackClaimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params. The
    // addView below attaches when asked, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_track_claim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackClaimListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left by break as soon as one lookup returns null, and the lookups run
    // in field order. If both ll_book and tv_claim_status are absent, the message names ll_book.
    missingId: {
      id = R.id.btn_view_detail;
      TextViewMx btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.ll_appointmentDate;
      LinearLayout llAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentDate == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_packageDetail;
      LinearLayout llPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPackageDetail == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_approved;
      TextViewMx tvApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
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

      // Reached only after all thirteen lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new ItemTrackClaimListBinding((RelativeLayout) rootView, btnViewDetail,
          llAppointmentDate, llBook, llCity, llPackageDetail, rlMain, tvApproved, tvClaimNumber,
          tvClaimRegistDate, tvClaimRegistHeading, tvClaimStatus, tvClaimedAmount, tvMemberName);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into a
    // package:type/name string for the message. The throw ends bind, so no partly filled binding
    // escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
