/*
 * Holds typed references to the search card, search field, result list and no-result text of the
 * fragment_select_location layout, plus a nested ProgressLayoutBinding for the loading indicator.
 * inflate feeds bind a freshly inflated root; bind looks up five ids in order and returns a
 * complete binding or throws a NullPointerException naming the first missing id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentSelectLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as a binding, not a ProgressBar: the view with id loading_spinner is the root of the
   * nested binding, and the progress views are reached through it.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextViewMx tvNoResultFound;

  private FragmentSelectLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewSearch, @NonNull EditText etSearch,
      @NonNull ProgressLayoutBinding loadingSpinner, @NonNull RecyclerView rvLocation,
      @NonNull TextViewMx tvNoResultFound) {
    this.rootView = rootView;
    this.cardViewSearch = cardViewSearch;
    this.etSearch = etSearch;
    this.loadingSpinner = loadingSpinner;
    this.rvLocation = rvLocation;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout root; attaching by hand afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLocationBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block falls through to the throw, with id naming the missing view.
    missingId: {
      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // Kept as a plain View because only ProgressLayoutBinding.bind needs its concrete type; that
      // call runs before rv_location is looked up.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      ProgressLayoutBinding bindingLoadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      id = R.id.rv_location;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tv_no_result_found;
      TextViewMx tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentSelectLocationBinding((RelativeLayout) rootView, cardViewSearch, etSearch,
          bindingLoadingSpinner, rvLocation, tvNoResultFound);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
