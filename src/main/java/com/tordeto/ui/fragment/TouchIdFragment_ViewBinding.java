/*
 * Binds the touch ID screen's subtitle, title, back icon and "do it later" text to the fragment
 * and sends back-icon taps to onBackPress, reversing both in unbind.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class TouchIdFragment_ViewBinding implements Unbinder {
  private TouchIdFragment target;

  private View btnBackClickView;

  public TouchIdFragment_ViewBinding(final TouchIdFragment target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'textView'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back icon is both a field and a click source, and the binding keeps its own reference so
    // the listener can still be removed after the field is cleared.
    view = Utils.findRequiredView(source, R.id.btn_backpress, "field 'btnBack' and method 'onBackPress'");
    target.btnBack = Utils.castView(view, R.id.btn_backpress, "field 'btnBack'", ImageView.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPress();
      }
    });
    // Field binding only, with no click listener attached to this view here.
    target.tvDoIdolater = Utils.findRequiredViewAsType(source, R.id.btn_do_it_later, "field 'tvDoIdolater'", TextView.class);
  }

  @Override
  public void unbind() {
    TouchIdFragment target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tvTitle = null;
    target.btnBack = null;
    target.tvDoIdolater = null;

    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
  }
}
