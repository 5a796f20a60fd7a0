/*
 * Gives typed access to the views of the selected-cart item layout: a border view, a remove icon,
 * a costing container and three text views under a LinearLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each of the six children by id and
 * calls the private constructor only if all are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemSelectedCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_border satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llCosting;

  @NonNull
  public final TextViewMx tvCost;

  @NonNull
  public final TextViewMx tvCost2;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private, so instances come only from bind, after all six views have passed their null checks.
   */
  private ItemSelectedCartBinding(@NonNull LinearLayout rootView, @NonNull View bottomBorder,
      @NonNull ImageView ivRemove, @NonNull LinearLayout llCosting, @NonNull TextViewMx tvCost,
      @NonNull TextViewMx tvCost2, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.ivRemove = ivRemove;
    this.llCosting = llCosting;
    this.tvCost = tvCost;
    this.tvCost2 = tvCost2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false lets a given parent supply layout params without
    // attaching; attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedCartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Because id is reassigned just before each lookup, a break leaves it pointing at the failing
    // view. If bottom_border, iv_remove and ll_costing are found but tv_cost is not, id is
    // R.id.tv_cost, and tv_cost2 and tv_title are not checked.
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ll_costing;
      LinearLayout llCosting = ViewBindings.findChildViewById(rootView, id);
      if (llCosting == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextViewMx tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost2;
      TextViewMx tvCost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCost2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; it throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemSelectedCartBinding((LinearLayout) rootView, bottomBorder, ivRemove, llCosting,
          tvCost, tvCost2, tvTitle);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
