/*
 * Binds the corporate email verification layout to typed view fields. Both inflate overloads end
 * in bind, which looks up each required child by id and passes them to the private constructor, so
 * a constructed instance never holds a null field. The included progress layout is exposed as its
 * own ProgressLayoutBinding rather than as a raw view. If any required child is absent, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tordeto.ui.customView.TextViewMx;

/**
 * Wraps one inflated layout instance. Every field is final and set once, so each new inflation
 * needs a new binding.
 */
public final class FragmentCorporateEmailVerifyBinding implements ViewBinding {
  /**
   * Same object as rlMain, because bind casts the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinueOtp;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LottieAnimationView ivWelcome;

  @NonNull
  public final RelativeLayout llOtp;

  @NonNull
  public final LinearLayout llPolicyNotFound;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Binding for an included layout rather than a View; reach its inner views through that
   * binding's own fields.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  @NonNull
  public final PinView otp;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvOtpText;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvotpVerification;

  @NonNull
  public final TextViewMx txtNopolicy;

  private FragmentCorporateEmailVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinueOtp, @NonNull ImageView ivCancel,
      @NonNull LottieAnimationView ivWelcome, @NonNull RelativeLayout llOtp,
      @NonNull LinearLayout llPolicyNotFound, @NonNull LinearLayout llTop,
      @NonNull ProgressLayoutBinding loadingSpinner, @NonNull PinView otp,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvOtpText, @NonNull TextView tvResend,
      @NonNull TextView tvTimer, @NonNull TextView tvotpVerification,
      @NonNull TextViewMx txtNopolicy) {
    this.rootView = rootView;
    this.btnContinueOtp = btnContinueOtp;
    this.ivCancel = ivCancel;
    this.ivWelcome = ivWelcome;
    this.llOtp = llOtp;
    this.llPolicyNotFound = llPolicyNotFound;
    this.llTop = llTop;
    this.loadingSpinner = loadingSpinner;
    this.otp = otp;
    this.rlMain = rlMain;
    this.tvOtpText = tvOtpText;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvotpVerification = tvotpVerification;
    this.txtNopolicy = txtNopolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCorporateEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching to the explicit addView below, while the parent argument still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_corporate_email_verify, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateEmailVerifyBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order, and the first null stops the rest. For example, if iv_cancel
    // and tv_timer are both absent, the second check breaks out with id still equal to
    // R.id.iv_cancel, so only iv_cancel is reported.
    missingId: {
      id = R.id.btn_continue_otp;
      TextView btnContinueOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOtp == null) {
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

      id = R.id.ll_policy_not_found;
      LinearLayout llPolicyNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyNotFound == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // Fetched as a plain View because it is the root of an included layout;
      // ProgressLayoutBinding.bind then resolves that layout's own children and can fail on its
      // own.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_loadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      id = R.id.otp;
      PinView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      // The root itself needs no lookup; a root that is not a RelativeLayout fails here with a
      // ClassCastException instead of the missing-id error.
      RelativeLayout rlMain = (RelativeLayout) rootView;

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

      id = R.id.txt_nopolicy;
      TextViewMx txtNopolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtNopolicy == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentCorporateEmailVerifyBinding((RelativeLayout) rootView, btnContinueOtp,
          ivCancel, ivWelcome, llOtp, llPolicyNotFound, llTop, binding_loadingSpinner, otp, rlMain,
          tvOtpText, tvResend, tvTimer, tvotpVerification, txtNopolicy);
    }
    // id holds the lookup that failed, and getResourceName turns it into a package:id/entry style
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
