/*
 * Binds the filter sheet: a LinearLayout root with an inner layout, two RecyclerViews for
 * categories and values, and three text actions for apply, clear-all and close. Each inflate
 * overload produces a root and passes it to bind. bind looks up all six ids before the private
 * constructor runs, so a binding exists only when the layout has every one of them.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * The root is kept private and returned by getRoot; the six child views are public final fields
 * fixed at bind time.
 */
public final class BottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearIdentfy;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvValue;

  @NonNull
  public final TextViewMx tvApply;

  @NonNull
  public final TextViewMx tvClearAll;

  @NonNull
  public final TextViewMx tvClose;

  /**
   * Private; two RecyclerView and three TextViewMx parameters must stay in the same order as the
   * arguments passed from bind.
   */
  private BottomSheetFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearIdentfy, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvValue, @NonNull TextViewMx tvApply, @NonNull TextViewMx tvClearAll,
      @NonNull TextViewMx tvClose) {
    this.rootView = rootView;
    this.linearIdentfy = linearIdentfy;
    this.rvCategory = rvCategory;
    this.rvValue = rvValue;
    this.tvApply = tvApply;
    this.tvClearAll = tvClearAll;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root; attachToParent decides the
    // attachment separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // linear_identfy is checked first, so if it and any later view are missing, the error names
    // linear_identfy.
    missingId: {
      id = R.id.linear_identfy;
      LinearLayout linearIdentfy = ViewBindings.findChildViewById(rootView, id);
      if (linearIdentfy == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      // Both lists are only located here; nothing in this class sets their adapters or layout
      // managers.
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvValue;
      RecyclerView rvValue = ViewBindings.findChildViewById(rootView, id);
      if (rvValue == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextViewMx tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextViewMx tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextViewMx tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new BottomSheetFilterBinding((LinearLayout) rootView, linearIdentfy, rvCategory,
          rvValue, tvApply, tvClearAll, tvClose);
    }
    // Reached only through a break, and it resolves the name of the id held at that moment; an id
    // these resources do not know throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
