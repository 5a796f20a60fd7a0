/*
 * Binds the diagnostic test packages layout to typed view fields. inflate loads
 * fragment_diag_test_packages and calls bind, which resolves each child by id in a fixed order
 * before the private constructor stores them. The assistance section is an included layout,
 * wrapped in a LayoutDiagnosticAssistanceBinding. Any missing child ends binding with a
 * NullPointerException that names its id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Each instance belongs to exactly one inflated root, and its final fields cannot be rebound.
 */
public final class FragmentDiagTestPackagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so the included layout's children are reached through it rather than from
   * this class.
   */
  @NonNull
  public final LayoutDiagnosticAssistanceBinding llAssisstance;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPackages;

  /**
   * Here the spinner is a plain ProgressBar, not an included layout, so it is found directly.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvLabTestCategory;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final TextViewMx tvNoResultFound;

  @NonNull
  public final TextView tvSelectLab;

  private FragmentDiagTestPackagesBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutDiagnosticAssistanceBinding llAssisstance, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPackages, @NonNull ProgressBar loadingSpinner,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvLabTestCategory, @NonNull RecyclerView rvPackage,
      @NonNull TextViewMx tvNoResultFound, @NonNull TextView tvSelectLab) {
    this.rootView = rootView;
    this.llAssisstance = llAssisstance;
    this.llBottom = llBottom;
    this.llPackages = llPackages;
    this.loadingSpinner = loadingSpinner;
    this.rlMain = rlMain;
    this.rlSearch = rlSearch;
    this.rvLabTestCategory = rvLabTestCategory;
    this.rvPackage = rvPackage;
    this.tvNoResultFound = tvNoResultFound;
    this.tvSelectLab = tvSelectLab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagTestPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagTestPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching happens only through addView below; parent is still
    // supplied so the root receives matching layout params.
    View root = inflater.inflate(R.layout.fragment_diag_test_packages, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagTestPackagesBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // The first failed lookup breaks out with id left at that lookup, so if llBottom and
    // rv_package are both missing, only llBottom is named.
    missingId: {
      id = R.id.llAssisstance;
      // Fetched as a bare View because it roots an included layout.
      View llAssisstance = ViewBindings.findChildViewById(rootView, id);
      if (llAssisstance == null) {
        break missingId;
      }
      // This inner bind checks the included layout's own children and can throw before any later
      // id here is checked.
      LayoutDiagnosticAssistanceBinding binding_llAssisstance = LayoutDiagnosticAssistanceBinding.bind(llAssisstance);

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_packages;
      LinearLayout llPackages = ViewBindings.findChildViewById(rootView, id);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Uses the root directly; a non-RelativeLayout root throws a ClassCastException here.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_lab_test_category;
      RecyclerView rvLabTestCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvLabTestCategory == null) {
        break missingId;
      }

      id = R.id.rv_package;
      RecyclerView rvPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.tv_no_result_found;
      TextViewMx tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      id = R.id.tv_select_lab;
      TextView tvSelectLab = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLab == null) {
        break missingId;
      }

      // Reached only after all required children were found.
      return new FragmentDiagTestPackagesBinding((RelativeLayout) rootView, binding_llAssisstance,
          llBottom, llPackages, loadingSpinner, rlMain, rlSearch, rvLabTestCategory, rvPackage,
          tvNoResultFound, tvSelectLab);
    }
    // Converts the failing id to its full resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
