/*
 * Wraps the inflated fragment_cmp_tenure layout, holding non-null references to its root
 * ConstraintLayout and twenty child views so callers can use fields instead of repeated id
 * lookups. Control runs from either inflate overload into bind, which looks up every required
 * child under the root in a fixed order and either builds the object through the private
 * constructor or throws on the first absent id. Once built, the object only hands out the
 * references it was given, and getRoot returns the same view that bind received.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentCmpTenureBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id btn_continue, so the field name and the id spelling differ here;
   * the other fields in this class mirror their ids directly.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ConstraintLayout clCallback;

  @NonNull
  public final ConstraintLayout clCallbackMain;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCloseCallback;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvEngagementJourney;

  @NonNull
  public final RecyclerView rvExpectedOutcome;

  @NonNull
  public final RecyclerView rvPlanOfAction;

  @NonNull
  public final RecyclerView rvTenure;

  @NonNull
  public final RecyclerView rvfaq;

  @NonNull
  public final TextView tvBenefitsIncluded;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEngagementJourney;

  @NonNull
  public final TextView tvExpectedOutcome;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvfaq;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is checked again here
   * and each field is set exactly once.
   */
  private FragmentCmpTenureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue,
      @NonNull ConstraintLayout clCallback, @NonNull ConstraintLayout clCallbackMain,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivCall,
      @NonNull ImageView ivCloseCallback, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvBenefits,
      @NonNull RecyclerView rvEngagementJourney, @NonNull RecyclerView rvExpectedOutcome,
      @NonNull RecyclerView rvPlanOfAction, @NonNull RecyclerView rvTenure,
      @NonNull RecyclerView rvfaq, @NonNull TextView tvBenefitsIncluded, @NonNull TextView tvCall,
      @NonNull TextView tvEngagementJourney, @NonNull TextView tvExpectedOutcome,
      @NonNull TextView tvPlan, @NonNull TextView tvfaq) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clCallback = clCallback;
    this.clCallbackMain = clCallbackMain;
    this.clMain = clMain;
    this.ivCall = ivCall;
    this.ivCloseCallback = ivCloseCallback;
    this.ivInfo = ivInfo;
    this.llNoData = llNoData;
    this.rvBenefits = rvBenefits;
    this.rvEngagementJourney = rvEngagementJourney;
    this.rvExpectedOutcome = rvExpectedOutcome;
    this.rvPlanOfAction = rvPlanOfAction;
    this.rvTenure = rvTenure;
    this.rvfaq = rvfaq;
    this.tvBenefitsIncluded = tvBenefitsIncluded;
    this.tvCall = tvCall;
    this.tvEngagementJourney = tvEngagementJourney;
    this.tvExpectedOutcome = tvExpectedOutcome;
    this.tvPlan = tvPlan;
    this.tvfaq = tvfaq;
  }

  /**
   * Returns the root that bind cast, which callers such as a fragment's view creation step can
   * hand to the framework as the content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent and never attaches it, so the caller is responsible for adding
   * it to a hierarchy.
   */
  @NonNull
  public static FragmentCmpTenureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmpTenureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when attaching is wanted; a non-null
    // parent is still passed so it can supply layout parameters for the root, and the actual
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.fragment_cmp_tenure, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent at this point, so if bind throws, the inflated view
    // stays attached.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, provided it is a ConstraintLayout whose subtree
   * contains every id below.
   */
  @NonNull
  public static FragmentCmpTenureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest one in this
      // sequence is reported.
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clCallback;
      ConstraintLayout clCallback = ViewBindings.findChildViewById(rootView, id);
      if (clCallback == null) {
        break missingId;
      }

      id = R.id.clCallbackMain;
      ConstraintLayout clCallbackMain = ViewBindings.findChildViewById(rootView, id);
      if (clCallbackMain == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivCloseCallback;
      ImageView ivCloseCallback = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCallback == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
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

      id = R.id.rvTenure;
      RecyclerView rvTenure = ViewBindings.findChildViewById(rootView, id);
      if (rvTenure == null) {
        break missingId;
      }

      id = R.id.rvfaq;
      RecyclerView rvfaq = ViewBindings.findChildViewById(rootView, id);
      if (rvfaq == null) {
        break missingId;
      }

      id = R.id.tvBenefitsIncluded;
      TextView tvBenefitsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsIncluded == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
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

      id = R.id.tvfaq;
      TextView tvfaq = ViewBindings.findChildViewById(rootView, id);
      if (tvfaq == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead.
      return new FragmentCmpTenureBinding((ConstraintLayout) rootView, btnContinue, clCallback,
          clCallbackMain, clMain, ivCall, ivCloseCallback, ivInfo, llNoData, rvBenefits,
          rvEngagementJourney, rvExpectedOutcome, rvPlanOfAction, rvTenure, rvfaq,
          tvBenefitsIncluded, tvCall, tvEngagementJourney, tvExpectedOutcome, tvPlan, tvfaq);
    }
    // For example, if every view up to tvBenefitsIncluded is found but tvCall is not, id still
    // holds R.id.tvCall and this resolves it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
