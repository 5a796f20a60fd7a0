/*
 * Wraps one inflated item_physiotherapy_booking_history layout, whose root is a CardView, and
 * exposes eight descendant views as typed final fields. Callers go through inflate, or call bind
 * on a view they have already inflated. bind finds the eight children by ID in a fixed order, and
 * the private constructor stores them only when every lookup succeeded. Any absent child makes
 * bind throw a NullPointerException naming that child's ID instead of returning a partial binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemPhysiotherapyBookingHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView separate from the root, found under the ID btn_view_detail.
   */
  @NonNull
  public final CardView btnViewDetail;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewMx tvAppointmentDate;

  @NonNull
  public final TextViewMx tvBookingId;

  @NonNull
  public final TextViewMx tvCity;

  @NonNull
  public final TextViewMx tvMemberName;

  @NonNull
  public final TextViewMx tvName;

  private ItemPhysiotherapyBookingHistoryBinding(@NonNull CardView rootView,
      @NonNull CardView btnViewDetail, @NonNull ImageView ivArrow, @NonNull RelativeLayout rlMain,
      @NonNull TextViewMx tvAppointmentDate, @NonNull TextViewMx tvBookingId,
      @NonNull TextViewMx tvCity, @NonNull TextViewMx tvMemberName, @NonNull TextViewMx tvName) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.ivArrow = ivArrow;
    this.rlMain = rlMain;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvBookingId = tvBookingId;
    this.tvCity = tvCity;
    this.tvMemberName = tvMemberName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysiotherapyBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysiotherapyBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; false keeps the inflater
    // from attaching it, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_physiotherapy_booking_history, parent, false);
    // attachToParent true with a null parent makes this addView call throw, so callers passing
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysiotherapyBookingHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the constructor's parameter order. The first null one breaks out with id
    // holding its ID, for example R.id.tv_city when that view is absent, and the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.btn_view_detail;
      CardView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.tv_city;
      TextViewMx tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_memberName;
      TextViewMx tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all eight lookups succeeded; the cast throws
      // ClassCastException if the layout root is another type.
      return new ItemPhysiotherapyBookingHistoryBinding((CardView) rootView, btnViewDetail, ivArrow,
          rlMain, tvAppointmentDate, tvBookingId, tvCity, tvMemberName, tvName);
    }
    // Runs only after a break, so id is always the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
