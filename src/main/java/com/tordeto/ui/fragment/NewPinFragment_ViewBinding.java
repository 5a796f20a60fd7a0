/*
 * Looks up five views in a layout root and stores them into fields of a NewPinFragment, then
 * clears those fields again on unbind. The constructor must run before the fragment touches the
 * fields, and unbind may run only once per instance.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public class NewPinFragment_ViewBinding implements Unbinder {
  private NewPinFragment target;

  public NewPinFragment_ViewBinding(NewPinFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view is not of the given type, so a layout change shows up here rather than as a later null.
    target.llMPinMismatched = Utils.findRequiredViewAsType(source, R.id.ll_mpin_mismatch, "field 'llMPinMismatched'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextViewMx.class);
    target.tv_heading = Utils.findRequiredViewAsType(source, R.id.tv_heading, "field 'tv_heading'", TextView.class);
    target.im_back = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'im_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewPinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMPinMismatched = null;
    target.toolbar = null;
    target.tv_title = null;
    target.tv_heading = null;
    target.im_back = null;
  }
}
