/*
 * Binds the booking-history layout to typed view fields so callers avoid repeated findViewById
 * calls. The inflate methods inflate the layout resource and pass its root to bind, which looks up
 * every required child by id. bind wraps the included loading-spinner view in its own
 * ProgressLayoutBinding and passes everything to the private constructor. All fields are final and
 * set once, so a binding stays tied to the view tree it was built from; a freshly inflated tree
 * needs a new binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.google.android.material.tabs.TabLayout;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentBookingHistoryBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it receives to RelativeLayout, so binding a tree whose
   * root is another type throws ClassCastException there.
   */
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
  public final ImageView imBack;

  @NonNull
  public final ImageView imFilter;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFilterView;

  /**
   * Held as a nested binding rather than a View, so the spinner's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  @NonNull
  public final RecyclerView rclBookingHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvApply;

  @NonNull
  public final TextViewMx tvNoItems;

  @NonNull
  public final TextViewMx tvReset;

  @NonNull
  public final TextViewMx tvTitle;

  @NonNull
  public final TextView txtPolicyNo;

  private FragmentBookingHistoryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClaims,
      @NonNull Button btnDialgnostic, @NonNull Button btnOpd, @NonNull CheckBox ckbCancelled,
      @NonNull CheckBox ckbConfirmed, @NonNull CheckBox ckbNoShow, @NonNull ImageView imBack,
      @NonNull ImageView imFilter, @NonNull LinearLayout llEmptyData,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFilterView,
      @NonNull ProgressLayoutBinding loadingSpinner, @NonNull RecyclerView rclBookingHistory,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextViewMx tvApply,
      @NonNull TextViewMx tvNoItems, @NonNull TextViewMx tvReset, @NonNull TextViewMx tvTitle,
      @NonNull TextView txtPolicyNo) {
    this.rootView = rootView;
    this.btnClaims = btnClaims;
    this.btnDialgnostic = btnDialgnostic;
    this.btnOpd = btnOpd;
    this.ckbCancelled = ckbCancelled;
    this.ckbConfirmed = ckbConfirmed;
    this.ckbNoShow = ckbNoShow;
    this.imBack = imBack;
    this.imFilter = imFilter;
    this.llEmptyData = llEmptyData;
    this.llFilter = llFilter;
    this.llFilterView = llFilterView;
    this.loadingSpinner = loadingSpinner;
    this.rclBookingHistory = rclBookingHistory;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvNoItems = tvNoItems;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.txtPolicyNo = txtPolicyNo;
  }

  /**
   * Returns the same RelativeLayout that bind received, typically what a fragment returns from
   * onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the XML root, because
    // there is no parent to generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, because LayoutInflater
    // returns the parent, not the layout root, when asked to attach. bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_booking_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id being sought. This
    // skips the constructor call and falls through to the exception below. For example, if im_back
    // is absent, the first six lookups pass, id becomes R.id.im_back, and the break lands at the
    // throw.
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

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_filter;
      ImageView imFilter = ViewBindings.findChildViewById(rootView, id);
      if (imFilter == null) {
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

      // Looked up as a plain View because this id marks an included layout, whose children are
      // bound separately below.
      id = R.id.loading_spinner;
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // ProgressLayoutBinding.bind checks the included layout's own children, so a view missing
      // inside the spinner layout is reported from that call, not from this method.
      ProgressLayoutBinding binding_loadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      id = R.id.rcl_booking_history;
      RecyclerView rclBookingHistory = ViewBindings.findChildViewById(rootView, id);
      if (rclBookingHistory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so a tree missing both an earlier view and this one reports only the earlier
      // id.
      id = R.id.txtPolicyNo;
      TextView txtPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast here is the one place a
      // non-RelativeLayout root fails.
      return new FragmentBookingHistoryBinding((RelativeLayout) rootView, btnClaims, btnDialgnostic,
          btnOpd, ckbCancelled, ckbConfirmed, ckbNoShow, imBack, imFilter, llEmptyData, llFilter,
          llFilterView, binding_loadingSpinner, rclBookingHistory, tabLayout, toolbar, tvApply,
          tvNoItems, tvReset, tvTitle, txtPolicyNo);
    }
    // getResourceName gives a string of the form package:id/entry, for instance ending in
    // id/im_back in the example above, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
