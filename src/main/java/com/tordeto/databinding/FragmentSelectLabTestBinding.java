/*
 * Holds typed references to the views of the fragment_select_lab_test layout, including a nested
 * BottomSheetBinding for the included bottom sheet. inflate creates the root with attachment
 * deferred, then bind looks up thirteen ids in order, binding the bottom sheet's own views as soon
 * as its container is found. The result is either a complete binding or a NullPointerException
 * naming the first id that was absent.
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

public final class FragmentSelectLabTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View: the view with id bottom_sheet becomes that binding's
   * root, and its child views are reached through it.
   */
  @NonNull
  public final BottomSheetBinding bottomSheet;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final CardView cvTab;

  @NonNull
  public final EditText etLabSearch;

  @NonNull
  public final LinearLayout llEmptyData;

  @NonNull
  public final LinearLayout llHomeOption;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView rvLabTest;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextViewMx tvNoItems;

  @NonNull
  public final TextViewMx tvNoResultFound;

  @NonNull
  public final TextView tvType;

  /**
   * Positional arguments with several TextView and TextViewMx neighbours; the order has to match
   * bind's call, or views bind to the wrong fields without a compile error.
   */
  private FragmentSelectLabTestBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomSheetBinding bottomSheet, @NonNull CardView cardViewSearch,
      @NonNull CardView cvTab, @NonNull EditText etLabSearch, @NonNull LinearLayout llEmptyData,
      @NonNull LinearLayout llHomeOption, @NonNull ProgressBar loadingSpinner,
      @NonNull RecyclerView rvLabTest, @NonNull TextView tvHome, @NonNull TextView tvLab,
      @NonNull TextViewMx tvNoItems, @NonNull TextViewMx tvNoResultFound,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardViewSearch = cardViewSearch;
    this.cvTab = cvTab;
    this.etLabSearch = etLabSearch;
    this.llEmptyData = llEmptyData;
    this.llHomeOption = llHomeOption;
    this.loadingSpinner = loadingSpinner;
    this.rvLabTest = rvLabTest;
    this.tvHome = tvHome;
    this.tvLab = tvLab;
    this.tvNoItems = tvNoItems;
    this.tvNoResultFound = tvNoResultFound;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLabTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLabTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so root is the layout root that bind casts to
    // RelativeLayout; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_select_lab_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLabTestBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and lands on the throw, with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.bottom_sheet;
      // Looked up as a plain View because the bottom_sheet id marks the container that the nested
      // binding wraps.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown by BottomSheetBinding.bind
      // propagates from here and the later ids are never checked.
      BottomSheetBinding bindingBottomSheet = BottomSheetBinding.bind(bottomSheet);

      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.cv_tab;
      CardView cvTab = ViewBindings.findChildViewById(rootView, id);
      if (cvTab == null) {
        break missingId;
      }

      id = R.id.et_lab_search;
      EditText etLabSearch = ViewBindings.findChildViewById(rootView, id);
      if (etLabSearch == null) {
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

      // Here loading_spinner must be a ProgressBar; in fragment_select_location the same id is
      // wrapped in a ProgressLayoutBinding instead.
      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rv_lab_test;
      RecyclerView rvLabTest = ViewBindings.findChildViewById(rootView, id);
      if (rvLabTest == null) {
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

      id = R.id.tv_no_items;
      TextViewMx tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.tv_no_result_found;
      TextViewMx tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new FragmentSelectLabTestBinding((RelativeLayout) rootView, bindingBottomSheet,
          cardViewSearch, cvTab, etLabSearch, llEmptyData, llHomeOption, loadingSpinner,
          rvLabTest, tvHome, tvLab, tvNoItems, tvNoResultFound, tvType);
    }
    // Converts the integer id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
