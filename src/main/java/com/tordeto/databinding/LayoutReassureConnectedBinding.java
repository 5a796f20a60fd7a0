/*
 * Binds the layout_reassure_connected layout, a RelativeLayout with a card, info and meter rows, a
 * progress spinner and several text views, to typed fields. inflate builds the tree and passes it
 * to bind. bind resolves fifteen children by id in a fixed order, then takes the root itself as
 * one more field. A holder is built only when every lookup succeeds; otherwise bind throws, naming
 * the first id not found. rootView and rlReassureConnected are the same object.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * {@link ViewBinding} class for the R.layout.layout_reassure_connected view.
 */
public final class LayoutReassureConnectedBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rlReassureConnected.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvReassure;

  @NonNull
  public final ImageView ivInfoT90;

  @NonNull
  public final LinearLayout llReconnectReassure;

  @NonNull
  public final LinearLayout llStepsView;

  @NonNull
  public final LinearLayout llViewActivity;

  @NonNull
  public final LinearLayout llmeter;

  @NonNull
  public final LinearLayout llt90Info;

  /**
   * A ProgressBar; bind requires it to be present like the other children.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Unlike rlReassureConnected, this is a separate child RelativeLayout found by the id
   * rl_reassure, not the root.
   */
  @NonNull
  public final RelativeLayout rlReassure;

  /**
   * Set from the root by a cast in bind, so it does not point to any child view.
   */
  @NonNull
  public final RelativeLayout rlReassureConnected;

  @NonNull
  public final TextViewMx tvDiscountDesc;

  /**
   * Typed as a plain TextView, unlike the TextViewMx text fields; bind looks it up with that type.
   */
  @NonNull
  public final TextView tvExpirePolicy;

  @NonNull
  public final TextViewMx tvPercentDiscount;

  @NonNull
  public final TextViewMx tvT90;

  @NonNull
  public final TextViewMx tvTotalPointsReassure;

  @NonNull
  public final TextViewMx tvTotalSteps;

  private LayoutReassureConnectedBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvReassure, @NonNull ImageView ivInfoT90,
      @NonNull LinearLayout llReconnectReassure, @NonNull LinearLayout llStepsView,
      @NonNull LinearLayout llViewActivity, @NonNull LinearLayout llmeter,
      @NonNull LinearLayout llt90Info, @NonNull ProgressBar loadingSpinner,
      @NonNull RelativeLayout rlReassure, @NonNull RelativeLayout rlReassureConnected,
      @NonNull TextViewMx tvDiscountDesc, @NonNull TextView tvExpirePolicy,
      @NonNull TextViewMx tvPercentDiscount, @NonNull TextViewMx tvT90,
      @NonNull TextViewMx tvTotalPointsReassure, @NonNull TextViewMx tvTotalSteps) {
    this.rootView = rootView;
    this.cvReassure = cvReassure;
    this.ivInfoT90 = ivInfoT90;
    this.llReconnectReassure = llReconnectReassure;
    this.llStepsView = llStepsView;
    this.llViewActivity = llViewActivity;
    this.llmeter = llmeter;
    this.llt90Info = llt90Info;
    this.loadingSpinner = loadingSpinner;
    this.rlReassure = rlReassure;
    this.rlReassureConnected = rlReassureConnected;
    this.tvDiscountDesc = tvDiscountDesc;
    this.tvExpirePolicy = tvExpirePolicy;
    this.tvPercentDiscount = tvPercentDiscount;
    this.tvT90 = tvT90;
    this.tvTotalPointsReassure = tvTotalPointsReassure;
    this.tvTotalSteps = tvTotalSteps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReassureConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReassureConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only uses parent for layout params. The addView below
    // does the attaching when asked, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reassure_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReassureConnectedBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, then breaks to the throw on null, so id names the failing
    // view. Lookups run top to bottom and stop at the first null, so only one missing id is
    // reported even if several are absent.
    missingId: {
      // findChildViewById returns null when the root holds no view with the given id; that null is
      // what triggers the break.
      id = R.id.cv_reassure;
      CardView cvReassure = ViewBindings.findChildViewById(rootView, id);
      if (cvReassure == null) {
        break missingId;
      }

      id = R.id.ivInfoT90;
      ImageView ivInfoT90 = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoT90 == null) {
        break missingId;
      }

      id = R.id.ll_Reconnect_Reassure;
      LinearLayout llReconnectReassure = ViewBindings.findChildViewById(rootView, id);
      if (llReconnectReassure == null) {
        break missingId;
      }

      id = R.id.ll_steps_view;
      LinearLayout llStepsView = ViewBindings.findChildViewById(rootView, id);
      if (llStepsView == null) {
        break missingId;
      }

      id = R.id.ll_view_activity;
      LinearLayout llViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (llViewActivity == null) {
        break missingId;
      }

      id = R.id.llmeter;
      LinearLayout llmeter = ViewBindings.findChildViewById(rootView, id);
      if (llmeter == null) {
        break missingId;
      }

      id = R.id.llt90Info;
      LinearLayout llt90Info = ViewBindings.findChildViewById(rootView, id);
      if (llt90Info == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rl_reassure;
      RelativeLayout rlReassure = ViewBindings.findChildViewById(rootView, id);
      if (rlReassure == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails on this cast with a ClassCastException, before
      // the lookups that follow.
      RelativeLayout rlReassureConnected = (RelativeLayout) rootView;

      id = R.id.tv_discount_desc;
      TextViewMx tvDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDesc == null) {
        break missingId;
      }

      // The element type is inferred from the assignment, so this lookup gives a TextView.
      id = R.id.tvExpirePolicy;
      TextView tvExpirePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirePolicy == null) {
        break missingId;
      }

      id = R.id.tv_percent_discount;
      TextViewMx tvPercentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentDiscount == null) {
        break missingId;
      }

      id = R.id.tv_t90;
      TextViewMx tvT90 = ViewBindings.findChildViewById(rootView, id);
      if (tvT90 == null) {
        break missingId;
      }

      id = R.id.tv_total_points_reassure;
      TextViewMx tvTotalPointsReassure = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPointsReassure == null) {
        break missingId;
      }

      id = R.id.tv_total_steps;
      TextViewMx tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views, so all sixteen public fields are
      // non-null.
      return new LayoutReassureConnectedBinding((RelativeLayout) rootView, cvReassure, ivInfoT90,
          llReconnectReassure, llStepsView, llViewActivity, llmeter, llt90Info, loadingSpinner,
          rlReassure, rlReassureConnected, tvDiscountDesc, tvExpirePolicy, tvPercentDiscount, tvT90,
          tvTotalPointsReassure, tvTotalSteps);
    }
    // getResourceName gives a name of the form package:id/entry. For example, a missing
    // loadingSpinner yields "Missing required view with ID: " followed by that name for
    // loadingSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
