/*
 * Gives typed access to the views of the renewed-policy item layout: two images and eight text
 * views under a ConstraintLayout root. Both inflate overloads produce a root and pass it to bind.
 * bind resolves the ten children in a fixed order and calls the private constructor only if all of
 * them exist, so the fields are never null. A missing child ends binding with a
 * NullPointerException that names the missing id. A root of another layout type ends it with a
 * ClassCastException.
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

public final class ItemRenewedPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final TextView tvExpireOn;

  @NonNull
  public final TextView tvMemberAssured;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvPolicyNumber;

  @NonNull
  public final TextView tvPremiumAmount;

  @NonNull
  public final TextView tvRenewNow;

  @NonNull
  public final TextView txtExpiry;

  @NonNull
  public final TextView txtPolicyNumber;

  /**
   * Private, so bind, with its per-view null checks, is the only way to obtain an instance.
   */
  private ItemRenewedPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivForward, @NonNull ImageView ivPolicy, @NonNull TextView tvExpireOn,
      @NonNull TextView tvMemberAssured, @NonNull TextView tvPolicyName,
      @NonNull TextView tvPolicyNumber, @NonNull TextView tvPremiumAmount,
      @NonNull TextView tvRenewNow, @NonNull TextView txtExpiry, @NonNull TextView txtPolicyNumber) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.ivPolicy = ivPolicy;
    this.tvExpireOn = tvExpireOn;
    this.tvMemberAssured = tvMemberAssured;
    this.tvPolicyName = tvPolicyName;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvPremiumAmount = tvPremiumAmount;
    this.tvRenewNow = tvRenewNow;
    this.txtExpiry = txtExpiry;
    this.txtPolicyNumber = txtPolicyNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the XML layout attributes of the root are not resolved against any
   * container and the root is not attached; the caller must add it somewhere.
   */
  @NonNull
  public static ItemRenewedPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewedPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens only through the explicit addView
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_renewed_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewedPolicyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order of these blocks sets which id is reported when several views are missing. If
    // tv_policyName and txtExpiry are both absent, the break at tv_policyName leaves id equal to
    // R.id.tv_policyName, so only that one is named.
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

      // Each R.id constant must match an id declared in the layout, including mixed casings such
      // as tv_expireOn, tvRenewNow and txtExpiry; renaming one in the layout without changing it
      // here stops this class from compiling.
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

      id = R.id.tv_policyNumber;
      TextView tvPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNumber == null) {
        break missingId;
      }

      id = R.id.tv_premiumAmount;
      TextView tvPremiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumAmount == null) {
        break missingId;
      }

      id = R.id.tvRenewNow;
      TextView tvRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewNow == null) {
        break missingId;
      }

      id = R.id.txtExpiry;
      TextView txtExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiry == null) {
        break missingId;
      }

      id = R.id.txtPolicyNumber;
      TextView txtPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemRenewedPolicyBinding((ConstraintLayout) rootView, ivForward, ivPolicy,
          tvExpireOn, tvMemberAssured, tvPolicyName, tvPolicyNumber, tvPremiumAmount, tvRenewNow,
          txtExpiry, txtPolicyNumber);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
