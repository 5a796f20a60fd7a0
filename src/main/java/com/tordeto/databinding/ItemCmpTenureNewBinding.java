/*
 * Binds the views of the item_cmp_tenure_new layout to typed final fields. inflate creates the
 * tree and calls bind, which treats the root itself as clMain and looks up five children by id
 * before building the instance. The first child not found aborts binding with a
 * NullPointerException naming its resource.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemCmpTenureNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout llTenure;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommended;

  /**
   * Receives the root twice, as rootView and as clMain, because bind passes the same
   * ConstraintLayout object for both.
   */
  private ItemCmpTenureNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull LinearLayout llTenure,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvDuration, @NonNull TextView tvPrice, @NonNull TextView tvRecommended) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.llTenure = llTenure;
    this.tvDiscount = tvDiscount;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.tvRecommended = tvRecommended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmpTenureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmpTenureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the root view comes back. Attaching to parent, if asked, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmp_tenure_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmpTenureNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMain is the root, not a child. Child lookups never return the root, so it is cast
      // directly, and a root that is not a ConstraintLayout throws ClassCastException before any
      // lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Lookups run in declaration order, and id keeps the last one tried, so the error below
      // reports the first missing view.
      id = R.id.llTenure;
      LinearLayout llTenure = ViewBindings.findChildViewById(rootView, id);
      if (llTenure == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      return new ItemCmpTenureNewBinding((ConstraintLayout) rootView, clMain, llTenure, tvDiscount,
          tvDiscountedPrice, tvDuration, tvPrice, tvRecommended);
    }
    // Only reached through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
