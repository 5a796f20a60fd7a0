/*
 * Binds the item_guest_banner layout, whose root LinearLayout also serves as the card field, with
 * one required ImageView inside it. The inflate overloads build the tree and hand it to bind. bind
 * throws a NullPointerException naming ivBanner's resource if that child is absent.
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

public final class ItemGuestBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView ivBanner;

  private ItemGuestBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.card = card;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuestBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuestBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here; addView below attaches only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_guest_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuestBannerBinding bind(@NonNull View rootView) {
    // card is the root itself, taken by cast because findChildViewById searches only below the
    // root. The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before ivBanner is checked.
    LinearLayout card = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      return new ItemGuestBannerBinding((LinearLayout) rootView, card, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
