/*
 * Exposes the views of the fragment_service_request layout as typed final fields. inflate builds
 * the tree and hands its root to bind, which finds the seven required children and passes them to
 * the private constructor. If any child is absent, bind throws instead of returning. The root must
 * be a RelativeLayout and is reached only through getRoot.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * bind is the only place that builds this, so each public field is non-null once an instance
 * exists.
 */
public final class FragmentServiceRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LottieAnimationView ivLoad;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout rlNoResult;

  @NonNull
  public final RecyclerView rvSr;

  @NonNull
  public final TextViewMx tvClaimError;

  @NonNull
  public final TextView tvRaiseRequest;

  private FragmentServiceRequestBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull LottieAnimationView ivLoad, @NonNull ImageView ivNoData,
      @NonNull LinearLayout rlNoResult, @NonNull RecyclerView rvSr,
      @NonNull TextViewMx tvClaimError, @NonNull TextView tvRaiseRequest) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivLoad = ivLoad;
    this.ivNoData = ivNoData;
    this.rlNoResult = rlNoResult;
    this.rvSr = rvSr;
    this.tvClaimError = tvClaimError;
    this.tvRaiseRequest = tvRaiseRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind gets the layout root rather than the parent. Attaching
   * is then done by hand, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields; the first absent one stops the search, and its id is
   * the one reported.
   */
  @NonNull
  public static FragmentServiceRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_load;
      LottieAnimationView ivLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rl_no_result;
      LinearLayout rlNoResult = ViewBindings.findChildViewById(rootView, id);
      if (rlNoResult == null) {
        break missingId;
      }

      id = R.id.rvSr;
      RecyclerView rvSr = ViewBindings.findChildViewById(rootView, id);
      if (rvSr == null) {
        break missingId;
      }

      // findChildViewById returns through a generic cast, so a view of another type under
      // tv_claim_error fails with ClassCastException on this assignment, not with the missing-view
      // message.
      id = R.id.tv_claim_error;
      TextViewMx tvClaimError = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimError == null) {
        break missingId;
      }

      id = R.id.tv_raiseRequest;
      TextView tvRaiseRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseRequest == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new FragmentServiceRequestBinding((RelativeLayout) rootView, etSearch, ivLoad, ivNoData,
          rlNoResult, rvSr, tvClaimError, tvRaiseRequest);
    }
    // This is reached only through a break, so id holds the missing view; for example, an absent
    // list gives a name ending in id/rvSr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
