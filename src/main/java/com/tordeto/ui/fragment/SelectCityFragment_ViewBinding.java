/*
 * Binds SelectCityFragment's location list, loading view, search field and search card from a
 * layout root, and nulls the same four fields on unbind; no listeners are attached.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;

public class SelectCityFragment_ViewBinding implements Unbinder {
  private SelectCityFragment target;

  public SelectCityFragment_ViewBinding(SelectCityFragment target, View source) {
    this.target = target;

    target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
    // The progressBar field receives the loading_spinner view as a RelativeLayout, so code in the
    // fragment must treat it as a layout, not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", RelativeLayout.class);
    target.etSearchCity = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearchCity'", EditText.class);
    target.cardViewSearch = Utils.findRequiredViewAsType(source, R.id.card_view_search, "field 'cardViewSearch'", CardView.class);
  }

  @Override
  public void unbind() {
    SelectCityFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocation = null;
    target.progressBar = null;
    target.etSearchCity = null;
    target.cardViewSearch = null;
  }
}
