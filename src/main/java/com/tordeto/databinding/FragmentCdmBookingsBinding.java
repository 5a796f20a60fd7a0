/*
 * Binds the fragment_cdm_bookings layout, rooted in a RelativeLayout, to fifteen typed fields, one
 * of which is itself a binding for an included layout. Inflation goes through bind, which checks
 * each child id in field order, stops at the first absent one and reports it by resource name. The
 * loading_spinner child is found as a plain View and wrapped by ProgressLayoutBinding.bind.
 * Callers therefore reach its inner views through loadingSpinner rather than through a view field
 * here.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentCdmBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClaims;

  @NonNull
  public final Button btnDialgnostic;

  @NonNull
  public final Button btnOpd;

  @NonNull
  public final CheckBox ckbCancelled;

  @NonNull
  public final CheckBox ckbConfirmed;

  @NonNull
  public final CheckBox ckbNoShow;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterView;

  /**
   * Holds a nested binding, not a View, so the included layout's own views are reached through
   * this object.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextViewMx tvApply;

  @NonNull
  public final TextViewMx tvNoItems;

  @NonNull
  public final TextViewMx tvReset;

  @NonNull
  public final TextView txtPolicyNo;

  /**
   * Takes sixteen parameters in a fixed order. bind passes them positionally, so reordering fields
   * means matching the call in bind too.
   */
  private FragmentCdmBookingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClaims,
      @NonNull Button btnDialgnostic, @NonNull Button btnOpd, @NonNull CheckBox ckbCancelled,
      @NonNull CheckBox ckbConfirmed, @NonNull CheckBox ckbNoShow,
      @NonNull LinearLayout llEmptyData, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilterView, @NonNull ProgressLayoutBinding loadingSpinner,
      @NonNull RecyclerView rvHistory, @NonNull TextViewMx tvApply, @NonNull TextViewMx tvNoItems,
      @NonNull TextViewMx tvReset, @NonNull TextView txtPolicyNo) {
    this.rootView = rootView;
    this.btnClaims = btnClaims;
    this.btnDialgnostic = btnDialgnostic;
    this.btnOpd = btnOpd;
    this.ckbCancelled = ckbCancelled;
    this.ckbConfirmed = ckbConfirmed;
    this.ckbNoShow = ckbNoShow;
    this.llEmptyData = llEmptyData;
    this.llFilter = llFilter;
    this.llFilterView = llFilterView;
    this.loadingSpinner = loadingSpinner;
    this.rvHistory = rvHistory;
    this.tvApply = tvApply;
    this.tvNoItems = tvNoItems;
    this.tvReset = tvReset;
    this.txtPolicyNo = txtPolicyNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCdmBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCdmBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params. Attaching, when asked, is a separate
    // addView that needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_cdm_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCdmBookingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before searching, so the labelled break carries out the id that
      // failed. With ckb_no_show absent, the first five lookups succeed and the error names
      // ckb_no_show.
      id = R.id.btn_claims;
      Button btnClaims = ViewBindings.findChildViewById(rootView, id);
      if (btnClaims == null) {
        break missingId;
      }

      id = R.id.btn_dialgnostic;
      Button btnDialgnostic = ViewBindings.findChildViewById(rootView, id);
      if (btnDialgnostic == null) {
        break missingId;
      }

      id = R.id.btn_opd;
      Button btnOpd = ViewBindings.findChildViewById(rootView, id);
      if (btnOpd == null) {
        break missingId;
      }

      id = R.id.ckb_cancelled;
      CheckBox ckbCancelled = ViewBindings.findChildViewById(rootView, id);
      if (ckbCancelled == null) {
        break missingId;
      }

      id = R.id.ckb_confirmed;
      CheckBox ckbConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (ckbConfirmed == null) {
        break missingId;
      }

      id = R.id.ckb_no_show;
      CheckBox ckbNoShow = ViewBindings.findChildViewById(rootView, id);
      if (ckbNoShow == null) {
        break missingId;
      }

      id = R.id.ll_empty_data;
      LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_filter_view;
      LinearLayout llFilterView = ViewBindings.findChildViewById(rootView, id);
      if (llFilterView == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // Found as a plain View because its type is left to the nested binding below.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // Runs only after the null check above, so ProgressLayoutBinding.bind always receives a
      // non-null view. It is called before the remaining lookups, so it runs even if a later id
      // turns out to be missing.
      ProgressLayoutBinding binding_loadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextViewMx tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_no_items;
      TextViewMx tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextViewMx tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.txtPolicyNo;
      TextView txtPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNo == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The nested binding, not the raw spinner view, goes into the
      // constructor.
      return new FragmentCdmBookingsBinding((RelativeLayout) rootView, btnClaims, btnDialgnostic,
          btnOpd, ckbCancelled, ckbConfirmed, ckbNoShow, llEmptyData, llFilter, llFilterView,
          binding_loadingSpinner, rvHistory, tvApply, tvNoItems, tvReset, txtPolicyNo);
    }
    // The thrown NullPointerException carries the resource name, so the log shows which id the
    // layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
