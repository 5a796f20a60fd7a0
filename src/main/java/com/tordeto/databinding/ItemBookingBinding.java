/*
 * Holds typed references to the views of the item_booking layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind finds each required child by id and throws, naming the first one absent, before any binding
 * exists. When all are found it returns a binding whose fields never change, and getRoot returns
 * the RelativeLayout that holds the whole row.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemBookingBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the root to RelativeLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final ImageView ivBooking;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextViewMx tvName;

  @NonNull
  public final TextViewMx tvTest;

  @NonNull
  public final TextViewMx tvTime;

  @NonNull
  public final TextViewMx tvTitle;

  @NonNull
  public final TextViewMx tvTitleDate;

  /**
   * Private so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private ItemBookingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDetails,
      @NonNull ImageView ivBooking, @NonNull RelativeLayout rl, @NonNull TextViewMx tvName,
      @NonNull TextViewMx tvTest, @NonNull TextViewMx tvTime, @NonNull TextViewMx tvTitle,
      @NonNull TextViewMx tvTitleDate) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.ivBooking = ivBooking;
    this.rl = rl;
    this.tvName = tvName;
    this.tvTest = tvTest;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleDate = tvTitleDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the inflated root itself rather than the parent, while
    // the parent still supplies layout params for the root; attaching is then done by hand.
    // Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_details;
      // Each lookup searches the descendants of rootView, and the first absent view ends the
      // block; if btn_details is found but iv_booking is not, id stays R.id.iv_booking and the
      // message ends with that id's full resource name.
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextViewMx tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      return new ItemBookingBinding((RelativeLayout) rootView, btnDetails, ivBooking, rl, tvName,
          tvTest, tvTime, tvTitle, tvTitleDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
