/*
 * Binds ProductFragment's title image and root view and routes clicks on rl_knowMore to
 * onProductClick; unbind reverses both steps and may be called only once.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  private View viewKnowMore;

  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    View view;
    target.titleImage = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'titleImage'", ImageView.class);
    // No type is given, so the ll_root view is assigned as a plain View.
    target.view = Utils.findRequiredView(source, R.id.ll_root, "field 'view'");
    view = Utils.findRequiredView(source, R.id.rl_knowMore, "method 'onProductClick'");
    viewKnowMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleImage = null;
    target.view = null;

    // Removing the listener releases the captured fragment. The knowMore view has no fragment
    // field, so this binding's field is the only way unbind can reach it.
    viewKnowMore.setOnClickListener(null);
    viewKnowMore = null;
  }
}
