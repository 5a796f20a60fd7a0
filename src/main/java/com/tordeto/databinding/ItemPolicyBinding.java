/*
 * Binds the item_policy layout, a RelativeLayout root with two images, a renew container and six
 * text fields. inflate inflates the layout and passes the root to bind. bind looks up nine child
 * IDs in order and builds the instance only if all are found, so every public field is non-null. A
 * missing child throws a NullPointerException carrying that child's resource name.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemPolicyBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivPolicy;

  /**
   * Declared as LinearLayout, so the llRenewNow widget in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llRenewNow;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvExpireOn;

  @NonNull
  public final TextView tvMemberAssured;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvPremiumAmount;

  @NonNull
  public final TextView tvRenew;

  private ItemPolicyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivForward,
      @NonNull ImageView ivPolicy, @NonNull LinearLayout llRenewNow, @NonNull TextView tvDaysLeft,
      @NonNull TextView tvExpireOn, @NonNull TextView tvMemberAssured,
      @NonNull TextView tvPolicyName, @NonNull TextView tvPremiumAmount,
      @NonNull TextView tvRenew) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.ivPolicy = ivPolicy;
    this.llRenewNow = llRenewNow;
    this.tvDaysLeft = tvDaysLeft;
    this.tvExpireOn = tvExpireOn;
    this.tvMemberAssured = tvMemberAssured;
    this.tvPolicyName = tvPolicyName;
    this.tvPremiumAmount = tvPremiumAmount;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; adding getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attach stays false so the returned
    // view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_policy, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPolicyBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up when a break occurs; e.g. if tv_days_left is missing, id
    // equals R.id.tv_days_left and the five later text lookups are skipped.
    missingId: {
      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.llRenewNow;
      LinearLayout llRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (llRenewNow == null) {
        break missingId;
      }

      id = R.id.tv_days_left;
      TextView tvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeft == null) {
        break missingId;
      }

      id = R.id.tv_expireOn;
      TextView tvExpireOn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireOn == null) {
        break missingId;
      }

      id = R.id.tv_memberAssured;
      TextView tvMemberAssured = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberAssured == null) {
        break missingId;
      }

      id = R.id.tv_policyName;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_premiumAmount;
      TextView tvPremiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumAmount == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      // Cast to RelativeLayout only after all nine lookups succeed; a root of any other type
      // throws ClassCastException here.
      return new ItemPolicyBinding((RelativeLayout) rootView, ivForward, ivPolicy, llRenewNow,
          tvDaysLeft, tvExpireOn, tvMemberAssured, tvPolicyName, tvPremiumAmount, tvRenew);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
