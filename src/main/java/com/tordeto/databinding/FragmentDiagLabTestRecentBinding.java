/*
 * Gives typed access to the views of the fragment_diag_lab_test_recent layout. inflate builds the
 * tree from that layout, optionally adds it to a parent, and passes the root to bind. bind finds
 * each required child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The root is stored as a RelativeLayout and returned by getRoot.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentDiagLabTestRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewSearch2;

  @NonNull
  public final EditText etLabSearch2;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextViewMx recent;

  @NonNull
  public final RecyclerView rvLabTest2;

  @NonNull
  public final TextViewMx tvNoResultFound;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentDiagLabTestRecentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewSearch2, @NonNull EditText etLabSearch2,
      @NonNull ProgressBar loadingSpinner, @NonNull TextViewMx recent,
      @NonNull RecyclerView rvLabTest2, @NonNull TextViewMx tvNoResultFound) {
    this.rootView = rootView;
    this.cardViewSearch2 = cardViewSearch2;
    this.etLabSearch2 = etLabSearch2;
    this.loadingSpinner = loadingSpinner;
    this.recent = recent;
    this.rvLabTest2 = rvLabTest2;
    this.tvNoResultFound = tvNoResultFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagLabTestRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagLabTestRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root itself. The parent is
    // added to afterwards only when attachToParent is true, and a null parent with true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_diag_lab_test_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagLabTestRecentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom, so when several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.card_view_search2;
      CardView cardViewSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch2 == null) {
        break missingId;
      }

      id = R.id.et_lab_search2;
      EditText etLabSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (etLabSearch2 == null) {
        break missingId;
      }

      // This id and tv_no_result_found are also looked up by FragmentDiagLabTestBinding. Each
      // binding searches only beneath its own root, so the two never pick up each other's views.
      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.recent;
      TextViewMx recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.rv_lab_test2;
      RecyclerView rvLabTest2 = ViewBindings.findChildViewById(rootView, id);
      if (rvLabTest2 == null) {
        break missingId;
      }

      id = R.id.tv_no_result_found;
      TextViewMx tvNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultFound == null) {
        break missingId;
      }

      // The root is cast without a check: a root other than a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new FragmentDiagLabTestRecentBinding((RelativeLayout) rootView, cardViewSearch2,
          etLabSearch2, loadingSpinner, recent, rvLabTest2, tvNoResultFound);
    }
    // Turns the failing id into its full resource name for the message, for example
    // com.tordeto:id/recent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
