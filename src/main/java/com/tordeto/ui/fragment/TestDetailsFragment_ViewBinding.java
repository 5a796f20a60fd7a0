/*
 * Assigns ten views of the test details layout to the fragment's fields and clears them again in
 * unbind, with no click handlers involved. Every lookup is required, so a missing id or a view of
 * another type throws during construction, before the fragment can use any field.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tordeto.R;
import com.tordeto.ui.customView.CustomNestedScrollView;
import com.tordeto.ui.customView.TextViewMx;

public class TestDetailsFragment_ViewBinding implements Unbinder {
  private TestDetailsFragment target;

  /**
   * The fragment's initTabLayout and set depend on these fields, so this constructor (run through
   * ButterKnife.bind) must complete first.
   */
  public TestDetailsFragment_ViewBinding(TestDetailsFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.recyclerViewAHCBookNow = Utils.findRequiredViewAsType(source, R.id.rv_ahc_book_now, "field 'recyclerViewAHCBookNow'", RecyclerView.class);
    target.parentScrollView = Utils.findRequiredViewAsType(source, R.id.parent_scroll_view, "field 'parentScrollView'", CustomNestedScrollView.class);
    target.tvOverview = Utils.findRequiredViewAsType(source, R.id.text1, "field 'tvOverview'", TextViewMx.class);
    target.tvInterpretations = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tvInterpretations'", TextViewMx.class);
    target.rvPrecations = Utils.findRequiredViewAsType(source, R.id.rv_precations, "field 'rvPrecations'", RecyclerView.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvPackageName'", TextViewMx.class);
    // Typed as ProgressBar here, matching the fragment's field type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
    target.tvConvcerns = Utils.findRequiredViewAsType(source, R.id.tv_precations, "field 'tvConvcerns'", TextViewMx.class);
    target.tvInterpretationsLabel = Utils.findRequiredViewAsType(source, R.id.tv_testList, "field 'tvInterpretationsLabel'", TextViewMx.class);
  }

  @Override
  public void unbind() {
    TestDetailsFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the views be collected, and the fragment must not touch them after
    // this.
    target.tabLayout = null;
    target.recyclerViewAHCBookNow = null;
    target.parentScrollView = null;
    target.tvOverview = null;
    target.tvInterpretations = null;
    target.rvPrecations = null;
    target.tvPackageName = null;
    target.progressBar = null;
    target.tvConvcerns = null;
    target.tvInterpretationsLabel = null;
  }
}
