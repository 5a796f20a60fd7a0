/*
 * Wraps the applied-coupon row layout with direct references to its check image and three text
 * views. Either inflate overload produces the tree and passes it to bind. bind resolves the four
 * ids in order and throws, naming the first one absent, so the private constructor only receives
 * views that were found.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class RowCouponAppliedBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that class; any other root
   * type throws ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final TextView tvBenefit;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvRemove;

  private RowCouponAppliedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDone,
      @NonNull TextView tvBenefit, @NonNull TextView tvCoupon, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.imgDone = imgDone;
    this.tvBenefit = tvBenefit;
    this.tvCoupon = tvCoupon;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCouponAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCouponAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching happens below, and bind runs
    // on the same view whether or not it was attached.
    View root = inflater.inflate(R.layout.row_coupon_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCouponAppliedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.tv_benefit;
      TextView tvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefit == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, so every field of the result is set
      // and no later null check is needed.
      return new RowCouponAppliedBinding((ConstraintLayout) rootView, imgDone, tvBenefit, tvCoupon,
          tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
