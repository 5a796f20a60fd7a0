/*
 * Holds typed references to the views of the item_cmp_tenure layout, so callers read fields
 * instead of searching the tree themselves. Either inflate overload builds the view tree and hands
 * it to bind, which looks up every required child by id and then passes the found views to the
 * private constructor in one step. Once built, an instance never changes: each field is final and
 * points into the single tree whose top is returned by getRoot. If any child is absent, binding
 * stops with a NullPointerException naming that child's resource, so a half-filled instance never
 * exists.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

/**
 * Instances come only from bind, because the constructor is private, and each field is set once
 * and is non-null after construction.
 */
public final class ItemCmpTenureBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. It stays private and is exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout llDuration;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final RecyclerView rvEngagementJourney;

  @NonNull
  public final RecyclerView rvExpectedOutcome;

  @NonNull
  public final RecyclerView rvPlanOfAction;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvBenefitsIncluded;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEngagementJourney;

  @NonNull
  public final TextView tvExpectedOutcome;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvStartFromMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvmonth;

  @NonNull
  public final View view;

  @NonNull
  public final NestedScrollView viewMain;

  /**
   * Only bind calls this, after checking every argument for null. The argument order must match
   * the call in bind exactly, because many parameters share a type and a swapped pair would still
   * compile.
   */
  private ItemCmpTenureBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llDuration, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvDescription,
      @NonNull RecyclerView rvEngagementJourney, @NonNull RecyclerView rvExpectedOutcome,
      @NonNull RecyclerView rvPlanOfAction, @NonNull TextView tvActualPrice,
      @NonNull TextView tvBenefitsIncluded, @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvDuration,
      @NonNull TextView tvEngagementJourney, @NonNull TextView tvExpectedOutcome,
      @NonNull TextView tvPlan, @NonNull TextView tvRecommended,
      @NonNull TextView tvStartFromMonth, @NonNull TextView tvTitle, @NonNull TextView tvmonth,
      @NonNull View view, @NonNull NestedScrollView viewMain) {
    this.rootView = rootView;
    this.llDuration = llDuration;
    this.llMain = llMain;
    this.rvBenefits = rvBenefits;
    this.rvDescription = rvDescription;
    this.rvEngagementJourney = rvEngagementJourney;
    this.rvExpectedOutcome = rvExpectedOutcome;
    this.rvPlanOfAction = rvPlanOfAction;
    this.tvActualPrice = tvActualPrice;
    this.tvBenefitsIncluded = tvBenefitsIncluded;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDuration = tvDuration;
    this.tvEngagementJourney = tvEngagementJourney;
    this.tvExpectedOutcome = tvExpectedOutcome;
    this.tvPlan = tvPlan;
    this.tvRecommended = tvRecommended;
    this.tvStartFromMonth = tvStartFromMonth;
    this.tvTitle = tvTitle;
    this.tvmonth = tvmonth;
    this.view = view;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_ attributes get no LayoutParams until some
   * container adds the view.
   */
  @NonNull
  public static ItemCmpTenureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmpTenureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than the parent. The
    // parent is still used to build matching LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_cmp_tenure, parent, false);
    // With attachToParent true and parent null, parent.addView throws a NullPointerException, so
    // callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmpTenureBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on the first missing view. Reaching the return
    // inside means all twenty-one lookups succeeded.
    missingId: {
      id = R.id.llDuration;
      // findChildViewById searches the root's descendants, not the root itself. A view with this
      // id but of another class makes this assignment throw ClassCastException rather than yield
      // null.
      ConstraintLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      // Checks run in field order, so if both rvBenefits and tvTitle were absent, only rvBenefits
      // would be reported.
      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.rvEngagementJourney;
      RecyclerView rvEngagementJourney = ViewBindings.findChildViewById(rootView, id);
      if (rvEngagementJourney == null) {
        break missingId;
      }

      id = R.id.rvExpectedOutcome;
      RecyclerView rvExpectedOutcome = ViewBindings.findChildViewById(rootView, id);
      if (rvExpectedOutcome == null) {
        break missingId;
      }

      id = R.id.rvPlanOfAction;
      RecyclerView rvPlanOfAction = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanOfAction == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextView tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvBenefitsIncluded;
      TextView tvBenefitsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsIncluded == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEngagementJourney;
      TextView tvEngagementJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvEngagementJourney == null) {
        break missingId;
      }

      id = R.id.tvExpectedOutcome;
      TextView tvExpectedOutcome = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedOutcome == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvStartFromMonth;
      TextView tvStartFromMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFromMonth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvmonth;
      TextView tvmonth = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth == null) {
        break missingId;
      }

      // The target type is plain View, so a widget of any class with this id passes the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewMain;
      NestedScrollView viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found. A root that
      // holds every child but is not a LinearLayout fails with ClassCastException instead of the
      // missing-view error.
      return new ItemCmpTenureBinding((LinearLayout) rootView, llDuration, llMain, rvBenefits,
          rvDescription, rvEngagementJourney, rvExpectedOutcome, rvPlanOfAction, tvActualPrice,
          tvBenefitsIncluded, tvDiscount, tvDiscountPrice, tvDuration, tvEngagementJourney,
          tvExpectedOutcome, tvPlan, tvRecommended, tvStartFromMonth, tvTitle, tvmonth, view,
          viewMain);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
