/*
 * Holds typed references to the views of one cashbag history row. Both inflate overloads build the
 * view tree from row_cashbag_history and pass it to bind. bind looks up six required descendants
 * by id in a fixed order and calls the private constructor only when all are found. A layout
 * missing any of them makes bind throw instead of returning a partial object, so every public
 * field of a returned instance is non-null.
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

public final class RowCashbagHistoryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given view to that class; a root of another
   * type fails that cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearDetails;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextViewMx tvAmountused;

  @NonNull
  public final TextViewMx tvAppointmentDate;

  @NonNull
  public final TextViewMx tvDetails;

  @NonNull
  public final TextViewMx tvUtilization;

  private RowCashbagHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearDetails, @NonNull LinearLayout rlMain,
      @NonNull TextViewMx tvAmountused, @NonNull TextViewMx tvAppointmentDate,
      @NonNull TextViewMx tvDetails, @NonNull TextViewMx tvUtilization) {
    this.rootView = rootView;
    this.linearDetails = linearDetails;
    this.rlMain = rlMain;
    this.tvAmountused = tvAmountused;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvDetails = tvDetails;
    this.tvUtilization = tvUtilization;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashbagHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is returned unattached;
    // callers that need parent-derived params use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashbagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for it without
    // attaching; the addView below attaches only when asked. attachToParent true with a null
    // parent throws at that addView call.
    View root = inflater.inflate(R.layout.row_cashbag_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCashbagHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearDetails;
      LinearLayout linearDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearDetails == null) {
        break missingId;
      }

      id = R.id.rlMain;
      LinearLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_amountused;
      // The lookup is generic, so this assignment casts the result to TextViewMx. A view with this
      // id but another class throws ClassCastException here instead of reaching the null check.
      TextViewMx tvAmountused = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountused == null) {
        break missingId;
      }

      id = R.id.tv_appointmentDate;
      TextViewMx tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextViewMx tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_utilization;
      TextViewMx tvUtilization = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilization == null) {
        break missingId;
      }

      return new RowCashbagHistoryBinding((RelativeLayout) rootView, linearDetails, rlMain,
          tvAmountused, tvAppointmentDate, tvDetails, tvUtilization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
