/*
 * Looks up the six annotated views of DiagVisitTestPackagesFragment in its inflated layout and
 * assigns them to the fragment's fields, and sends clicks on tv_select_lab to the fragment's
 * onClick. unbind clears those fields and the listener once, and throws if called again.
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

public class DiagVisitTestPackagesFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the bindings as already cleared.
   */
  private DiagVisitTestPackagesFragment target;

  /**
   * Held only so unbind can detach the button's listener.
   */
  private View view7f0a0522;

  @UiThread
  public DiagVisitTestPackagesFragment_ViewBinding(final DiagVisitTestPackagesFragment target,
      View source) {
    this.target = target;

    View view;
    target.rv_package = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'rv_package'", RecyclerView.class);
    // The same view fills tvSelectLab and gets the click listener, so it must be a TextView, or
    // the cast fails with an error naming the field.
    view = Utils.findRequiredView(source, R.id.tv_select_lab, "field 'tvSelectLab' and method 'onClick'");
    target.tvSelectLab = Utils.castView(view, R.id.tv_select_lab, "field 'tvSelectLab'", TextView.class);
    view7f0a0522 = view;
    // Repeated quick taps are collapsed, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // rlSearch is a public field on the fragment, bound as a LinearLayout to match its declared
    // type.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.ll_package = Utils.findRequiredViewAsType(source, R.id.ll_packages, "field 'll_package'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiagVisitTestPackagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no references to these views after unbind.
    target.rv_package = null;
    target.tvSelectLab = null;
    target.rlSearch = null;
    target.tvNoResultFound = null;
    target.ll_package = null;
    target.progressBar = null;

    view7f0a0522.setOnClickListener(null);
    view7f0a0522 = null;
  }
}
