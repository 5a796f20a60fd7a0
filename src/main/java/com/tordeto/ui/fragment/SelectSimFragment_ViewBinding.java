/*
 * Wires the SelectSimFragment's views to its fields and routes clicks on five views to its single
 * onClick handler, then undoes both in unbind. The constructor must run with the inflated layout
 * as source, because each required lookup throws if the id is missing or the view has another
 * type. The binding keeps its own references to the clickable views, so unbind can detach their
 * listeners after the fragment's fields are cleared. Unbind may be called only once per binding.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.tordeto.R;

public class SelectSimFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks that the bindings were already cleared.
   */
  private SelectSimFragment target;

  /**
   * The clickable views are kept here apart from the target's fields, since two of them (the OTP
   * continue button and the cancel icon) have no field on the fragment.
   */
  private View btnVerifyClickView;

  private View tvResendClickView;

  private View progressBarClickView;

  private View btnContinueOtpClickView;

  private View ivCancelClickView;

  public SelectSimFragment_ViewBinding(SelectSimFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the library's error message when the view is absent.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnVerify' and method 'onClick'");
    target.btnVerify = Utils.castView(view, R.id.btn_continue, "field 'btnVerify'", TextView.class);
    btnVerifyClickView = view;
    // The debouncing listener filters out rapid repeat taps before forwarding, and every click
    // goes to the same onClick(View), which has to branch on the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTc = Utils.findRequiredViewAsType(source, R.id.tv_tc, "field 'tvTc'", TextView.class);
    target.tvotpVerification = Utils.findRequiredViewAsType(source, R.id.tvotpVerification, "field 'tvotpVerification'", TextView.class);
    target.tvOtpText = Utils.findRequiredViewAsType(source, R.id.tvOtpText, "field 'tvOtpText'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'onClick'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    tvResendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlNumber = Utils.findRequiredViewAsType(source, R.id.rlNumber, "field 'rlNumber'", RelativeLayout.class);
    target.llOtp = Utils.findRequiredViewAsType(source, R.id.ll_otp, "field 'llOtp'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.etOtp = Utils.findRequiredViewAsType(source, R.id.otp, "field 'etOtp'", PinView.class);
    target.iv_welcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'iv_welcome'", ImageView.class);
    // The loading spinner overlay is clickable too and forwards to onClick like the buttons.
    view = Utils.findRequiredView(source, R.id.loading_spinner, "field 'progressBar' and method 'onClick'");
    target.progressBar = Utils.castView(view, R.id.loading_spinner, "field 'progressBar'", RelativeLayout.class);
    progressBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for clicks only, so the fragment gets no field for this view.
    view = Utils.findRequiredView(source, R.id.btn_continue_otp, "method 'onClick'");
    btnContinueOtpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    ivCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectSimFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the inflated views be collected once the fragment
    // drops its layout.
    target.btnVerify = null;
    target.tvTc = null;
    target.tvotpVerification = null;
    target.tvOtpText = null;
    target.tvTimer = null;
    target.tvResend = null;
    target.rlNumber = null;
    target.llOtp = null;
    target.etPhone = null;
    target.rlMain = null;
    target.etOtp = null;
    target.iv_welcome = null;
    target.progressBar = null;

    // Each listener is removed so the views no longer hold anonymous listeners that capture the
    // fragment, and only then is the reference dropped.
    btnVerifyClickView.setOnClickListener(null);
    btnVerifyClickView = null;
    tvResendClickView.setOnClickListener(null);
    tvResendClickView = null;
    progressBarClickView.setOnClickListener(null);
    progressBarClickView = null;
    btnContinueOtpClickView.setOnClickListener(null);
    btnContinueOtpClickView = null;
    ivCancelClickView.setOnClickListener(null);
    ivCancelClickView = null;
  }
}
