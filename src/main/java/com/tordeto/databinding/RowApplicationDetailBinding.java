/*
 * Gives typed access to the row_application_detail layout. inflate builds the
 * ConstraintLayout-rooted tree, and bind finds a CircleImageView, three TextViews and two plain
 * Views by id. The private constructor stores them once all six were found. A missing id stops
 * binding at that id and raises an exception naming it.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowApplicationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvRound;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSalesRemark;

  @NonNull
  public final TextView tvStatus;

  /**
   * Like viewUnselected, typed only as View, so bind accepts any widget class under this id.
   */
  @NonNull
  public final View viewSelected;

  @NonNull
  public final View viewUnselected;

  private RowApplicationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvRound, @NonNull TextView tvDate, @NonNull TextView tvSalesRemark,
      @NonNull TextView tvStatus, @NonNull View viewSelected, @NonNull View viewUnselected) {
    this.rootView = rootView;
    this.cvRound = cvRound;
    this.tvDate = tvDate;
    this.tvSalesRemark = tvSalesRemark;
    this.tvStatus = tvStatus;
    this.viewSelected = viewSelected;
    this.viewUnselected = viewUnselected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowApplicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding, not the parent, even when the row has been added to the parent.
   */
  @NonNull
  public static RowApplicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_application_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowApplicationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The assignment casts the found view to CircleImageView, so if this id sat on a plain
      // ImageView it would throw ClassCastException here.
      id = R.id.cv_round;
      CircleImageView cvRound = ViewBindings.findChildViewById(rootView, id);
      if (cvRound == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_salesRemark;
      TextView tvSalesRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesRemark == null) {
        break missingId;
      }

      // R.id constants are shared across the app's layouts, and the row_application_no and
      // row_booking_history bindings also look up tv_status. The search here is limited to this
      // rootView's subtree.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      id = R.id.view_unselected;
      View viewUnselected = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselected == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new RowApplicationDetailBinding((ConstraintLayout) rootView, cvRound, tvDate,
          tvSalesRemark, tvStatus, viewSelected, viewUnselected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
