/*
 * Binds the booking card layout to typed view fields. inflate loads the layout and hands its root
 * to bind, which looks up six required children and wraps them, with the root, in an immutable
 * holder. Callers either inflate fresh views or bind an already inflated root, then read the
 * public fields. bind throws a NullPointerException naming the first absent id, so the layout and
 * this class must share the same ids and view types.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemCdmBookingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnViewDetail;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextViewMx tvAppointmentDate;

  @NonNull
  public final TextViewMx tvBookingId;

  @NonNull
  public final TextViewMx tvCity;

  @NonNull
  public final TextViewMx tvName;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so each field is
   * assigned once and is never null.
   */
  private ItemCdmBookingBinding(@NonNull CardView rootView, @NonNull CardView btnViewDetail,
      @NonNull RelativeLayout rlMain, @NonNull TextViewMx tvAppointmentDate,
      @NonNull TextViewMx tvBookingId, @NonNull TextViewMx tvCity, @NonNull TextViewMx tvName) {
    this.rootView = rootView;
    this.btnViewDetail = btnViewDetail;
    this.rlMain = rlMain;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvBookingId = tvBookingId;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdmBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdmBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_cdm_booking, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdmBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, and id still holds
    // that lookup's id; for example, if tv_city is absent, the message names R.id.tv_city.
    missingId: {
      id = R.id.btn_view_detail;
      CardView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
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

      id = R.id.tv_name;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemCdmBookingBinding((CardView) rootView, btnViewDetail, rlMain,
          tvAppointmentDate, tvBookingId, tvCity, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
