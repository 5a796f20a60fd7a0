/*
 * Gives typed access to the fourteen views inside a booking history row whose root is a CardView.
 * inflate builds the tree from row_dc_booking_history and calls bind. bind checks each required id
 * in a fixed sequence and breaks out of the labelled block on the first miss, so the thrown
 * message names that id. When every lookup succeeds, the root is cast and all views go to the
 * private constructor, which stores them in final fields.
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
import com.tordeto.ui.customView.TextViewMx;

public final class RowDcBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as CardView, the same class as the root, but it is a separate view found by an id lookup
   * under the root rather than taken from the root cast.
   */
  @NonNull
  public final CardView btnViewDetail;

  @NonNull
  public final LinearLayout llAppointmentDate;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llPackageDetail;

  /**
   * A RelativeLayout nested under the CardView root. Unlike rlMain in the cashbag row binding, it
   * is declared as RelativeLayout, so the cast at its lookup expects that class.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewMx tvAppointmentDate;

  @NonNull
  public final TextViewMx tvBookingId;

  @NonNull
  public final TextViewMx tvDate;

  @NonNull
  public final TextViewMx tvDoctorname;

  @NonNull
  public final TextViewMx tvDoctornameHeading;

  @NonNull
  public final TextViewMx tvName;

  @NonNull
  public final TextViewMx tvSpcl;

  @NonNull
  public final TextViewMx tvSpecialization;

  @NonNull
  public final TextViewMx tvStatus;

  private RowDcBookingHistoryBinding(@NonNull CardView rootView, @NonNull CardView btnViewDetail,
      @NonNull LinearLayout llAppointmentDate, @NonNull LinearLayout llBook,
      @NonNull LinearLayout llPackageDetail, @NonNull RelativeLayout rlMain,
      @NonNull TextViewMx tvAppointmentDate, @NonNull TextViewMx tvBookingId,
      @NonNull TextViewMx tvDate, @NonNull TextViewMx tvDoctorname,
      @NonNull TextViewMx tvDoctornameHeading, @NonNull TextViewMx tvName,
      @NonNull TextViewMx tvSpcl, @NonNull TextViewMx tvSpecialization,
      @NonNull TextViewMx tvStatus) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.llAppointmentDate = llAppointmentDate;
    this.llBook = llBook;
    this.llPackageDetail = llPackageDetail;
    this.rlMain = rlMain;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvBookingId = tvBookingId;
    this.tvDate = tvDate;
    this.tvDoctorname = tvDoctorname;
    this.tvDoctornameHeading = tvDoctornameHeading;
    this.tvName = tvName;
    this.tvSpcl = tvSpcl;
    this.tvSpecialization = tvSpecialization;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDcBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the row is returned detached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDcBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does that only on request, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.row_dc_booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDcBookingHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the first check. If rootView is not a ViewGroup it has no children, so this lookup
      // already returns null and the exception names btn_view_detail.
      id = R.id.btn_view_detail;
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

      id = R.id.tvDate;
      TextViewMx tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doctorname;
      TextViewMx tvDoctorname = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorname == null) {
        break missingId;
      }

      id = R.id.tv_doctorname_heading;
      TextViewMx tvDoctornameHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctornameHeading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: a layout lacking only tv_spcl passes the first eleven checks and breaks here with
      // id set to R.id.tv_spcl, so the exception names that resource. tvSpecialization and
      // tv_status are never looked up.
      id = R.id.tv_spcl;
      TextViewMx tvSpcl = ViewBindings.findChildViewById(rootView, id);
      if (tvSpcl == null) {
        break missingId;
      }

      id = R.id.tvSpecialization;
      TextViewMx tvSpecialization = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialization == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextViewMx tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new RowDcBookingHistoryBinding((CardView) rootView, btnViewDetail, llAppointmentDate,
          llBook, llPackageDetail, rlMain, tvAppointmentDate, tvBookingId, tvDate, tvDoctorname,
          tvDoctornameHeading, tvName, tvSpcl, tvSpecialization, tvStatus);
    }
    // id still holds the value set just before the failed lookup, so the message points at the
    // exact missing view rather than the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
