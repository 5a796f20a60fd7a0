/*
 * Binds the row_booking_history layout, whose root is a CardView, to fourteen child views: a
 * CardView, four LinearLayout groups, a RelativeLayout and eight TextViewMx texts. inflate builds
 * the tree and defers to bind, which walks the ids in a fixed order, stops at the first one with
 * no match and reports it by resource name. Otherwise the private constructor stores every view as
 * a non-null final field. getRoot hands back the outer card for the caller to attach.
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

public final class RowBookingHistoryBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Also a CardView, but a separate view from the root: findChildViewById never returns rootView
   * itself, so this is always a descendant with id btn_view_detail.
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
   * Arguments are matched by position, and eight of them share the TextViewMx type, so a reordered
   * call still compiles; the call in bind must follow this parameter order exactly.
   */
  private RowBookingHistoryBinding(@NonNull CardView rootView, @NonNull CardView btnViewDetail,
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
  public static RowBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned regardless of attachToParent, because attachToRoot is always
    // false here; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.row_booking_history, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with a null parent and true this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_view_detail;
      // Lookups run from the top of this list down. For example, if ll_city and tv_status are both
      // absent, id still holds R.id.ll_city at the break and only that name reaches the message.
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

      id = R.id.rlMain;
      // rlMain is searched in the whole subtree below the card, so it may sit at any depth. If the
      // id occurs more than once, the match found first in the earliest child branch wins.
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

      id = R.id.tv_status;
      TextViewMx tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a CardView.
      return new RowBookingHistoryBinding((CardView) rootView, btnViewDetail, llAppointmentDate,
          llBook, llCity, llPackageDetail, rlMain, tvAppointmentDate, tvBookingId, tvCity, tvDate,
          tvName, tvPackageDetail, tvPackageDetailHeading, tvStatus);
    }
    // For a layout missing tv_packageDetail_heading, the message reads "Missing required view with
    // ID: " followed by the package-qualified name ending in id/tv_packageDetail_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
