/*
 * Binds the views of the fragment_ambulance_booking_history layout, whose root is a
 * RelativeLayout, to typed fields. inflate builds the tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order and throws NullPointerException naming the first
 * one absent. The loading_spinner child is wrapped in its own ProgressLayoutBinding, so callers
 * reach its views through that nested object.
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

import com.google.android.material.tabs.TabLayout;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Built only through bind, because the constructor is private; every field is final and set once.
 */
public final class FragmentAmbulanceBookingHistoryBinding implements ViewBinding {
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
   * Holds a nested binding rather than a View: bind wraps the child with id loading_spinner in
   * ProgressLayoutBinding.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewMx tvApply;

  @NonNull
  public final TextViewMx tvNoItems;

  @NonNull
  public final TextViewMx tvReset;

  @NonNull
  public final TextView txtPolicyNo;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private FragmentAmbulanceBookingHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClaims, @NonNull Button btnDialgnostic, @NonNull Button btnOpd,
      @NonNull CheckBox ckbCancelled, @NonNull CheckBox ckbConfirmed, @NonNull CheckBox ckbNoShow,
      @NonNull LinearLayout llEmptyData, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llFilterView, @NonNull ProgressLayoutBinding loadingSpinner,
      @NonNull RecyclerView rvHistory, @NonNull TabLayout tabLayout, @NonNull TextViewMx tvApply,
      @NonNull TextViewMx tvNoItems, @NonNull TextViewMx tvReset, @NonNull TextView txtPolicyNo) {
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
    this.tabLayout = tabLayout;
    this.tvApply = tvApply;
    this.tvNoItems = tvNoItems;
    this.tvReset = tvReset;
    this.txtPolicyNo = txtPolicyNo;
  }

  /**
   * Returns the RelativeLayout given to bind, the same tree the fields reference.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbulanceBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbulanceBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout params. addView below
    // does the attaching, so bind gets the layout's own root, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_ambulance_booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order written and the first missing one is the one reported. Example:
   * if ckb_no_show and tv_reset are both absent, the message names only ckb_no_show.
   */
  @NonNull
  public static FragmentAmbulanceBookingHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // Looked up as a plain View, because the typed access is provided by the nested binding
      // built just below.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // The wrapping runs before the remaining lookups, so it happens even when a later id turns
      // out to be missing and the whole bind throws.
      ProgressLayoutBinding binding_loadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // Reached only after all 16 lookups succeed; the cast requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown here.
      return new FragmentAmbulanceBookingHistoryBinding((RelativeLayout) rootView, btnClaims,
          btnDialgnostic, btnOpd, ckbCancelled, ckbConfirmed, ckbNoShow, llEmptyData, llFilter,
          llFilterView, binding_loadingSpinner, rvHistory, tabLayout, tvApply, tvNoItems, tvReset,
          txtPolicyNo);
    }
    // id still holds the lookup that failed, so the message names that view by its resource name
    // rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
