/*
 * Gives typed access to the views of the hospital list layout, so callers read fields instead of
 * looking views up themselves. Both inflate overloads inflate R.layout.fragment_hospital_list and
 * pass the resulting tree to bind. bind finds each required view by id, binds the included loading
 * layout through ProgressLayoutBinding, and only then calls the private constructor. If any
 * required view is absent, bind throws instead of returning, so every field of a built instance is
 * non-null. getRoot returns the root ConstraintLayout that bind was given.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * The private constructor leaves bind as the only way to build an instance; it holds only
 * references into one inflated view tree, so a newly inflated tree needs a new binding.
 */
public final class FragmentHospitalListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it receives to ConstraintLayout, so a layout
   * with a different root type fails with ClassCastException at that cast, after all lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivChangeCity;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final LinearLayout llHomeOption;

  /**
   * Unlike the other fields this is a binding, not a view: bind wraps the view found under
   * loading_spinner with ProgressLayoutBinding.bind, and that layout's views are reached through
   * this object.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final RelativeLayout rlNoResult;

  @NonNull
  public final RecyclerView rvHospital;

  @NonNull
  public final CardView tabLayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextViewMx tvNoItems;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvPreferred;

  @NonNull
  public final TextView tvcashless;

  @NonNull
  public final TextView txtPolicyNo;

  /**
   * Only stores references; all checks were made in bind, its only caller.
   */
  private FragmentHospitalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull ConstraintLayout clTop, @NonNull EditText etPincode,
      @NonNull EditText etSearch, @NonNull ImageView ivChangeCity, @NonNull ImageView ivImage,
      @NonNull ImageView ivNo, @NonNull ImageView ivYes, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llEmptyData, @NonNull LinearLayout llHomeOption,
      @NonNull ProgressLayoutBinding loadingSpinner, @NonNull ConstraintLayout rlMain,
      @NonNull RelativeLayout rlNoResult, @NonNull RecyclerView rvHospital,
      @NonNull CardView tabLayout, @NonNull TextView tvCity, @NonNull TextViewMx tvNoItems,
      @NonNull TextView tvNoResult, @NonNull TextView tvPreferred, @NonNull TextView tvcashless,
      @NonNull TextView txtPolicyNo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clTop = clTop;
    this.etPincode = etPincode;
    this.etSearch = etSearch;
    this.ivChangeCity = ivChangeCity;
    this.ivImage = ivImage;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.llEdit = llEdit;
    this.llEmptyData = llEmptyData;
    this.llHomeOption = llHomeOption;
    this.loadingSpinner = loadingSpinner;
    this.rlMain = rlMain;
    this.rlNoResult = rlNoResult;
    this.rvHospital = rvHospital;
    this.tabLayout = tabLayout;
    this.tvCity = tvCity;
    this.tvNoItems = tvNoItems;
    this.tvNoResult = tvNoResult;
    this.tvPreferred = tvPreferred;
    this.tvcashless = tvcashless;
    this.txtPolicyNo = txtPolicyNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and with attachToParent
    // false nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: a given parent only supplies layout params, and
    // attaching is left to addView so that root is the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_hospital_list, parent, false);
    // Passing true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHospitalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; with several views missing, the step order decides which one is reported, and the
    // rest are never looked up.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself; the result is cast to the declared type at assignment, so a view of another class
      // fails here with ClassCastException.
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivChangeCity;
      ImageView ivChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeCity == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivNo;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.ivYes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_empty_data;
      LinearLayout llEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyData == null) {
        break missingId;
      }

      id = R.id.ll_homeOption;
      LinearLayout llHomeOption = ViewBindings.findChildViewById(rootView, id);
      if (llHomeOption == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // Kept as a plain View because it is the root of an included layout; its own children are
      // bound by ProgressLayoutBinding.bind two lines below.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_loadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      id = R.id.rlMain;
      ConstraintLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_no_result;
      RelativeLayout rlNoResult = ViewBindings.findChildViewById(rootView, id);
      if (rlNoResult == null) {
        break missingId;
      }

      id = R.id.rv_hospital;
      RecyclerView rvHospital = ViewBindings.findChildViewById(rootView, id);
      if (rvHospital == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CardView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_no_items;
      TextViewMx tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.tvPreferred;
      TextView tvPreferred = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferred == null) {
        break missingId;
      }

      id = R.id.tvcashless;
      TextView tvcashless = ViewBindings.findChildViewById(rootView, id);
      if (tvcashless == null) {
        break missingId;
      }

      id = R.id.txtPolicyNo;
      TextView txtPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicyNo == null) {
        break missingId;
      }

      // Reached only after every lookup found its view, so no constructor argument is null.
      return new FragmentHospitalListBinding((ConstraintLayout) rootView, btnContinue, clTop,
          etPincode, etSearch, ivChangeCity, ivImage, ivNo, ivYes, llEdit, llEmptyData,
          llHomeOption, binding_loadingSpinner, rlMain, rlNoResult, rvHospital, tabLayout, tvCity,
          tvNoItems, tvNoResult, tvPreferred, tvcashless, txtPolicyNo);
    }
    // Turns the numeric id into its resource name so the error names the view, for example
    // "Missing required view with ID: com.tordeto:id/rv_hospital".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means inflate and bind never hand out a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
