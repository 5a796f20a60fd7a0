/*
 * Builds or wraps the diagnostic-test fragment layout and exposes its child views as typed final
 * fields. Callers use one of the static inflate overloads, or call bind on a view tree that
 * already exists. Both inflate paths end in bind, which looks up each required id in a fixed order
 * and wraps the included assistance layout in its own binding. Only after every lookup succeeds
 * does bind call the private constructor. No field changes after construction, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentDiagnosticTestBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is what the ViewBinding contract asks for;
   * rlMain holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final EditText etLabSearch;

  /**
   * Holds a nested binding rather than a view, so callers reach the included layout's children
   * through this object.
   */
  @NonNull
  public final LayoutDiagnosticAssistanceBinding llAssisstance;

  @NonNull
  public final LinearLayout llHomeOption;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it is always the same
   * instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RecyclerView rvLabTestCategory;

  @NonNull
  public final RecyclerView rvLabTestPopular;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextViewMx tvNoResultFound;

  @NonNull
  public final TextView tvSelectLab;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private FragmentDiagnosticTestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull CardView cardViewSearch,
      @NonNull EditText etLabSearch, @NonNull LayoutDiagnosticAssistanceBinding llAssisstance,
      @NonNull LinearLayout llHomeOption, @NonNull ProgressBar loadingSpinner,
      @NonNull RelativeLayout rlMain, @NonNull LinearLayout rlSearch,
      @NonNull RecyclerView rvLabTestCategory, @NonNull RecyclerView rvLabTestPopular,
      @NonNull TextView tvHome, @NonNull TextView tvLab, @NonNull TextViewMx tvNoResultFound,
      @NonNull TextView tvSelectLab) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardViewSearch = cardViewSearch;
    this.etLabSearch = etLabSearch;
    this.llAssisstance = llAssisstance;
    this.llHomeOption = llHomeOption;
    this.loadingSpinner = loadingSpinner;
    this.rlMain = rlMain;
    this.rlSearch = rlSearch;
    this.rvLabTestCategory = rvLabTestCategory;
    this.rvLabTestPopular = rvLabTestPopular;
    this.tvHome = tvHome;
    this.tvLab = tvLab;
    this.tvNoResultFound = tvNoResultFound;
    this.tvSelectLab = tvSelectLab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagnosticTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagnosticTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, because with attach
    // set it returns the parent instead of the inflated root, and bind needs the root. The parent
    // is still passed so that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.fragment_diagnostic_test, parent, false);
    // Adding the view by hand afterwards gives the same result as attaching during inflation; when
    // attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagnosticTestBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in the order below and stop at the first view that is missing. For example, if
    // bottom_sheet and card_view_search exist but et_lab_search does not, id is left at
    // et_lab_search and none of the later ids are checked.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById searches the descendants of rootView and returns null when none of them
      // carries the id.
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.et_lab_search;
      EditText etLabSearch = ViewBindings.findChildViewById(rootView, id);
      if (etLabSearch == null) {
        break missingId;
      }

      id = R.id.llAssisstance;
      // Fetched as a plain View because only its presence is checked here; the next step builds
      // the included layout's own binding from it.
      View llAssisstance = ViewBindings.findChildViewById(rootView, id);
      if (llAssisstance == null) {
        break missingId;
      }
      LayoutDiagnosticAssistanceBinding bindingLlAssisstance = LayoutDiagnosticAssistanceBinding.bind(llAssisstance);

      id = R.id.ll_homeOption;
      LinearLayout llHomeOption = ViewBindings.findChildViewById(rootView, id);
      if (llHomeOption == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // rlMain needs no lookup because it is the root; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_lab_test_category;
      RecyclerView rvLabTestCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvLabTestCategory == null) {
        break missingId;
      }

      id = R.id.rv_lab_test_popular;
      RecyclerView rvLabTestPopular = ViewBindings.findChildViewById(rootView, id);
      if (rvLabTestPopular == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLab;
      TextView tvLab = ViewBindings.findChildViewById(rootView, id);
      if (tvLab == null) {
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

      // Reached only when every lookup returned non-null, which is what lets each field be marked
      // @NonNull.
      return new FragmentDiagnosticTestBinding((RelativeLayout) rootView, bottomSheet,
          cardViewSearch, etLabSearch, bindingLlAssisstance, llHomeOption, loadingSpinner, rlMain,
          rlSearch, rvLabTestCategory, rvLabTestPopular, tvHome, tvLab, tvNoResultFound,
          tvSelectLab);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the absent view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail when it is bound, not later when
    // one of its fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
