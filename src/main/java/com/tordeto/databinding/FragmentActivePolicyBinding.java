/*
 * Holds typed references to fifteen child views of R.layout.fragment_active_policy, plus its
 * RelativeLayout root, among them two RecyclerView lists, a Toolbar and a LottieAnimationView.
 * Both inflate overloads create the tree and hand it to bind. bind requires every one of the
 * fifteen IDs before it constructs anything. Field types follow the lookups rather than the names:
 * imgAddPolicy is a TextView and rlNoPolicy a LinearLayout.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentActivePolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  /**
   * bind assigns the view found under R.id.img_add_policy to a TextView, so the layout must place
   * a TextView or one of its subclasses there.
   */
  @NonNull
  public final TextView imgAddPolicy;

  @NonNull
  public final ImageView ivDownloadReport;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Comes from the Lottie library; the view with ID iv_sorry must be a LottieAnimationView or a
   * subclass.
   */
  @NonNull
  public final LottieAnimationView ivSorry;

  @NonNull
  public final LinearLayout llRenewPolicy;

  @NonNull
  public final LinearLayout llReport;

  /**
   * Bound from R.id.rl_noPolicy as a LinearLayout; a view of a different class under that ID fails
   * in bind.
   */
  @NonNull
  public final LinearLayout rlNoPolicy;

  @NonNull
  public final RecyclerView rvPolicy;

  @NonNull
  public final RecyclerView rvRenewedPolicy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvClaimError;

  @NonNull
  public final TextViewMx tvOtherPolicy;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * The parameter order is the order bind passes arguments in. Several neighbours share a type,
   * such as rvPolicy and rvRenewedPolicy, so swapping them would still compile but would bind each
   * field to the other's view.
   */
  private FragmentActivePolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibBack, @NonNull TextView imgAddPolicy,
      @NonNull ImageView ivDownloadReport, @NonNull ImageView ivNoData,
      @NonNull ImageView ivRefresh, @NonNull LottieAnimationView ivSorry,
      @NonNull LinearLayout llRenewPolicy, @NonNull LinearLayout llReport,
      @NonNull LinearLayout rlNoPolicy, @NonNull RecyclerView rvPolicy,
      @NonNull RecyclerView rvRenewedPolicy, @NonNull Toolbar toolbar,
      @NonNull TextViewMx tvClaimError, @NonNull TextViewMx tvOtherPolicy,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.imgAddPolicy = imgAddPolicy;
    this.ivDownloadReport = ivDownloadReport;
    this.ivNoData = ivNoData;
    this.ivRefresh = ivRefresh;
    this.ivSorry = ivSorry;
    this.llRenewPolicy = llRenewPolicy;
    this.llReport = llReport;
    this.rlNoPolicy = rlNoPolicy;
    this.rvPolicy = rvPolicy;
    this.rvRenewedPolicy = rvRenewedPolicy;
    this.toolbar = toolbar;
    this.tvClaimError = tvClaimError;
    this.tvOtherPolicy = tvOtherPolicy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater size root from the parent's
    // LayoutParams type and still return root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_active_policy, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView would otherwise be
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivePolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order from ib_back to tv_title, and only the first missing ID is
    // reported. For example, if both iv_refresh and tv_title are absent, the exception names
    // iv_refresh alone.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.img_add_policy;
      // Assigning to a TextView local checks the found view's class, so a view of another type
      // under this ID throws ClassCastException here, not the missing-view exception below.
      TextView imgAddPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPolicy == null) {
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

      id = R.id.llRenewPolicy;
      LinearLayout llRenewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llRenewPolicy == null) {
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

      id = R.id.rv_renewed_policy;
      RecyclerView rvRenewedPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvRenewedPolicy == null) {
        break missingId;
      }

      // R.id.toolbar is one project-wide constant, so any layout that declares that ID satisfies
      // this lookup in the same way.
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

      id = R.id.tvOtherPolicy;
      TextViewMx tvOtherPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast further requires the layout's
      // root to be a RelativeLayout.
      return new FragmentActivePolicyBinding((RelativeLayout) rootView, ibBack, imgAddPolicy,
          ivDownloadReport, ivNoData, ivRefresh, ivSorry, llRenewPolicy, llReport, rlNoPolicy,
          rvPolicy, rvRenewedPolicy, toolbar, tvClaimError, tvOtherPolicy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
