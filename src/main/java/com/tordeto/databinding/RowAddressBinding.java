/*
 * Binds the row_address layout: inflate creates the tree, and bind fetches the check image and two
 * TextViewMx labels by id. The resulting object holds them as final fields for the row's caller.
 * Lookups run in a fixed order and stop at the first missing id, which is then named in the
 * exception.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rbCheckAddress;

  @NonNull
  public final TextViewMx tvAddress;

  @NonNull
  public final TextViewMx tvName;

  private RowAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rbCheckAddress,
      @NonNull TextViewMx tvAddress, @NonNull TextViewMx tvName) {
    this.rootView = rootView;
    this.rbCheckAddress = rbCheckAddress;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with a null parent, so the root gets no layout params
    // from a container.
    View root = inflater.inflate(R.layout.row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rb_check_address;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // for a root that is not a ViewGroup, so in that case this first lookup already breaks out.
      ImageView rbCheckAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextViewMx tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RowAddressBinding((ConstraintLayout) rootView, rbCheckAddress, tvAddress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
