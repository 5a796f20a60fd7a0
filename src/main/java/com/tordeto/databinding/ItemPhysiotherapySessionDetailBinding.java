/*
 * Binds the item_physiotherapy_session_detail layout, a LinearLayout root holding session text
 * fields and a child with ID view. inflate creates the layout and passes its root to bind. bind
 * resolves eight child IDs in order and builds the instance only if all are found; otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemPhysiotherapySessionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMx tvAppointmentId;

  @NonNull
  public final TextViewMx tvDate;

  @NonNull
  public final TextViewMx tvRemark;

  @NonNull
  public final TextViewMx tvSessionRemark;

  /**
   * The only plain TextView among the text fields; the others are TextViewMx, and each declared
   * class must match the widget in the layout or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextViewMx txtDate;

  @NonNull
  public final TextViewMx txtappointment;

  /**
   * Bound to the child with ID view; declared as plain View, so any widget type satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  private ItemPhysiotherapySessionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMx tvAppointmentId, @NonNull TextViewMx tvDate, @NonNull TextViewMx tvRemark,
      @NonNull TextViewMx tvSessionRemark, @NonNull TextView tvStatus, @NonNull TextViewMx txtDate,
      @NonNull TextViewMx txtappointment, @NonNull View view) {
    this.rootView = rootView;
    this.tvAppointmentId = tvAppointmentId;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvSessionRemark = tvSessionRemark;
    this.tvStatus = tvStatus;
    this.txtDate = txtDate;
    this.txtappointment = txtappointment;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysiotherapySessionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent LayoutParams and placing getRoot() in a container is
    // up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysiotherapySessionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies LayoutParams while inflate still returns
    // the item root that bind needs.
    View root = inflater.inflate(R.layout.item_physiotherapy_session_detail, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysiotherapySessionDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on break it names the missing view; e.g. if tvRemark is
    // absent the block exits with id == R.id.tvRemark and tvSessionRemark onward are never
    // searched.
    missingId: {
      id = R.id.tvAppointmentId;
      TextViewMx tvAppointmentId = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentId == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewMx tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextViewMx tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSessionRemark;
      TextViewMx tvSessionRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionRemark == null) {
        break missingId;
      }

      id = R.id.tv_Status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextViewMx txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtappointment;
      TextViewMx txtappointment = ViewBindings.findChildViewById(rootView, id);
      if (txtappointment == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eight lookups, so a missing child is reported
      // before a wrong root type would be.
      return new ItemPhysiotherapySessionDetailBinding((LinearLayout) rootView, tvAppointmentId,
          tvDate, tvRemark, tvSessionRemark, tvStatus, txtDate, txtappointment, view);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
