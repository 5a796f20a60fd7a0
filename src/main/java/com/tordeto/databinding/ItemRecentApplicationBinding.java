/*
 * Gives typed access to the views of the recent-application item layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up all nine required children by id and only then calls the private
 * constructor, so an instance exists only when every child was found. The root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemRecentApplicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final ImageView ivBooking;

  @NonNull
  public final LinearLayout llApplication;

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
   * Only bind calls this, and only after every lookup returned non-null, so each public field
   * refers to a view inside the hierarchy under rootView.
   */
  private ItemRecentApplicationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDetails,
      @NonNull ImageView ivBooking, @NonNull LinearLayout llApplication,
      @NonNull RelativeLayout rl, @NonNull TextViewMx tvName, @NonNull TextViewMx tvTest,
      @NonNull TextViewMx tvTime, @NonNull TextViewMx tvTitle, @NonNull TextViewMx tvTitleDate) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.ivBooking = ivBooking;
    this.llApplication = llApplication;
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

  @NonNull
  public static ItemRecentApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemRecentApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with the attach flag false lets the parent supply layout params for the root
    // while the next step decides about attaching; bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_recent_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentApplicationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if btn_details is found but iv_booking is not, id is R.id.iv_booking, the remaining
    // seven lookups never run and the exception names iv_booking.
    missingId: {
      id = R.id.btn_details;
      // findChildViewById is generic, so a view of another class under this id fails here with
      // ClassCastException instead of producing null.
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.iv_booking;
      ImageView ivBooking = ViewBindings.findChildViewById(rootView, id);
      if (ivBooking == null) {
        break missingId;
      }

      id = R.id.ll_application;
      LinearLayout llApplication = ViewBindings.findChildViewById(rootView, id);
      if (llApplication == null) {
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

      // This cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child was found.
      return new ItemRecentApplicationBinding((RelativeLayout) rootView, btnDetails, ivBooking,
          llApplication, rl, tvName, tvTest, tvTime, tvTitle, tvTitleDate);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
