/*
 * Binds the booking filter sheet, which has a LinearLayout root holding a continue button and a
 * RadioGroup of choices. Inflation goes through bind, which checks btn_continue and then rb_filter
 * before building the instance. Whichever of the two is found missing first is named in the thrown
 * NullPointerException.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class BottomSheetBookingFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RadioGroup rbFilter;

  /**
   * Private; the two fields are set once here and cannot be reassigned, so a binding always points
   * at the views of the root it was built from.
   */
  private BottomSheetBookingFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull RadioGroup rbFilter) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rbFilter = rbFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBookingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBookingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so the returned binding's root is the inflated layout, not
    // the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_booking_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBookingFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rb_filter;
      // The RadioGroup is only located; which button is checked is left entirely to callers.
      RadioGroup rbFilter = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BottomSheetBookingFilterBinding((LinearLayout) rootView, btnContinue, rbFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
