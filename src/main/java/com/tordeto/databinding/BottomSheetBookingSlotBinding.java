/*
 * Binds the booking slot sheet: a LinearLayout root with a back button, two RecyclerViews for
 * dates and times, several text views and a continue button. Callers create it through either
 * inflate overload or by passing an existing root to bind. bind checks all ten ids in a fixed
 * order and builds the instance only when every one resolves, so callers can use the fields
 * without null checks.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Each public field stays fixed to the view found at bind time; the binding keeps no other state.
 */
public final class BottomSheetBookingSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextViewMx etLocality;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RecyclerView pickerDate;

  @NonNull
  public final RecyclerView pickerTime;

  @NonNull
  public final TextViewMx remember;

  @NonNull
  public final TextView tvApproxTime;

  @NonNull
  public final TextViewMx tvPrecaution;

  @NonNull
  public final TextView tvSlotMessage;

  @NonNull
  public final TextView tvselectTime;

  /**
   * Private; the argument order here must match the order of the call at the end of bind, since
   * several parameters share a type and a swap would not fail to compile.
   */
  private BottomSheetBookingSlotBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull TextViewMx etLocality, @NonNull ImageButton ibBack, @NonNull RecyclerView pickerDate,
      @NonNull RecyclerView pickerTime, @NonNull TextViewMx remember,
      @NonNull TextView tvApproxTime, @NonNull TextViewMx tvPrecaution,
      @NonNull TextView tvSlotMessage, @NonNull TextView tvselectTime) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etLocality = etLocality;
    this.ibBack = ibBack;
    this.pickerDate = pickerDate;
    this.pickerTime = pickerTime;
    this.remember = remember;
    this.tvApproxTime = tvApproxTime;
    this.tvPrecaution = tvPrecaution;
    this.tvSlotMessage = tvSlotMessage;
    this.tvselectTime = tvselectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBookingSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, for a sheet whose container is chosen
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBookingSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is only used for layout params and the inflater returns
    // the new root, which bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_booking_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBookingSlotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // The checks run in the order below, so when several ids are absent, the earliest in this
    // sequence is the one reported.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_locality;
      TextViewMx etLocality = ViewBindings.findChildViewById(rootView, id);
      if (etLocality == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.picker_date;
      // Both RecyclerViews are only located; nothing in this class sets an adapter or a layout
      // manager on them.
      RecyclerView pickerDate = ViewBindings.findChildViewById(rootView, id);
      if (pickerDate == null) {
        break missingId;
      }

      id = R.id.picker_time;
      RecyclerView pickerTime = ViewBindings.findChildViewById(rootView, id);
      if (pickerTime == null) {
        break missingId;
      }

      // The remember id is taken as written and resolved like the others; it must exist in this
      // layout or bind fails here.
      id = R.id.remember;
      TextViewMx remember = ViewBindings.findChildViewById(rootView, id);
      if (remember == null) {
        break missingId;
      }

      id = R.id.tvApproxTime;
      TextView tvApproxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApproxTime == null) {
        break missingId;
      }

      id = R.id.tv_precaution;
      TextViewMx tvPrecaution = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecaution == null) {
        break missingId;
      }

      id = R.id.tvSlotMessage;
      TextView tvSlotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotMessage == null) {
        break missingId;
      }

      id = R.id.tvselectTime;
      TextView tvselectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvselectTime == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; after this point every field is non-null.
      return new BottomSheetBookingSlotBinding((LinearLayout) rootView, btnContinue, etLocality,
          ibBack, pickerDate, pickerTime, remember, tvApproxTime, tvPrecaution, tvSlotMessage,
          tvselectTime);
    }
    // The id that caused the break is turned into its resource name; an id these resources do not
    // know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
