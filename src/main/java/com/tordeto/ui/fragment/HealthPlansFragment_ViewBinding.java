/*
 * Connects HealthPlansFragment's annotated fields to views found in a given root view and wires
 * the continue text to the fragment's onClick. The constructor runs on the UI thread with the
 * inflated layout, and each lookup is required, so a missing id fails at bind time. unbind undoes
 * every field assignment and the listener, and it may only be called once.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class HealthPlansFragment_ViewBinding implements Unbinder {
  private HealthPlansFragment target;

  private View tvSelectLabView;

  @UiThread
  public HealthPlansFragment_ViewBinding(final HealthPlansFragment target, View source) {
    this.target = target;

    target.rv_package = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rv_package'", RecyclerView.class);
    target.rlBottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'rlBottomSheet'");
    View view = Utils.findRequiredView(source, R.id.tv_select_lab, "field 'tvSelectLab' and method 'onClick'");
    target.tvSelectLab = Utils.castView(view,R.id.tv_select_lab, "field 'tvSelectLab'", TextView.class);
    tvSelectLabView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onClick and starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
    target.ll_package = Utils.findRequiredViewAsType(source, R.id.ll_packages, "field 'll_package'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthPlansFragment target = this.target;
    // A second unbind throws because the first one cleared target; nulling the fields lets the
    // fragment drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_package = null;
    target.rlBottomSheet = null;
    target.tvSelectLab = null;
    target.progressBar = null;
    target.ll_package = null;

    tvSelectLabView.setOnClickListener(null);
    tvSelectLabView = null;
  }
}
