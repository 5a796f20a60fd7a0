/*
 * Binds the fragment_online_consultant layout under a RelativeLayout root. The layout holds a
 * CardView, an EditText, a LinearLayout, a ProgressBar, two RecyclerViews and a TextViewMx.
 * inflate creates the tree and passes its root to bind, which resolves each child in turn and
 * builds the holder only when none is missing. The root is exposed twice, through getRoot and
 * through rlMain, because bind takes rlMain from its argument rather than searching for it.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentOnlineConsultantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final EditText etLabSearch;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Same object as rootView; bind assigns it from the root directly.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final RecyclerView rvTestCategory;

  @NonNull
  public final TextViewMx tvNoResultFound;

  /**
   * Only bind can call this, so each field refers either to a view that bind found or to the root
   * it was given.
   */
  private FragmentOnlineConsultantBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull EditText etLabSearch,
      @NonNull ProgressBar loadingSpinner, @NonNull RelativeLayout rlMain,
      @NonNull LinearLayout rlSearch, @NonNull RecyclerView rvTest,
      @NonNull RecyclerView rvTestCategory, @NonNull TextViewMx tvNoResultFound) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.etLabSearch = etLabSearch;
    this.loadingSpinner = loadingSpinner;
    this.rlMain = rlMain;
    this.rlSearch = rlSearch;
    this.rvTest = rvTest;
    this.rvTestCategory = rvTestCategory;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens afterwards, and
    // requesting it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_online_consultant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineConsultantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so when both et_lab_search and rv_test are absent, only
    // et_lab_search is reported.
    missingId: {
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

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Neither searched for nor null-checked: findChildViewById looks only below the root, so the
      // root must come from rootView itself. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_test;
      RecyclerView rvTest = ViewBindings.findChildViewById(rootView, id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.rv_test_category;
      RecyclerView rvTestCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvTestCategory == null) {
        break missingId;
      }

      id = R.id.tv_no_result_found;
      TextViewMx tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      return new FragmentOnlineConsultantBinding((RelativeLayout) rootView, cardViewSearch,
          etLabSearch, loadingSpinner, rlMain, rlSearch, rvTest, rvTestCategory, tvNoResultFound);
    }
    // id holds the last value assigned before the break; rlMain assigns no id, so a failure is
    // never reported under its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
