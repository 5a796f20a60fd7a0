/*
 * Holds typed references to the views of the item_ambulance_booking_history layout, whose root is
 * a CardView. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which finds fourteen child views by ID
 * and hands them to the private constructor. Every field is final and set once, and nothing is
 * shared between instances.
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

public final class ItemAmbulanceBookingHistoryBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts the passed root to CardView only after all fourteen
   * lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Like every public view field here, it is non-null in any instance, because bind throws before
   * construction whenever a lookup returns null.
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
  public final TextViewMx tvAmbulanceType;

  @NonNull
  public final TextViewMx tvAmbulanceTypeHeading;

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
  public final TextViewMx tvStatus;

  /**
   * Private, so instances come only from bind; it stores the views as found and does no checking
   * of its own.
   */
  private ItemAmbulanceBookingHistoryBinding(@NonNull CardView rootView,
      @NonNull CardView btnViewDetail, @NonNull LinearLayout llAppointmentDate,
      @NonNull LinearLayout llBook, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llPackageDetail, @NonNull RelativeLayout rlMain,
      @NonNull TextViewMx tvAmbulanceType, @NonNull TextViewMx tvAmbulanceTypeHeading,
      @NonNull TextViewMx tvAppointmentDate, @NonNull TextViewMx tvBookingId,
      @NonNull TextViewMx tvCity, @NonNull TextViewMx tvDate, @NonNull TextViewMx tvName,
      @NonNull TextViewMx tvStatus) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.llAppointmentDate = llAppointmentDate;
    this.llBook = llBook;
    this.llCity = llCity;
    this.llPackageDetail = llPackageDetail;
    this.rlMain = rlMain;
    this.tvAmbulanceType = tvAmbulanceType;
    this.tvAmbulanceTypeHeading = tvAmbulanceTypeHeading;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvBookingId = tvBookingId;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not resolved against any container,
   * and the result stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ItemAmbulanceBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmbulanceBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root itself, since an
    // attached inflate would return the parent instead. The parent still shapes the root's layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_ambulance_booking_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmbulanceBookingHistoryBinding bind(@NonNull View rootView) {
    // The current lookup ID is kept so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null leaves the block with id still holding the failed ID,
    // which skips the constructor call. For example, if tv_city is absent but the five views
    // before it exist, id is R.id.tv_city when the block is left.
    missingId: {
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

      id = R.id.tv_ambulanceType;
      TextViewMx tvAmbulanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbulanceType == null) {
        break missingId;
      }

      id = R.id.tv_ambulanceType_heading;
      TextViewMx tvAmbulanceTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbulanceTypeHeading == null) {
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

      id = R.id.tv_status;
      TextViewMx tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemAmbulanceBookingHistoryBinding((CardView) rootView, btnViewDetail,
          llAppointmentDate, llBook, llCity, llPackageDetail, rlMain, tvAmbulanceType,
          tvAmbulanceTypeHeading, tvAppointmentDate, tvBookingId, tvCity, tvDate, tvName, tvStatus);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows an
    // entry ending in something like id/tv_status rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
