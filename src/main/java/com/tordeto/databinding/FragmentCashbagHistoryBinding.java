/*
 * Holds typed references to the views of the fragment_cashbag_history layout, whose root is a
 * NestedScrollView. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up the nine child views by id in a fixed order and passes them all to the private
 * constructor. bind can also be called directly on a root that was inflated elsewhere. Every
 * reference is final, so callers read the public fields instead of repeating id lookups.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentCashbagHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract returns the
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivMember;

  @NonNull
  public final LinearLayout linearCashbagHistory;

  @NonNull
  public final TextViewMx pdMember;

  @NonNull
  public final RecyclerView rlCashbagHistory;

  @NonNull
  public final ConstraintLayout rlTest;

  @NonNull
  public final TextViewMx tvMembername;

  @NonNull
  public final TextViewMx tvNoResultFound;

  @NonNull
  public final TextViewMx tvWallet;

  @NonNull
  public final TextViewMx txtWalletBalance;

  /**
   * Private so that an instance comes only from bind, which has already checked that every
   * argument is non-null.
   */
  private FragmentCashbagHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivMember, @NonNull LinearLayout linearCashbagHistory,
      @NonNull TextViewMx pdMember, @NonNull RecyclerView rlCashbagHistory,
      @NonNull ConstraintLayout rlTest, @NonNull TextViewMx tvMembername,
      @NonNull TextViewMx tvNoResultFound, @NonNull TextViewMx tvWallet,
      @NonNull TextViewMx txtWalletBalance) {
    this.rootView = rootView;
    this.ivMember = ivMember;
    this.linearCashbagHistory = linearCashbagHistory;
    this.pdMember = pdMember;
    this.rlCashbagHistory = rlCashbagHistory;
    this.rlTest = rlTest;
    this.tvMembername = tvMembername;
    this.tvNoResultFound = tvNoResultFound;
    this.tvWallet = tvWallet;
    this.txtWalletBalance = txtWalletBalance;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashbagHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout_ attributes have no
    // parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashbagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent is still passed so layout params are built
    // for it, and attaching is done separately below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cashbag_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashbagHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id before the search, so after a break id still names the view that was
      // not found. For example, if tv_wallet is absent, the first seven lookups pass and id holds
      // R.id.tv_wallet.
      id = R.id.ivMember;
      AppCompatImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.linear_cashbag_history;
      LinearLayout linearCashbagHistory = ViewBindings.findChildViewById(rootView, id);
      if (linearCashbagHistory == null) {
        break missingId;
      }

      id = R.id.pd_member;
      TextViewMx pdMember = ViewBindings.findChildViewById(rootView, id);
      if (pdMember == null) {
        break missingId;
      }

      id = R.id.rl_cashbag_history;
      RecyclerView rlCashbagHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlCashbagHistory == null) {
        break missingId;
      }

      id = R.id.rl_test;
      ConstraintLayout rlTest = ViewBindings.findChildViewById(rootView, id);
      if (rlTest == null) {
        break missingId;
      }

      id = R.id.tv_membername;
      TextViewMx tvMembername = ViewBindings.findChildViewById(rootView, id);
      if (tvMembername == null) {
        break missingId;
      }

      id = R.id.tv_no_result_found;
      TextViewMx tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextViewMx tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.txtWalletBalance;
      TextViewMx txtWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalance == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentCashbagHistoryBinding((NestedScrollView) rootView, ivMember,
          linearCashbagHistory, pdMember, rlCashbagHistory, rlTest, tvMembername, tvNoResultFound,
          tvWallet, txtWalletBalance);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
