/*
 * Binds the item_guest_home_pager layout: a LinearLayout root with a single required ImageView.
 * The inflate overloads build the tree and pass it to bind. bind throws a NullPointerException
 * naming iv_home_guest if that child is absent.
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

public final class ItemGuestHomePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeGuest;

  private ItemGuestHomePagerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeGuest) {
    this.rootView = rootView;
    this.ivHomeGuest = ivHomeGuest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attaching is done
    // by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guest_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestHomePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_guest;
      ImageView ivHomeGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGuest == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGuestHomePagerBinding((LinearLayout) rootView, ivHomeGuest);
    }
    // Reached only on the break above, with id still set to iv_home_guest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
