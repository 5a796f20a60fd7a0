/*
 * Wraps one inflated item_my_policy layout so callers read its views through typed final fields
 * instead of repeated lookups. Both inflate overloads lead into bind, which looks up each required
 * child by ID in a fixed order and then passes the found views to the private constructor. A
 * binding therefore exists only when every lookup succeeded. The root view is returned as a
 * RelativeLayout by getRoot and is also stored as rlPersonAssured, so those two refer to the same
 * view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemMyPolicyBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPolicyType;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by ID: bind stores the root itself here, so changing this view's layout or
   * listeners affects the whole item.
   */
  @NonNull
  public final RelativeLayout rlPersonAssured;

  @NonNull
  public final ConstraintLayout rlTest;

  @NonNull
  public final TextViewMx tvApplicationNo;

  @NonNull
  public final TextViewMx tvApplicationNoTitle;

  @NonNull
  public final TextViewMx tvCoverAmount;

  @NonNull
  public final TextViewMx tvCoverAmountTitle;

  @NonNull
  public final TextViewMx tvPolicyAmount;

  @NonNull
  public final TextViewMx tvPolicyTerm;

  @NonNull
  public final TextViewMx tvPolicyTermTitle;

  @NonNull
  public final TextViewMx tvPremPaid;

  @NonNull
  public final TextViewMx tvPremTitle;

  /**
   * Private and called only from bind after every view has been found, so each field is guaranteed
   * to hold a view.
   */
  private ItemMyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPolicyType,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlPersonAssured,
      @NonNull ConstraintLayout rlTest, @NonNull TextViewMx tvApplicationNo,
      @NonNull TextViewMx tvApplicationNoTitle, @NonNull TextViewMx tvCoverAmount,
      @NonNull TextViewMx tvCoverAmountTitle, @NonNull TextViewMx tvPolicyAmount,
      @NonNull TextViewMx tvPolicyTerm, @NonNull TextViewMx tvPolicyTermTitle,
      @NonNull TextViewMx tvPremPaid, @NonNull TextViewMx tvPremTitle) {
    this.rootView = rootView;
    this.imgPolicyType = imgPolicyType;
    this.ivBack = ivBack;
    this.rlPersonAssured = rlPersonAssured;
    this.rlTest = rlTest;
    this.tvApplicationNo = tvApplicationNo;
    this.tvApplicationNoTitle = tvApplicationNoTitle;
    this.tvCoverAmount = tvCoverAmount;
    this.tvCoverAmountTitle = tvCoverAmountTitle;
    this.tvPolicyAmount = tvPolicyAmount;
    this.tvPolicyTerm = tvPolicyTerm;
    this.tvPolicyTermTitle = tvPolicyTermTitle;
    this.tvPremPaid = tvPremPaid;
    this.tvPremTitle = tvPremTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to be resolved
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the inflater
    // never attaches it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_my_policy, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPolicyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the exception below.
    missingId: {
      id = R.id.imgPolicyType;
      ImageView imgPolicyType = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicyType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself serves as rlPersonAssured; this cast throws ClassCastException if the root
      // is not a RelativeLayout, before any later lookup runs.
      RelativeLayout rlPersonAssured = (RelativeLayout) rootView;

      id = R.id.rl_test;
      ConstraintLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.tv_application_no;
      TextViewMx tvApplicationNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNo == null) {
        break missingId;
      }

      id = R.id.tv_application_no_title;
      TextViewMx tvApplicationNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_cover_amount;
      TextViewMx tvCoverAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAmount == null) {
        break missingId;
      }

      id = R.id.tv_cover_amount_title;
      TextViewMx tvCoverAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_policy_amount;
      TextViewMx tvPolicyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAmount == null) {
        break missingId;
      }

      id = R.id.tv_policy_term;
      TextViewMx tvPolicyTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTerm == null) {
        break missingId;
      }

      id = R.id.tv_policy_term_title;
      TextViewMx tvPolicyTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTermTitle == null) {
        break missingId;
      }

      id = R.id.tv_prem_paid;
      TextViewMx tvPremPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPremPaid == null) {
        break missingId;
      }

      id = R.id.tv_prem_title;
      TextViewMx tvPremTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new ItemMyPolicyBinding((RelativeLayout) rootView, imgPolicyType, ivBack,
          rlPersonAssured, rlTest, tvApplicationNo, tvApplicationNoTitle, tvCoverAmount,
          tvCoverAmountTitle, tvPolicyAmount, tvPolicyTerm, tvPolicyTermTitle, tvPremPaid,
          tvPremTitle);
    }
    // For example, if tv_cover_amount is absent, id still holds R.id.tv_cover_amount here, so the
    // message carries that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
