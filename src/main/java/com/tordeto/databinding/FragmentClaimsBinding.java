/*
 * Binds the fragment_claims layout, rooted in a LinearLayout, to twelve typed fields, including a
 * Toolbar, a RecyclerView and a LottieAnimationView. The inflate overloads create the tree and
 * call bind. bind looks up every child by id in a fixed order, stops at the first one that is
 * absent and throws with its resource name, so only a full set of views reaches the private
 * constructor. bind can also wrap a root inflated elsewhere, provided it is a LinearLayout.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentClaimsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LottieAnimationView ivLoad;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llGateKeeper;

  /**
   * Here loading_spinner is a ProgressBar. In fragment_cdm_bookings the same id is an included
   * layout bound through ProgressLayoutBinding, so each binding's lookup is typed to its own
   * layout.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RelativeLayout rlClaimView;

  @NonNull
  public final LinearLayout rlNoResult;

  @NonNull
  public final RecyclerView rvClaims;

  /**
   * This is the appcompat Toolbar, so the view at this id must be
   * androidx.appcompat.widget.Toolbar or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvClaimError;

  @NonNull
  public final TextView tvSubmitClaim;

  @NonNull
  public final TextViewMx tvTitle;

  private FragmentClaimsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LottieAnimationView ivLoad, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llGateKeeper, @NonNull ProgressBar loadingSpinner,
      @NonNull RelativeLayout rlClaimView, @NonNull LinearLayout rlNoResult,
      @NonNull RecyclerView rvClaims, @NonNull Toolbar toolbar, @NonNull TextViewMx tvClaimError,
      @NonNull TextView tvSubmitClaim, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivLoad = ivLoad;
    this.ivNoData = ivNoData;
    this.llGateKeeper = llGateKeeper;
    this.loadingSpinner = loadingSpinner;
    this.rlClaimView = rlClaimView;
    this.rlNoResult = rlNoResult;
    this.rvClaims = rvClaims;
    this.toolbar = toolbar;
    this.tvClaimError = tvClaimError;
    this.tvSubmitClaim = tvSubmitClaim;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by the addView below only when requested.
    // That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_claims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. With
      // both et_search and toolbar absent, the message names et_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_load;
      // This view comes from the Lottie library. The lookup's generic type must match the view
      // class at this id, or a ClassCastException is thrown at this assignment.
      LottieAnimationView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_gateKeeper;
      LinearLayout llGateKeeper = ViewBindings.findChildViewById(rootView, id);
      if (llGateKeeper == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rl_claim_view;
      RelativeLayout rlClaimView = ViewBindings.findChildViewById(rootView, id);
      if (rlClaimView == null) {
        break missingId;
      }

      id = R.id.rl_no_result;
      LinearLayout rlNoResult = ViewBindings.findChildViewById(rootView, id);
      if (rlNoResult == null) {
        break missingId;
      }

      id = R.id.rv_claims;
      RecyclerView rvClaims = ViewBindings.findChildViewById(rootView, id);
      if (rvClaims == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_claim_error;
      TextViewMx tvClaimError = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimError == null) {
        break missingId;
      }

      id = R.id.tv_submitClaim;
      TextView tvSubmitClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitClaim == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached with all twelve views found. rootView is cast to LinearLayout, which fails for any
      // other root type.
      return new FragmentClaimsBinding((LinearLayout) rootView, etSearch, ivLoad, ivNoData,
          llGateKeeper, loadingSpinner, rlClaimView, rlNoResult, rvClaims, toolbar, tvClaimError,
          tvSubmitClaim, tvTitle);
    }
    // Resolves the id through rootView's resources into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
