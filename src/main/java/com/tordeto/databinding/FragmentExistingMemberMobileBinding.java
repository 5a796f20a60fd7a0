/*
 * Binds a RelativeLayout-rooted layout for entering a phone number and an OTP. It exposes the
 * phone field, the continue buttons, a PinView, timer and resend texts, several containers and a
 * nested progress binding. Callers create it through an inflate overload, which inflates the
 * layout and forwards the root to bind, or through bind on an existing root. bind resolves
 * fourteen ids one after another, wraps the loading spinner view in a ProgressLayoutBinding, and
 * reuses the root itself as rlMain. It returns a holder with all fields non-null, or throws a
 * NullPointerException naming the first missing id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.tordeto.R;

public final class FragmentExistingMemberMobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView btnContinueOtp;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LottieAnimationView ivWelcome;

  /**
   * Typed as a RelativeLayout, so layout calls on it use RelativeLayout parameters.
   */
  @NonNull
  public final RelativeLayout llOtp;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A nested binding built from the view under R.id.loading_spinner. Its fields reach that
   * included layout's children.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  @NonNull
  public final PinView otp;

  /**
   * The same object that getRoot returns, so visibility or layout changes made through one are
   * seen through the other.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView tvOtpText;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvotpVerification;

  /**
   * Receives the root twice, once as rootView and once as rlMain, and both fields end up pointing
   * to one view.
   */
  private FragmentExistingMemberMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView btnContinueOtp, @NonNull EditText etPhone,
      @NonNull ImageView ivCancel, @NonNull LottieAnimationView ivWelcome,
      @NonNull RelativeLayout llOtp, @NonNull LinearLayout llTop,
      @NonNull ProgressLayoutBinding loadingSpinner, @NonNull PinView otp,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlNumber, @NonNull TextView tvOtpText,
      @NonNull TextView tvResend, @NonNull TextView tvTimer, @NonNull TextView tvotpVerification) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueOtp = btnContinueOtp;
    this.etPhone = etPhone;
    this.ivCancel = ivCancel;
    this.ivWelcome = ivWelcome;
    this.llOtp = llOtp;
    this.llTop = llTop;
    this.loadingSpinner = loadingSpinner;
    this.otp = otp;
    this.rlMain = rlMain;
    this.rlNumber = rlNumber;
    this.tvOtpText = tvOtpText;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvotpVerification = tvotpVerification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExistingMemberMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExistingMemberMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind sees the layout root. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_existing_member_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExistingMemberMobileBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups follow a fixed order. If et_phone and otp are both missing, the block leaves at
      // et_phone, and the message names only that id.
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue_otp;
      TextView btnContinueOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOtp == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      LottieAnimationView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      RelativeLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // Fetched as a plain View because only its presence is checked. The typed access comes from
      // the ProgressLayoutBinding wrapper built next.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is discarded if a later id is missing and the
      // block breaks.
      ProgressLayoutBinding binding_loadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      id = R.id.otp;
      PinView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      // No lookup here: rlMain is the root itself, cast directly, so it can never trigger the
      // missing-view error. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlNumber;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.tvOtpText;
      TextView tvOtpText = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpText == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvotpVerification;
      TextView tvotpVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvotpVerification == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null.
      return new FragmentExistingMemberMobileBinding((RelativeLayout) rootView, btnContinue,
          btnContinueOtp, etPhone, ivCancel, ivWelcome, llOtp, llTop, binding_loadingSpinner, otp,
          rlMain, rlNumber, tvOtpText, tvResend, tvTimer, tvotpVerification);
    }
    // id holds the id whose lookup returned null. getResourceName turns it into a package:id/entry
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
