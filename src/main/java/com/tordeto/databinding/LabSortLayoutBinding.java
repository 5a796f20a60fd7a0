/*
 * Binds the fifteen views of the lab_sort_layout layout: five LinearLayouts, five ImageViews and
 * five TextViewMx views. They are named in matching groups for high-to-low sort, low-to-high sort,
 * high-to-low rating, low-to-high rating and reset. The inflate overloads build the tree and pass
 * its root to bind. bind checks each id in the same order as the fields and builds the binding
 * only when all fifteen are present; otherwise it throws an exception naming the first one that is
 * absent.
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

public final class LabSortLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot; the other fields are all views found
   * below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCheckHighToLow;

  @NonNull
  public final ImageView imgCheckHighToLowRating;

  @NonNull
  public final ImageView imgCheckLowToHigh;

  @NonNull
  public final ImageView imgCheckLowToHighRating;

  @NonNull
  public final ImageView imgCheckReset;

  @NonNull
  public final LinearLayout llHighToLowRating;

  @NonNull
  public final LinearLayout llHighToLowSort;

  @NonNull
  public final LinearLayout llLowToHighRating;

  @NonNull
  public final LinearLayout llLowToHighSort;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final TextViewMx tvHighToLow;

  @NonNull
  public final TextViewMx tvHighToLowRating;

  @NonNull
  public final TextViewMx tvLowToHigh;

  @NonNull
  public final TextViewMx tvLowToHighRating;

  @NonNull
  public final TextViewMx tvReset;

  /**
   * Private, so every instance comes through bind after each of the fifteen lookups has returned a
   * non-null view.
   */
  private LabSortLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCheckHighToLow, @NonNull ImageView imgCheckHighToLowRating,
      @NonNull ImageView imgCheckLowToHigh, @NonNull ImageView imgCheckLowToHighRating,
      @NonNull ImageView imgCheckReset, @NonNull LinearLayout llHighToLowRating,
      @NonNull LinearLayout llHighToLowSort, @NonNull LinearLayout llLowToHighRating,
      @NonNull LinearLayout llLowToHighSort, @NonNull LinearLayout llReset,
      @NonNull TextViewMx tvHighToLow, @NonNull TextViewMx tvHighToLowRating,
      @NonNull TextViewMx tvLowToHigh, @NonNull TextViewMx tvLowToHighRating,
      @NonNull TextViewMx tvReset) {
    this.rootView = rootView;
    this.imgCheckHighToLow = imgCheckHighToLow;
    this.imgCheckHighToLowRating = imgCheckHighToLowRating;
    this.imgCheckLowToHigh = imgCheckLowToHigh;
    this.imgCheckLowToHighRating = imgCheckLowToHighRating;
    this.imgCheckReset = imgCheckReset;
    this.llHighToLowRating = llHighToLowRating;
    this.llHighToLowSort = llHighToLowSort;
    this.llLowToHighRating = llLowToHighRating;
    this.llLowToHighSort = llLowToHighSort;
    this.llReset = llReset;
    this.tvHighToLow = tvHighToLow;
    this.tvHighToLowRating = tvHighToLowRating;
    this.tvLowToHigh = tvLowToHigh;
    this.tvLowToHighRating = tvLowToHighRating;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so parent-dependent layout parameters on the root are not applied
   * and the view is left unattached.
   */
  @NonNull
  public static LabSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters match its type; attachment is never left to
    // the inflater.
    View root = inflater.inflate(R.layout.lab_sort_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabSortLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgCheckHighToLow;
      // Lookups stop at the first failure, so only one missing id is ever reported. Example: if
      // both imgCheckReset and ll_reset are absent, the break happens with id equal to
      // R.id.imgCheckReset, and ll_reset is never searched.
      ImageView imgCheckHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckHighToLow == null) {
        break missingId;
      }

      id = R.id.imgCheckHighToLowRating;
      ImageView imgCheckHighToLowRating = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckHighToLowRating == null) {
        break missingId;
      }

      id = R.id.imgCheckLowToHigh;
      ImageView imgCheckLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckLowToHigh == null) {
        break missingId;
      }

      id = R.id.imgCheckLowToHighRating;
      ImageView imgCheckLowToHighRating = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckLowToHighRating == null) {
        break missingId;
      }

      id = R.id.imgCheckReset;
      ImageView imgCheckReset = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckReset == null) {
        break missingId;
      }

      id = R.id.ll_high_to_low_rating;
      LinearLayout llHighToLowRating = ViewBindings.findChildViewById(rootView, id);
      if (llHighToLowRating == null) {
        break missingId;
      }

      id = R.id.ll_high_to_low_sort;
      LinearLayout llHighToLowSort = ViewBindings.findChildViewById(rootView, id);
      if (llHighToLowSort == null) {
        break missingId;
      }

      id = R.id.ll_low_to_high_rating;
      LinearLayout llLowToHighRating = ViewBindings.findChildViewById(rootView, id);
      if (llLowToHighRating == null) {
        break missingId;
      }

      id = R.id.ll_low_to_high_sort;
      LinearLayout llLowToHighSort = ViewBindings.findChildViewById(rootView, id);
      if (llLowToHighSort == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.tv_high_to_low;
      // The found view is assigned to the TextViewMx type here; a view of any other class at
      // tv_high_to_low throws ClassCastException on this assignment.
      TextViewMx tvHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHighToLow == null) {
        break missingId;
      }

      id = R.id.tv_high_to_low_rating;
      TextViewMx tvHighToLowRating = ViewBindings.findChildViewById(rootView, id);
      if (tvHighToLowRating == null) {
        break missingId;
      }

      id = R.id.tv_low_to_high;
      TextViewMx tvLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvLowToHigh == null) {
        break missingId;
      }

      id = R.id.tv_low_to_high_rating;
      TextViewMx tvLowToHighRating = ViewBindings.findChildViewById(rootView, id);
      if (tvLowToHighRating == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextViewMx tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout, or this cast throws ClassCastException after
      // every lookup has already succeeded.
      return new LabSortLayoutBinding((RelativeLayout) rootView, imgCheckHighToLow,
          imgCheckHighToLowRating, imgCheckLowToHigh, imgCheckLowToHighRating, imgCheckReset,
          llHighToLowRating, llHighToLowSort, llLowToHighRating, llLowToHighSort, llReset,
          tvHighToLow, tvHighToLowRating, tvLowToHigh, tvLowToHighRating, tvReset);
    }
    // id still holds the value set just before the failed lookup, so the resource name here is the
    // one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
