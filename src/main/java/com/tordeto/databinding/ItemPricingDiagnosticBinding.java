/*
 * Holds typed references into the item_pricing_diagnostic layout, whose root is a LinearLayout.
 * inflate builds the view tree and hands the root to bind. bind looks up each required child by id
 * and either returns a binding with every field filled or throws, naming the first id it could not
 * find. All fields are final and are set once by the private constructor, which only bind calls.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemPricingDiagnosticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View border2;

  @NonNull
  public final CardView cvTotal;

  @NonNull
  public final CardView cvTotalBalance;

  /**
   * Same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout rlPersonAssured;

  @NonNull
  public final TextViewMx tvAvailableBalance;

  @NonNull
  public final TextViewMx tvAvailableBalanceValue;

  private ItemPricingDiagnosticBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull View border2, @NonNull CardView cvTotal, @NonNull CardView cvTotalBalance,
      @NonNull LinearLayout rlPersonAssured, @NonNull TextViewMx tvAvailableBalance,
      @NonNull TextViewMx tvAvailableBalanceValue) {
    this.rootView = rootView;
    this.border = border;
    this.border2 = border2;
    this.cvTotal = cvTotal;
    this.cvTotalBalance = cvTotalBalance;
    this.rlPersonAssured = rlPersonAssured;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricingDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricingDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller wants to attach, so the parent only supplies
    // layout params. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pricing_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricingDiagnosticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.cv_total;
      CardView cvTotal = ViewBindings.findChildViewById(rootView, id);
      if (cvTotal == null) {
        break missingId;
      }

      id = R.id.cv_total_balance;
      CardView cvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalBalance == null) {
        break missingId;
      }

      // The root carries this id, and findChildViewById searches only below the root, so the root
      // is cast instead of looked up. A root of any other type throws ClassCastException.
      LinearLayout rlPersonAssured = (LinearLayout) rootView;

      id = R.id.tv_available_balance;
      TextViewMx tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_available_balance_value;
      TextViewMx tvAvailableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceValue == null) {
        break missingId;
      }

      return new ItemPricingDiagnosticBinding((LinearLayout) rootView, border, border2, cvTotal,
          cvTotalBalance, rlPersonAssured, tvAvailableBalance, tvAvailableBalanceValue);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if
    // border is found and border2 is not, the message names border2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
