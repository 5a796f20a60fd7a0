/*
 * Holds the four views of the item_booking3 layout under a RelativeLayout root: a plain View, two
 * image views and a TextViewMx title. Both inflate overloads end in bind, which finds the children
 * in the order border, iv_service, right_icon, tv_title and stops at the first one missing.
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

public final class ItemBooking3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class under the border ID satisfies the lookup.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextViewMx tvTitle;

  private ItemBooking3Binding(@NonNull RelativeLayout rootView, @NonNull View border,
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
  public static ItemBooking3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooking3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the item root and not the parent. addView below
    // covers the attach case and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_booking3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooking3Binding bind(@NonNull View rootView) {
    // The current lookup ID is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.border;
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

      // If the view found under tv_title is not a TextViewMx, the assignment throws
      // ClassCastException rather than the missing-view NullPointerException.
      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBooking3Binding((RelativeLayout) rootView, border, ivService, rightIcon,
          tvTitle);
    }
    // Reached only after a break. For example, with border present but iv_service missing, id is
    // R.id.iv_service and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
