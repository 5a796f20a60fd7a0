/*
 * Binds the item_existing_member_policy layout: a ConstraintLayout root holding a forward
 * ImageView and four TextViews. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up all five children in a fixed order and builds the binding only when every
 * one is found. Otherwise it throws a NullPointerException naming the missing resource, so callers
 * get a complete binding or an exception.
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

public final class ItemExistingMemberPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final TextView tvMemberAssured;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvPolicynumber;

  @NonNull
  public final TextView tvPolicynumberTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private ItemExistingMemberPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivForward, @NonNull TextView tvMemberAssured,
      @NonNull TextView tvPolicyName, @NonNull TextView tvPolicynumber,
      @NonNull TextView tvPolicynumberTitle) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.tvMemberAssured = tvMemberAssured;
    this.tvPolicyName = tvPolicyName;
    this.tvPolicynumber = tvPolicynumber;
    this.tvPolicynumberTitle = tvPolicynumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExistingMemberPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExistingMemberPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_existing_member_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExistingMemberPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view in
    // lookup order.
    missingId: {
      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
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

      id = R.id.tv_policynumber;
      TextView tvPolicynumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicynumber == null) {
        break missingId;
      }

      id = R.id.tv_policynumber_title;
      TextView tvPolicynumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicynumberTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemExistingMemberPolicyBinding((ConstraintLayout) rootView, ivForward,
          tvMemberAssured, tvPolicyName, tvPolicynumber, tvPolicynumberTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
