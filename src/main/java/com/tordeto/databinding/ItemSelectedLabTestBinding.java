/*
 * Gives typed access to the five children of the selected-lab-test item layout, which has a
 * LinearLayout root. The inflate overloads inflate the layout and then call bind. bind resolves
 * each child by id in order and builds the binding only when all are found, so every field is
 * non-null. If any child is missing, it throws a NullPointerException naming the first missing id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemSelectedLabTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout uses for
   * bottom_border.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final LinearLayout llCosting;

  @NonNull
  public final TextViewMx tvCost;

  @NonNull
  public final TextViewMx tvPrice;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Reachable only from bind, which has already rejected null for each argument.
   */
  private ItemSelectedLabTestBinding(@NonNull LinearLayout rootView, @NonNull View bottomBorder,
      @NonNull LinearLayout llCosting, @NonNull TextViewMx tvCost, @NonNull TextViewMx tvPrice,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.llCosting = llCosting;
    this.tvCost = tvCost;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedLabTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedLabTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true it is added
    // through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_selected_lab_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedLabTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so a break reports the first gap. If only tv_price is
    // missing, the first three lookups succeed, id becomes R.id.tv_price, and tv_title is skipped.
    missingId: {
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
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

      id = R.id.tv_price;
      TextViewMx tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root class throws ClassCastException even
      // when all children exist.
      return new ItemSelectedLabTestBinding((LinearLayout) rootView, bottomBorder, llCosting, tvCost,
          tvPrice, tvTitle);
    }
    // Only reached after a break, when id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
