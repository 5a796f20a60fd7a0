/*
 * Gives typed, final handles to the views of the fragment_select_sim layout so callers need no
 * lookups of their own. Control runs from inflate to bind to the private constructor: inflate
 * builds the view tree, bind finds each required child in a fixed order, and the constructor
 * stores them. bind fails with the name of the first child it cannot find, so any instance that
 * exists holds every view. The root must be a RelativeLayout, rlMain is that same root, and
 * loadingSpinner is held as a nested ProgressLayoutBinding rather than a plain view.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * each handle is set once and never replaced.
 */
public final class FragmentSelectSimBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout linearOr;

  @NonNull
  public final RelativeLayout llOtp;

  @NonNull
  public final LinearLayout llTc;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This is a nested binding built by ProgressLayoutBinding.bind from the child found under the
   * loading_spinner id, not that raw child view itself.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  @NonNull
  public final PinView otp;

  /**
   * This is the same object as the root returned by getRoot, not a separately looked-up child.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlResend;

  @NonNull
  public final TextView tvAnother;

  @NonNull
  public final TextView tvOtpText;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTc;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerEmail;

  @NonNull
  public final TextView tvotpVerification;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a found
   * view.
   */
  private FragmentSelectSimBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnContinue,
      @NonNull TextView btnContinueOtp, @NonNull EditText etPhone, @NonNull ImageView ivCancel,
      @NonNull LottieAnimationView ivWelcome, @NonNull LinearLayout linearOr,
      @NonNull RelativeLayout llOtp, @NonNull LinearLayout llTc, @NonNull LinearLayout llTop,
      @NonNull ProgressLayoutBinding loadingSpinner, @NonNull PinView otp,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlNumber,
      @NonNull RelativeLayout rlResend, @NonNull TextView tvAnother, @NonNull TextView tvOtpText,
      @NonNull TextView tvResend, @NonNull TextView tvTc, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerEmail, @NonNull TextView tvotpVerification) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnContinueOtp = btnContinueOtp;
    this.etPhone = etPhone;
    this.ivCancel = ivCancel;
    this.ivWelcome = ivWelcome;
    this.linearOr = linearOr;
    this.llOtp = llOtp;
    this.llTc = llTc;
    this.llTop = llTop;
    this.loadingSpinner = loadingSpinner;
    this.otp = otp;
    this.rlMain = rlMain;
    this.rlNumber = rlNumber;
    this.rlResend = rlResend;
    this.tvAnother = tvAnother;
    this.tvOtpText = tvOtpText;
    this.tvResend = tvResend;
    this.tvTc = tvTc;
    this.tvTimer = tvTimer;
    this.tvTimerEmail = tvTimerEmail;
    this.tvotpVerification = tvotpVerification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shortcut for inflate with a null parent and no attaching, so the returned root is
   * detached and the caller must add it to a container.
   */
  @NonNull
  public static FragmentSelectSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentSelectSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so it can supply
    // layout params for the root. Attaching is done by hand below so that bind receives the
    // layout's own root; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_select_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree. It throws NullPointerException when a required child is
   * absent, and ClassCastException when the root is not a RelativeLayout.
   */
  @NonNull
  public static FragmentSelectSimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A successful pass returns from inside the block and never reaches the throw below. Lookups
    // run in a fixed order, so when several views are absent only the first one in this order is
    // reported.
    missingId: {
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

      id = R.id.linearOr;
      LinearLayout linearOr = ViewBindings.findChildViewById(rootView, id);
      if (linearOr == null) {
        break missingId;
      }

      id = R.id.ll_otp;
      RelativeLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.ll_tc;
      LinearLayout llTc = ViewBindings.findChildViewById(rootView, id);
      if (llTc == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The spinner child is checked like the others, then wrapped; nothing here catches what
      // ProgressLayoutBinding.bind throws, so it escapes this method unchanged.
      id = R.id.loading_spinner;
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

      // ViewBindings.findChildViewById searches only below the given view, so the root cannot be
      // found by its own id and is taken by casting instead.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlNumber;
      RelativeLayout rlNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rl_resend;
      RelativeLayout rlResend = ViewBindings.findChildViewById(rootView, id);
      if (rlResend == null) {
        break missingId;
      }

      id = R.id.tvAnother;
      TextView tvAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvAnother == null) {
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

      id = R.id.tv_tc;
      TextView tvTc = ViewBindings.findChildViewById(rootView, id);
      if (tvTc == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timerEmail;
      TextView tvTimerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerEmail == null) {
        break missingId;
      }

      id = R.id.tvotpVerification;
      TextView tvotpVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvotpVerification == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rlMain refer to the same
      // object.
      return new FragmentSelectSimBinding((RelativeLayout) rootView, btnContinue, btnContinueOtp,
          etPhone, ivCancel, ivWelcome, linearOr, llOtp, llTc, llTop, binding_loadingSpinner, otp,
          rlMain, rlNumber, rlResend, tvAnother, tvOtpText, tvResend, tvTc, tvTimer, tvTimerEmail,
          tvotpVerification);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing tv_timer gives a name of the form package:id/tv_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
