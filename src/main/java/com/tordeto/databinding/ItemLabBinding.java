/*
 * Wraps the item_lab layout so callers reach its thirteen child views through typed public final
 * fields instead of repeated ID lookups. Both inflate overloads inflate the layout and then pass
 * the root to bind, and bind is the only caller of the private constructor, so every instance has
 * every field filled. If any child is absent, bind throws a NullPointerException naming the first
 * missing ID rather than returning a partly filled binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemLabBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final LinearLayout llCosting;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextViewMx tvCost;

  @NonNull
  public final TextViewMx tvCost2;

  @NonNull
  public final TextViewMx tvCostOff;

  @NonNull
  public final TextViewMx tvExtraDiscount;

  @NonNull
  public final TextViewMx tvLoadmore;

  /**
   * Declared as a Button even though tvSelect2 beside it is a plain TextView, so callers get
   * Button methods on this one only.
   */
  @NonNull
  public final Button tvSelect;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextViewMx tvSubtitle;

  @NonNull
  public final TextViewMx tvSuggestion;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Only bind calls this, and only after all thirteen lookups returned non-null views.
   */
  private ItemLabBinding(@NonNull RelativeLayout rootView, @NonNull View bottomBorder,
      @NonNull LinearLayout llCosting, @NonNull RatingBar ratingBar, @NonNull TextViewMx tvCost,
      @NonNull TextViewMx tvCost2, @NonNull TextViewMx tvCostOff,
      @NonNull TextViewMx tvExtraDiscount, @NonNull TextViewMx tvLoadmore, @NonNull Button tvSelect,
      @NonNull TextView tvSelect2, @NonNull TextViewMx tvSubtitle, @NonNull TextViewMx tvSuggestion,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.llCosting = llCosting;
    this.ratingBar = ratingBar;
    this.tvCost = tvCost;
    this.tvCost2 = tvCost2;
    this.tvCostOff = tvCostOff;
    this.tvExtraDiscount = tvExtraDiscount;
    this.tvLoadmore = tvLoadmore;
    this.tvSelect = tvSelect;
    this.tvSelect2 = tvSelect2;
    this.tvSubtitle = tvSubtitle;
    this.tvSuggestion = tvSuggestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but always false for attaching,
    // because attaching through the inflater would make it return the parent rather than the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_lab, parent, false);
    // Attaching by hand keeps one code path; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order and records its ID in id before each lookup, so a break
   * leaves id pointing at the exact view that was missing.
   */
  @NonNull
  public static ItemLabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.bottom_border;
      // findChildViewById searches below rootView. For example, if bottom_border, ll_costing and
      // rating_bar are found but tv_cost is not, the block breaks with id equal to R.id.tv_cost.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.ll_costing;
      LinearLayout llCosting = ViewBindings.findChildViewById(rootView, id);
      if (llCosting == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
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

      id = R.id.tv_cost_off;
      TextViewMx tvCostOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCostOff == null) {
        break missingId;
      }

      id = R.id.tv_extra_discount;
      TextViewMx tvExtraDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDiscount == null) {
        break missingId;
      }

      id = R.id.tv_loadmore;
      TextViewMx tvLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadmore == null) {
        break missingId;
      }

      id = R.id.tv_select;
      Button tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select2;
      TextView tvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextViewMx tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextViewMx tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ItemLabBinding((RelativeLayout) rootView, bottomBorder, llCosting, ratingBar,
          tvCost, tvCost2, tvCostOff, tvExtraDiscount, tvLoadmore, tvSelect, tvSelect2, tvSubtitle,
          tvSuggestion, tvTitle);
    }
    // Turns the int ID into its resource name so the error message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
