/*
 * Wires views from the lab-package screen's layout into fields of MedibuddyHealthPackageFragment,
 * and sends clicks on the select-lab label to its onClick. The constructor looks up each view by
 * id inside the given source view and fails on any missing or mistyped view. It keeps the one
 * clickable view so that unbind can detach its listener later. unbind must run exactly once after
 * the constructor: it nulls every field it set and throws if it is called again.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public class MedibuddyHealthPackageFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MedibuddyHealthPackageFragment target;

  /**
   * The select-lab view whose click listener this binding installed, kept so unbind can remove
   * that listener.
   */
  private View view7f0a0522;

  public MedibuddyHealthPackageFragment_ViewBinding(final MedibuddyHealthPackageFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvLabtest = Utils.findRequiredViewAsType(source, R.id.rv_lab_test, "field 'rvLabtest'", RecyclerView.class);
    target.rlBottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'rlBottomSheet'");
    // One lookup serves both the field and the click handler, so the view is fetched untyped first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.tv_select_lab, "field 'tvSelectLab' and method 'onClick'");
    target.tvSelectLab = Utils.castView(view, R.id.tv_select_lab, "field 'tvSelectLab'", TextView.class);
    view7f0a0522 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding a click to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTotalSected = Utils.findRequiredViewAsType(source, R.id.tv_totat_selected, "field 'tvTotalSected'", TextView.class);
    target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextViewMx.class);
    target.etLabSearch = Utils.findRequiredViewAsType(source, R.id.et_lab_search, "field 'etLabSearch'", EditText.class);
    target.tvSelectedTest = Utils.findRequiredViewAsType(source, R.id.tested, "field 'tvSelectedTest'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", LinearLayout.class);
    target.tvNoResultFound = Utils.findRequiredViewAsType(source, R.id.tv_no_result_found, "field 'tvNoResultFound'", TextView.class);
    target.card_view_search = Utils.findRequiredViewAsType(source, R.id.card_view_search, "field 'card_view_search'", CardView.class);
    target.pathologyTestText = Utils.findRequiredViewAsType(source, R.id.pathologyTestText, "field 'pathologyTestText'", TextView.class);
    target.ll_ahc = Utils.findRequiredViewAsType(source, R.id.ll_ahc, "field 'll_ahc'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MedibuddyHealthPackageFragment target = this.target;
    // Clearing this.target right after this check makes unbind one-shot: a second call finds null
    // and throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLabtest = null;
    target.rlBottomSheet = null;
    target.tvSelectLab = null;
    target.tvTotalSected = null;
    target.tv_package = null;
    target.etLabSearch = null;
    target.tvSelectedTest = null;
    target.rlSearch = null;
    target.tvNoResultFound = null;
    target.card_view_search = null;
    target.pathologyTestText = null;
    target.ll_ahc = null;
    target.progressBar = null;
    target.rl_main = null;

    // Detaching the listener means the view no longer holds the anonymous listener, which keeps a
    // reference to target.
    view7f0a0522.setOnClickListener(null);
    view7f0a0522 = null;
  }
}
