/*
 * Connects DiagVisitSelectLabFragment's annotated fields to the views of its inflated layout, and
 * wires the continue button's click to the fragment's onClick. The constructor does every lookup
 * at once. unbind reverses them a single time by nulling each bound field and detaching the
 * listener, and a second unbind throws.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class DiagVisitSelectLabFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DiagVisitSelectLabFragment target;

  /**
   * The continue button, kept so unbind can remove its click listener.
   */
  private View view7f0a0522;

  @UiThread
  public DiagVisitSelectLabFragment_ViewBinding(final DiagVisitSelectLabFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error that names the field if the id is absent or has another view
    // type, so the layout must contain all eight views.
    target.rvSelectedTest = Utils.findRequiredViewAsType(source, R.id.rv_selected_test, "field 'rvSelectedTest'", RecyclerView.class);
    target.rvLabs = Utils.findRequiredViewAsType(source, R.id.rv_lab_test, "field 'rvLabs'", RecyclerView.class);
    // One lookup serves both the tvSelectLab field and the onClick method, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_select_lab, "field 'tvSelectLab' and method 'onClick'");
    target.tvSelectLab = Utils.castView(view, R.id.tv_select_lab, "field 'tvSelectLab'", TextView.class);
    view7f0a0522 = view;
    // DebouncingOnClickListener drops taps that follow too closely, so a quick double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'rlBottomSheet'", RelativeLayout.class);
    target.tvTotalSected = Utils.findRequiredViewAsType(source, R.id.tv_totat_selected, "field 'tvTotalSected'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty_data, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagVisitSelectLabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's hideProgressBar sees progressBar as null and skips the spinner
    // step.
    target.rvSelectedTest = null;
    target.rvLabs = null;
    target.tvSelectLab = null;
    target.rlBottomSheet = null;
    target.tvTotalSected = null;
    target.progressBar = null;
    target.tvNoResultFound = null;
    target.llEmpty = null;

    view7f0a0522.setOnClickListener(null);
    view7f0a0522 = null;
  }
}
