/*
 * Binds the item_guest_review layout: a LinearLayout root holding one ImageView under the
 * iv_home_guest ID, the same ID the pager item uses. The inflate overloads build the tree and hand
 * it to bind. bind throws a NullPointerException naming that ID if the image is missing.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemGuestReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeGuest;

  private ItemGuestReviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHomeGuest) {
    this.rootView = rootView;
    this.ivHomeGuest = ivHomeGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; addView attaches afterwards when asked, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_guest_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_guest;
      ImageView ivHomeGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGuest == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemGuestReviewBinding((LinearLayout) rootView, ivHomeGuest);
    }
    // id still holds iv_home_guest here, the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
