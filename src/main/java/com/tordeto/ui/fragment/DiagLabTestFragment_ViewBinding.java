/*
 * Binds DiagLabTestFragment's annotated view fields to the inflated layout and routes taps on the
 * select-lab button to its onClick. The constructor looks up each id in the source view, casting
 * to the field's type, and fails if an id is missing or of the wrong type; unbind reverses this
 * once, clearing every field and the click listener.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class DiagLabTestFragment_ViewBinding implements Unbinder {
  private DiagLabTestFragment target;

  /**
   * Kept only so unbind can detach the click listener from the button.
   */
  private View tvSelectLabView;

  @UiThread
  public DiagLabTestFragment_ViewBinding(final DiagLabTestFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the message used when the view is missing.
    target.rvLabtest = Utils.findRequiredViewAsType(source, R.id.rv_lab_test, "field 'rvLabtest'", RecyclerView.class);
    target.rlBottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'rlBottomSheet'");
    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_lab, "field 'tvSelectLab' and method 'onClick'");
    target.tvSelectLab = Utils.castView(view, R.id.tv_select_lab, "field 'tvSelectLab'", TextView.class);
    tvSelectLabView = view;
    // The debouncing listener drops taps that arrive in rapid succession, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalSected = Utils.findRequiredViewAsType(source, R.id.tv_totat_selected, "field 'tvTotalSected'", TextView.class);
    target.etLabSearch = Utils.findRequiredViewAsType(source, R.id.et_lab_search, "field 'etLabSearch'", EditText.class);
    target.tvSelectedTest = Utils.findRequiredViewAsType(source, R.id.tested, "field 'tvSelectedTest'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.card_view_search = Utils.findRequiredViewAsType(source, R.id.card_view_search, "field 'card_view_search'", CardView.class);
    target.pathologyTestText = Utils.findRequiredViewAsType(source, R.id.pathologyTestText, "field 'pathologyTestText'", TextView.class);
    target.ll_ahc = Utils.findRequiredViewAsType(source, R.id.ll_ahc, "field 'll_ahc'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DiagLabTestFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the fragment must not touch these views after
    // unbinding.
    target.rvLabtest = null;
    target.rlBottomSheet = null;
    target.tvSelectLab = null;
    target.tvTotalSected = null;
    target.etLabSearch = null;
    target.tvSelectedTest = null;
    target.rlSearch = null;
    target.tvNoResultFound = null;
    target.card_view_search = null;
    target.pathologyTestText = null;
    target.ll_ahc = null;
    target.progressBar = null;

    tvSelectLabView.setOnClickListener(null);
    tvSelectLabView = null;
  }
}
