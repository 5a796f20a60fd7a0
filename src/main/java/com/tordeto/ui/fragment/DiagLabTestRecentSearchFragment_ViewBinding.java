/*
 * Connects six views from a fragment's layout to that fragment's fields by resource id, and clears
 * them again on unbind. The constructor must run on the inflated root view before the fields are
 * used, and unbind may run only once per binding.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;

public class DiagLabTestRecentSearchFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null here means the bindings were already cleared.
   */
  private DiagLabTestRecentSearchFragment target;

  public DiagLabTestRecentSearchFragment_ViewBinding(DiagLabTestRecentSearchFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not of the given class; the quoted
    // string names the field in that error.
    target.rvLabtest = Utils.findRequiredViewAsType(source, R.id.rv_lab_test2, "field 'rvLabtest'", RecyclerView.class);
    target.etLabSearch2 = Utils.findRequiredViewAsType(source, R.id.et_lab_search2, "field 'etLabSearch2'", EditText.class);
    target.cardViewSearch2 = Utils.findRequiredViewAsType(source, R.id.card_view_search2, "field 'cardViewSearch2'", CardView.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.tvRecent = Utils.findRequiredViewAsType(source, R.id.recent, "field 'tvRecent'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DiagLabTestRecentSearchFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLabtest = null;
    target.etLabSearch2 = null;
    target.cardViewSearch2 = null;
    target.tvNoResultFound = null;
    target.tvRecent = null;
    target.progressBar = null;
  }
}
