/*
 * Looks up the view with id image_touch_view and stores it in ImageFragment.imageView as an
 * ImageView, and clears that field once on unbind.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_touch_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageFragment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
