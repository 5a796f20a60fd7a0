/*
 * Binds the item_booking_bmi_index layout's views to typed fields so a row can be filled without
 * searching by id each time. Either inflate overload creates the layout and passes its root to
 * bind, which checks four required children in a fixed order and throws on the first missing one.
 * Once bind succeeds, all fields are non-null and final.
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

public final class ItemBookingBmiIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which never pass null.
   */
  private ItemBookingBmiIndexBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull ImageView ivService, @NonNull ImageView rightIcon, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.border = border;
    this.ivService = ivService;
    this.rightIcon = rightIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingBmiIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingBmiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so that inflate returns the new root; when attachToParent is true the
    // root is added by hand, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_booking_bmi_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingBmiIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      // border is looked up as a plain View, so any view type carrying this id satisfies the
      // check.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of reporting a missing id.
      return new ItemBookingBmiIndexBinding((RelativeLayout) rootView, border, ivService,
          rightIcon, tvTitle);
    }
    // id still holds the failed lookup, so if right_icon were absent the message would name
    // right_icon and not tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
