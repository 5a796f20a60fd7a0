/*
 * Wraps the row_pharmacy_history layout in typed references to its CardView root and fourteen
 * required children: a nested CardView, four LinearLayouts, a RelativeLayout and eight TextViewMx
 * views. Both inflate overloads end in bind, which looks up the children one by one in a fixed
 * order. The first child that cannot be found stops bind with a NullPointerException naming its
 * id, and a root of the wrong type fails the final cast. Every field of a returned instance
 * therefore holds a view found in that one tree.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowPharmacyHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found below the root CardView, so it is never the root itself.
   */
  @NonNull
  public final CardView btnViewDetail;

  @NonNull
  public final LinearLayout llAppointmentDate;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llPackageDetail;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewMx tvAppointmentDate;

  @NonNull
  public final TextViewMx tvBookingId;

  @NonNull
  public final TextViewMx tvCity;

  @NonNull
  public final TextViewMx tvDate;

  @NonNull
  public final TextViewMx tvName;

  @NonNull
  public final TextViewMx tvPackageDetail;

  @NonNull
  public final TextViewMx tvPackageDetailHeading;

  @NonNull
  public final TextViewMx tvStatus;

  /**
   * Private, so every instance is built by bind after all fourteen lookups pass.
   */
  private RowPharmacyHistoryBinding(@NonNull CardView rootView, @NonNull CardView btnViewDetail,
      @NonNull LinearLayout llAppointmentDate, @NonNull LinearLayout llBook,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llPackageDetail,
      @NonNull RelativeLayout rlMain, @NonNull TextViewMx tvAppointmentDate,
      @NonNull TextViewMx tvBookingId, @NonNull TextViewMx tvCity, @NonNull TextViewMx tvDate,
      @NonNull TextViewMx tvName, @NonNull TextViewMx tvPackageDetail,
      @NonNull TextViewMx tvPackageDetailHeading, @NonNull TextViewMx tvStatus) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.llAppointmentDate = llAppointmentDate;
    this.llBook = llBook;
    this.llCity = llCity;
    this.llPackageDetail = llPackageDetail;
    this.rlMain = rlMain;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvBookingId = tvBookingId;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPackageDetail = tvPackageDetail;
    this.tvPackageDetailHeading = tvPackageDetailHeading;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPharmacyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPharmacyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.row_pharmacy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPharmacyHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    missingId: {
      // findChildViewById walks the root's children in order and returns the first match inside
      // each subtree, so if two descendants share an id the one under the earlier child wins.
      id = R.id.btn_view_detail;
      // A root that is not a ViewGroup makes this first lookup return null, so bind fails here
      // naming btn_view_detail.
      CardView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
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

      // The lookup order is fixed, so when several ids are absent the message always names the
      // earliest in this sequence.
      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_appointmentDate;
      TextViewMx tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tv_bookingId;
      TextViewMx tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextViewMx tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewMx tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_packageDetail;
      TextViewMx tvPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetail == null) {
        break missingId;
      }

      id = R.id.tv_packageDetail_heading;
      TextViewMx tvPackageDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetailHeading == null) {
        break missingId;
      }

      // Example: if only tv_status is absent, thirteen lookups pass, this fourteenth breaks out
      // with id still R.id.tv_status, and the message names that resource.
      id = R.id.tv_status;
      TextViewMx tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to CardView runs only after all fourteen children were found; any other root type
      // throws ClassCastException here.
      return new RowPharmacyHistoryBinding((CardView) rootView, btnViewDetail, llAppointmentDate,
          llBook, llCity, llPackageDetail, rlMain, tvAppointmentDate, tvBookingId, tvCity, tvDate,
          tvName, tvPackageDetail, tvPackageDetailHeading, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
