/*
 * Binds ProductListFragment's product pager and progress bar from a layout root and clears both on
 * unbind, which throws if it is called a second time.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.MaxViewPager;

public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view is
    // of another class.
    target.vpProductList = Utils.findRequiredViewAsType(source, R.id.vp_product_list, "field 'vpProductList'", MaxViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpProductList = null;
    target.progressBar = null;
  }
}
