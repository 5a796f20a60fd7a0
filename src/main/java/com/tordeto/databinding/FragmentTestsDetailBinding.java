/*
 * Holds typed references to eleven views found beneath the root of the fragment_tests_detail
 * layout, plus that RelativeLayout root. inflate turns the layout resource into a view tree and
 * passes it to bind, and bind can also be called directly on an existing tree. bind resolves every
 * required id in a fixed order and throws on the first one it cannot find, so a returned binding
 * never carries an unresolved view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.tordeto.R;
import com.tordeto.ui.customView.CustomNestedScrollView;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentTestsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPackageName;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final CustomNestedScrollView parentScrollView;

  @NonNull
  public final RecyclerView rvAhcBookNow;

  @NonNull
  public final RecyclerView rvPrecations;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextViewMx text1;

  @NonNull
  public final TextViewMx text2;

  @NonNull
  public final TextViewMx tvName;

  @NonNull
  public final TextViewMx tvPrecations;

  @NonNull
  public final TextViewMx tvTestList;

  private FragmentTestsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPackageName, @NonNull ProgressBar loadingSpinner,
      @NonNull CustomNestedScrollView parentScrollView, @NonNull RecyclerView rvAhcBookNow,
      @NonNull RecyclerView rvPrecations, @NonNull TabLayout tabs, @NonNull TextViewMx text1,
      @NonNull TextViewMx text2, @NonNull TextViewMx tvName, @NonNull TextViewMx tvPrecations,
      @NonNull TextViewMx tvTestList) {
    this.rootView = rootView;
    this.llPackageName = llPackageName;
    this.loadingSpinner = loadingSpinner;
    this.parentScrollView = parentScrollView;
    this.rvAhcBookNow = rvAhcBookNow;
    this.rvPrecations = rvPrecations;
    this.tabs = tabs;
    this.text1 = text1;
    this.text2 = text2;
    this.tvName = tvName;
    this.tvPrecations = tvPrecations;
    this.tvTestList = tvTestList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root rather
    // than the parent, while passing parent still lets it build matching layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_tests_detail, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and lands on the error path, with id still
    // holding the failed lookup.
    missingId: {
      // Lookups stop at the first null, so when several views are missing only the earliest in
      // this order is reported; with both tabs and tv_name absent, for example, the message names
      // tabs.
      id = R.id.ll_package_name;
      LinearLayout llPackageName = ViewBindings.findChildViewById(rootView, id);
      if (llPackageName == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.parent_scroll_view;
      CustomNestedScrollView parentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollView == null) {
        break missingId;
      }

      id = R.id.rv_ahc_book_now;
      RecyclerView rvAhcBookNow = ViewBindings.findChildViewById(rootView, id);
      if (rvAhcBookNow == null) {
        break missingId;
      }

      id = R.id.rv_precations;
      RecyclerView rvPrecations = ViewBindings.findChildViewById(rootView, id);
      if (rvPrecations == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text1;
      TextViewMx text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextViewMx text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_precations;
      TextViewMx tvPrecations = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecations == null) {
        break missingId;
      }

      id = R.id.tv_testList;
      TextViewMx tvTestList = ViewBindings.findChildViewById(rootView, id);
      if (tvTestList == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view message.
      return new FragmentTestsDetailBinding((RelativeLayout) rootView, llPackageName, loadingSpinner,
          parentScrollView, rvAhcBookNow, rvPrecations, tabs, text1, text2, tvName, tvPrecations,
          tvTestList);
    }
    // getResourceName returns the full package:type/entry form, so a missing tabs view is reported
    // as the package name followed by :id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
