/*
 * Binds the item_profile_assured_person layout: a RelativeLayout root holding a cancel image, a
 * customer-id row, two inner RelativeLayouts and thirteen labelled text views. Callers either
 * inflate a fresh tree, which goes straight into bind, or pass an existing root to bind directly.
 * bind resolves seventeen children in a fixed order and stops at the first absent one. So a
 * binding exists only when every one of them was found, and its public fields can be read without
 * null checks.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Instances come only from bind, through the private constructor. The public final fields point
 * into the one view tree bind was given.
 */
public final class ItemProfileAssuredPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llCusomterId;

  @NonNull
  public final RelativeLayout relRelation;

  /**
   * Refers to the root itself, so getRoot() and this field return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlPersonAssured;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final TextViewMx tv1;

  @NonNull
  public final TextViewMx tv2;

  @NonNull
  public final TextViewMx tvProfileCutomerId;

  @NonNull
  public final TextViewMx tvProfileCutomerIdValue;

  @NonNull
  public final TextViewMx tvProfileDob;

  @NonNull
  public final TextViewMx tvProfileDobValue;

  @NonNull
  public final TextViewMx tvProfileGender;

  @NonNull
  public final TextViewMx tvProfileGenderValue;

  @NonNull
  public final TextViewMx tvProfileMemberNo;

  @NonNull
  public final TextViewMx tvProfileMemberNoValue;

  @NonNull
  public final TextViewMx tvProfileUsername;

  @NonNull
  public final TextViewMx tvProfileValidFrom;

  @NonNull
  public final TextViewMx tvProfileValidFromValue;

  /**
   * Stores each view as given. bind has already checked all of them for null, so the constructor
   * does not check again.
   */
  private ItemProfileAssuredPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llCusomterId,
      @NonNull RelativeLayout relRelation, @NonNull RelativeLayout rlPersonAssured,
      @NonNull RelativeLayout rlTest, @NonNull TextViewMx tv1, @NonNull TextViewMx tv2,
      @NonNull TextViewMx tvProfileCutomerId, @NonNull TextViewMx tvProfileCutomerIdValue,
      @NonNull TextViewMx tvProfileDob, @NonNull TextViewMx tvProfileDobValue,
      @NonNull TextViewMx tvProfileGender, @NonNull TextViewMx tvProfileGenderValue,
      @NonNull TextViewMx tvProfileMemberNo, @NonNull TextViewMx tvProfileMemberNoValue,
      @NonNull TextViewMx tvProfileUsername, @NonNull TextViewMx tvProfileValidFrom,
      @NonNull TextViewMx tvProfileValidFromValue) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llCusomterId = llCusomterId;
    this.relRelation = relRelation;
    this.rlPersonAssured = rlPersonAssured;
    this.rlTest = rlTest;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvProfileCutomerId = tvProfileCutomerId;
    this.tvProfileCutomerIdValue = tvProfileCutomerIdValue;
    this.tvProfileDob = tvProfileDob;
    this.tvProfileDobValue = tvProfileDobValue;
    this.tvProfileGender = tvProfileGender;
    this.tvProfileGenderValue = tvProfileGenderValue;
    this.tvProfileMemberNo = tvProfileMemberNo;
    this.tvProfileMemberNoValue = tvProfileMemberNoValue;
    this.tvProfileUsername = tvProfileUsername;
    this.tvProfileValidFrom = tvProfileValidFrom;
    this.tvProfileValidFromValue = tvProfileValidFromValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAssuredPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAssuredPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by addView below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_profile_assured_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAssuredPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that was missing, and
    // the later lookups are skipped.
    missingId: {
      id = R.id.iv_cancel;
      // findChildViewById returns the view typed as the declared variable. A view with this id but
      // an unrelated class fails here with ClassCastException rather than coming back null.
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_cusomter_id;
      LinearLayout llCusomterId = ViewBindings.findChildViewById(rootView, id);
      if (llCusomterId == null) {
        break missingId;
      }

      id = R.id.rel_relation;
      RelativeLayout relRelation = ViewBindings.findChildViewById(rootView, id);
      if (relRelation == null) {
        break missingId;
      }

      // Taken by casting rather than lookup because the root holds this id and child lookups never
      // return the root. Because no lookup happens here, id keeps its last value.
      RelativeLayout rlPersonAssured = (RelativeLayout) rootView;

      id = R.id.rl_test;
      RelativeLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      // tv1 and tv2 are required like the rest; if either is missing from the layout, bind throws
      // on every inflation.
      id = R.id.tv1;
      TextViewMx tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextViewMx tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_profile_cutomer_id;
      TextViewMx tvProfileCutomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCutomerId == null) {
        break missingId;
      }

      id = R.id.tv_profile_cutomer_id_value;
      TextViewMx tvProfileCutomerIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCutomerIdValue == null) {
        break missingId;
      }

      id = R.id.tv_profile_dob;
      TextViewMx tvProfileDob = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDob == null) {
        break missingId;
      }

      id = R.id.tv_profile_dob_value;
      TextViewMx tvProfileDobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDobValue == null) {
        break missingId;
      }

      id = R.id.tv_profile_gender;
      TextViewMx tvProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGender == null) {
        break missingId;
      }

      id = R.id.tv_profile_gender_value;
      TextViewMx tvProfileGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileGenderValue == null) {
        break missingId;
      }

      id = R.id.tv_profile_member_no;
      TextViewMx tvProfileMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMemberNo == null) {
        break missingId;
      }

      id = R.id.tv_profile_member_no_value;
      TextViewMx tvProfileMemberNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMemberNoValue == null) {
        break missingId;
      }

      id = R.id.tv_profile_username;
      TextViewMx tvProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileUsername == null) {
        break missingId;
      }

      id = R.id.tv_profile_valid_from;
      TextViewMx tvProfileValidFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileValidFrom == null) {
        break missingId;
      }

      id = R.id.tv_profile_valid_from_value;
      TextViewMx tvProfileValidFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileValidFromValue == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is passed twice, as rootView
      // and as rlPersonAssured.
      return new ItemProfileAssuredPersonBinding((RelativeLayout) rootView, ivCancel, llCusomterId,
          relRelation, rlPersonAssured, rlTest, tv1, tv2, tvProfileCutomerId,
          tvProfileCutomerIdValue, tvProfileDob, tvProfileDobValue, tvProfileGender,
          tvProfileGenderValue, tvProfileMemberNo, tvProfileMemberNoValue, tvProfileUsername,
          tvProfileValidFrom, tvProfileValidFromValue);
    }
    // getResourceName turns the failing id into its package:type/entry name. If tv_profile_dob is
    // absent, for example, the message ends in id/tv_profile_dob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
