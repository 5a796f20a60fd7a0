/*
 * Binds LoginFragment's views and click handlers to a root view with ButterKnife. All four clicked
 * views are required. Three of them forward the clicked view to onClick and one calls onTouchId
 * with no argument. unbind clears the four fragment fields and removes every listener, and it may
 * only be called once.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View tvForgotPinView;

  private View touchIdContainerView;

  private View enableTouchIdButtonView;

  private View backButtonView;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The message text names both the field and the handler method, because this one view fills a
    // field and also gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_forgot_pin, "field 'tvForgotPin' and method 'onClick'");
    target.tvForgotPin = Utils.castView(view, R.id.tv_forgot_pin, "field 'tvForgotPin'", TextView.class);
    tvForgotPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the others, this listener drops the clicked view and calls target.onTouchId() with no
    // arguments.
    view = Utils.findRequiredView(source, R.id.ll_touchId2, "field 'touchIdContainer' and method 'onTouchId'");
    target.touchIdContainer = Utils.castView(view, R.id.ll_touchId2, "field 'touchIdContainer'", RelativeLayout.class);
    touchIdContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTouchId();
      }
    });
    target.imFingerPrint = Utils.findRequiredViewAsType(source, R.id.im_figerprint, "field 'imFingerPrint'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound only for clicks: no fragment field receives this button, so only
    // enableTouchIdButtonView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_enable_touch_id, "method 'onClick'");
    enableTouchIdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back also routes to onClick, so LoginFragment.onClick receives views from three ids and
    // has to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call set target to null.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvForgotPin = null;
    target.touchIdContainer = null;
    target.imFingerPrint = null;
    target.tvTitle = null;

    // No null checks are needed here, since the constructor throws unless all four clicked views
    // were found.
    tvForgotPinView.setOnClickListener(null);
    tvForgotPinView = null;
    touchIdContainerView.setOnClickListener(null);
    touchIdContainerView = null;
    enableTouchIdButtonView.setOnClickListener(null);
    enableTouchIdButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
