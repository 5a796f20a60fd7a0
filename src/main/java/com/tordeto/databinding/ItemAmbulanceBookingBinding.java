/*
 * Binds an item_ambulance_booking row rooted in a ConstraintLayout, exposing an image, a title
 * container, two text views and a plain view. The inflate overloads create the tree and pass it to
 * bind, which looks up each child by id in order and builds the binding only after all five are
 * found. A missing child stops the sequence and raises a NullPointerException naming that child's
 * id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemAmbulanceBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ItemAmbulanceBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llTitle = llTitle;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmbulanceBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmbulanceBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while the parent still shapes the layout params;
    // attaching follows only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ambulance_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmbulanceBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // First of five ordered lookups; if ivImage and tvPrice were both absent, the exception
      // would name ivImage because the block is left at the first null.
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all five children found; the root cast requires a ConstraintLayout at
      // the top of the layout, otherwise ClassCastException is thrown here.
      return new ItemAmbulanceBookingBinding((ConstraintLayout) rootView, ivImage, llTitle, tvPrice,
          tvTitle, view);
    }
    // id holds the failing lookup, turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
