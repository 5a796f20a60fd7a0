/*
 * Wraps one inflated layout in a holder whose public final fields reference twelve of its child
 * views plus the root. Callers use either inflate overload, which inflates the layout and passes
 * its root to bind, or call bind on a view they already have. bind looks up each child by id in a
 * fixed order and builds the holder only when every lookup succeeds, so a returned instance never
 * has a null field. The first absent id instead ends in a NullPointerException that names it.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentExisitingMemberPolicyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as a RelativeLayout; bind casts the root to that
   * type before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivDownloadReport;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Typed as a LottieAnimationView, so animation calls work on it without a cast.
   */
  @NonNull
  public final LottieAnimationView ivSorry;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout rlNoPolicy;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvClaimError;

  @NonNull
  public final TextViewMx tvHeading;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind has already rejected every
   * null argument.
   */
  private FragmentExisitingMemberPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibBack, @NonNull ImageView ivDownloadReport,
      @NonNull ImageView ivNoData, @NonNull ImageView ivRefresh,
      @NonNull LottieAnimationView ivSorry, @NonNull LinearLayout llReport,
      @NonNull LinearLayout rlNoPolicy, @NonNull RecyclerView rvPolicy, @NonNull Toolbar toolbar,
      @NonNull TextViewMx tvClaimError, @NonNull TextViewMx tvHeading, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivDownloadReport = ivDownloadReport;
    this.ivNoData = ivNoData;
    this.ivRefresh = ivRefresh;
    this.ivSorry = ivSorry;
    this.llReport = llReport;
    this.rlNoPolicy = rlNoPolicy;
    this.rvPolicy = rvPolicy;
    this.toolbar = toolbar;
    this.tvClaimError = tvClaimError;
    this.tvHeading = tvHeading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExisitingMemberPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExisitingMemberPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind receives the
    // layout's own root and not the parent that an attaching inflate would return. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_exisiting_member_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExisitingMemberPolicyBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    // Lookups run in a fixed order, and that order decides which id is reported when several are
    // missing. If iv_no_data and tv_title are both absent, the check for iv_no_data breaks first,
    // and only that name reaches the exception.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_downloadReport;
      ImageView ivDownloadReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadReport == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_sorry;
      LottieAnimationView ivSorry = ViewBindings.findChildViewById(rootView, id);
      if (ivSorry == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.rl_noPolicy;
      LinearLayout rlNoPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlNoPolicy == null) {
        break missingId;
      }

      id = R.id.rv_policy;
      RecyclerView rvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicy == null) {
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

      id = R.id.tv_heading;
      TextViewMx tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast still throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new FragmentExisitingMemberPolicyBinding((RelativeLayout) rootView, ibBack,
          ivDownloadReport, ivNoData, ivRefresh, ivSorry, llReport, rlNoPolicy, rvPolicy, toolbar,
          tvClaimError, tvHeading, tvTitle);
    }
    // Every break follows an assignment to id, so here id holds the view that was not found.
    // getResourceName turns it into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
