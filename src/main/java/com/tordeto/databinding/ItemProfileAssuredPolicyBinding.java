/*
 * Binds the item_profile_assured_policy layout: a RelativeLayout root containing a logo card, two
 * ConstraintLayout blocks, an AppCompatTextView and eight TextViewMx fields. inflate creates the
 * tree and defers to bind. bind fetches the twelve children in a fixed order and takes the root
 * itself for rlPersonAssured. It then either builds the binding with all thirteen public fields
 * set or throws a NullPointerException naming the first id that was not found. Nothing here
 * changes after construction.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemProfileAssuredPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ConstraintLayout consChild;

  /**
   * The root itself, the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout rlPersonAssured;

  /**
   * Declared as ConstraintLayout here, while the assured-person item binds the same id name as a
   * RelativeLayout. Each binding casts to its own layout's type.
   */
  @NonNull
  public final ConstraintLayout rlTest;

  @NonNull
  public final AppCompatTextView tvNivaOne;

  @NonNull
  public final TextViewMx tvProfileCutomerId;

  @NonNull
  public final TextViewMx tvProfileDob;

  @NonNull
  public final TextViewMx tvProfileExpireOnValue;

  @NonNull
  public final TextViewMx tvProfilePolicyname;

  @NonNull
  public final TextViewMx tvProfilePolicynameValue;

  @NonNull
  public final TextViewMx tvProfileUsername;

  @NonNull
  public final TextViewMx tvProfileValidFrom;

  @NonNull
  public final TextViewMx tvProfileValidFromValue;

  /**
   * Receives views that bind has already null-checked; rootView and rlPersonAssured arrive as the
   * same object.
   */
  private ItemProfileAssuredPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardLogo, @NonNull ConstraintLayout consChild,
      @NonNull RelativeLayout rlPersonAssured, @NonNull ConstraintLayout rlTest,
      @NonNull AppCompatTextView tvNivaOne, @NonNull TextViewMx tvProfileCutomerId,
      @NonNull TextViewMx tvProfileDob, @NonNull TextViewMx tvProfileExpireOnValue,
      @NonNull TextViewMx tvProfilePolicyname, @NonNull TextViewMx tvProfilePolicynameValue,
      @NonNull TextViewMx tvProfileUsername, @NonNull TextViewMx tvProfileValidFrom,
      @NonNull TextViewMx tvProfileValidFromValue) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.consChild = consChild;
    this.rlPersonAssured = rlPersonAssured;
    this.rlTest = rlTest;
    this.tvNivaOne = tvNivaOne;
    this.tvProfileCutomerId = tvProfileCutomerId;
    this.tvProfileDob = tvProfileDob;
    this.tvProfileExpireOnValue = tvProfileExpireOnValue;
    this.tvProfilePolicyname = tvProfilePolicyname;
    this.tvProfilePolicynameValue = tvProfilePolicynameValue;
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
  public static ItemProfileAssuredPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAssuredPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with it true would return the parent rather than
    // the inflated root, and bind needs the root. addView then attaches the root when asked.
    View root = inflater.inflate(R.layout.item_profile_assured_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileAssuredPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed lookup breaks out with id left on that view's id, so the first missing view in
    // this order is the one reported. For example, if both cardLogo and consChild are absent,
    // cardLogo is named.
    missingId: {
      id = R.id.cardLogo;
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.consChild;
      ConstraintLayout consChild = ViewBindings.findChildViewById(rootView, id);
      if (consChild == null) {
        break missingId;
      }

      // No lookup is done here: the root carries this id, and child searches start below it. A
      // root of another class throws ClassCastException, not the NullPointerException used for
      // missing children.
      RelativeLayout rlPersonAssured = (RelativeLayout) rootView;

      id = R.id.rl_test;
      ConstraintLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.tvNivaOne;
      // Typed as AppCompatTextView, unlike the TextViewMx texts, so the view under this id must be
      // that class or a subclass.
      AppCompatTextView tvNivaOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNivaOne == null) {
        break missingId;
      }

      id = R.id.tv_profile_cutomer_id;
      TextViewMx tvProfileCutomerId = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCutomerId == null) {
        break missingId;
      }

      id = R.id.tv_profile_dob;
      TextViewMx tvProfileDob = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDob == null) {
        break missingId;
      }

      id = R.id.tv_profile_expire_on_value;
      TextViewMx tvProfileExpireOnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileExpireOnValue == null) {
        break missingId;
      }

      id = R.id.tv_profile_policyname;
      TextViewMx tvProfilePolicyname = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePolicyname == null) {
        break missingId;
      }

      id = R.id.tv_profile_policyname_value;
      TextViewMx tvProfilePolicynameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePolicynameValue == null) {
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

      // Only reached once all twelve lookups have found a view.
      return new ItemProfileAssuredPolicyBinding((RelativeLayout) rootView, cardLogo, consChild,
          rlPersonAssured, rlTest, tvNivaOne, tvProfileCutomerId, tvProfileDob,
          tvProfileExpireOnValue, tvProfilePolicyname, tvProfilePolicynameValue, tvProfileUsername,
          tvProfileValidFrom, tvProfileValidFromValue);
    }
    // On a missing child, the remembered id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
