/*
 * Binds the select-lab layout's views into the fields of a DiagSelectLabFragment, and clears them
 * in unbind. The continue text view is also given a click listener that ignores rapid repeat taps
 * and forwards to the fragment's onClick. That view is kept in this object's own field, because
 * unbind nulls the fragment's fields before it removes the listener.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class DiagSelectLabFragment_ViewBinding implements Unbinder {
  private DiagSelectLabFragment target;

  private View view7f0a0522;

  /**
   * Each lookup throws if its id is missing or has the wrong type, so every view the fragment uses
   * must exist in the inflated layout.
   */
  public DiagSelectLabFragment_ViewBinding(final DiagSelectLabFragment target, View source) {
    this.target = target;

    View view;
    target.rvSelectedTest = Utils.findRequiredViewAsType(source, R.id.rv_selected_test, "field 'rvSelectedTest'", RecyclerView.class);
    target.rvLabs = Utils.findRequiredViewAsType(source, R.id.rv_lab_test, "field 'rvLabs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_lab, "field 'tvSelectLab' and method 'onClick'");
    target.tvSelectLab = Utils.castView(view, R.id.tv_select_lab, "field 'tvSelectLab'", TextView.class);
    view7f0a0522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'rlBottomSheet'", RelativeLayout.class);
    target.tvTotalSected = Utils.findRequiredViewAsType(source, R.id.tv_totat_selected, "field 'tvTotalSected'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty_data, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiagSelectLabFragment target = this.target;
    // Calling unbind a second time throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectedTest = null;
    target.rvLabs = null;
    target.tvSelectLab = null;
    target.rlBottomSheet = null;
    target.tvTotalSected = null;
    target.progressBar = null;
    target.tvNoResultFound = null;
    target.llEmpty = null;

    // The listener is removed through the kept reference, because target.tvSelectLab has already
    // been nulled above.
    view7f0a0522.setOnClickListener(null);
    view7f0a0522 = null;
  }
}
