/*
 * Wraps one inflated item_notification layout, exposing its root RelativeLayout and six child
 * views as typed final fields. The inflate overloads build the view tree and hand it to bind. bind
 * finds each child by ID in order and builds the binding only when all six are present; the first
 * missing one ends the search with a NullPointerException that names its ID.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDetails;

  @NonNull
  public final ImageView ivBooking;

  /**
   * Unlike the root, this RelativeLayout is a separate descendant found under the ID rl.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextViewMx tvName;

  @NonNull
  public final TextViewMx tvTest;

  @NonNull
  public final TextViewMx tvTime;

  private ItemNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDetails,
      @NonNull ImageView ivBooking, @NonNull RelativeLayout rl, @NonNull TextViewMx tvName,
      @NonNull TextViewMx tvTest, @NonNull TextViewMx tvTime) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.ivBooking = ivBooking;
    this.rl = rl;
    this.tvName = tvName;
    this.tvTest = tvTest;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; a non-null parent only supplies layout params.
    // Attaching happens in the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it set to the view that was not
    // found; for example, a layout lacking tv_time exits with id equal to R.id.tv_time.
    missingId: {
      id = R.id.btn_details;
      ImageView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.iv_booking;
      ImageView ivBooking = ViewBindings.findChildViewById(rootView, id);
      if (ivBooking == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextViewMx tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextViewMx tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout;
      // this cast runs only after all six lookups succeeded.
      return new ItemNotificationBinding((RelativeLayout) rootView, btnDetails, ivBooking, rl,
          tvName, tvTest, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
