/*
 * Binds the fragment_corporate_email layout, exposing its children as typed fields, one of which
 * is itself a binding for the view under loading_spinner. Both inflate overloads delegate to bind,
 * which resolves each id in order and hands the results to the private constructor. Two entries
 * differ from a plain lookup: the loading_spinner view is wrapped through
 * ProgressLayoutBinding.bind, and rlMain is the root view itself rather than a looked-up child.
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
import com.tordeto.R;

public final class FragmentCorporateEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView under a btn_ id; any click handling is set on this TextView.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView ivBack;

  /**
   * A LottieAnimationView despite the iv prefix, so the layout must declare that class under
   * R.id.iv_welcome.
   */
  @NonNull
  public final LottieAnimationView ivWelcome;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not a View but a binding over the view found under R.id.loading_spinner. That view's own
   * children are reached through this object.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  /**
   * The same object as rootView, so rlMain and getRoot() return one instance.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final TextView tvOtpText;

  @NonNull
  public final TextView tvotpVerification;

  private FragmentCorporateEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull EditText etEmail, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView ivWelcome, @NonNull LinearLayout llTop,
      @NonNull ProgressLayoutBinding loadingSpinner, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlNumber, @NonNull TextView tvOtpText,
      @NonNull TextView tvotpVerification) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.ivWelcome = ivWelcome;
    this.llTop = llTop;
    this.loadingSpinner = loadingSpinner;
    this.rlMain = rlMain;
    this.rlNumber = rlNumber;
    this.tvOtpText = tvOtpText;
    this.tvotpVerification = tvotpVerification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflater call so bind receives the layout root, not the parent.
   * addView afterwards needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentCorporateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_corporate_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCorporateEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on break it names the first child that was not found.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      LottieAnimationView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      // Fetched as a plain View because the field type is the nested binding.
      // ProgressLayoutBinding.bind runs only after this null check, and anything it throws
      // propagates out of this method unchanged instead of going through missingId.
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      ProgressLayoutBinding binding_loadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      // No lookup here, because findChildViewById searches only descendants and cannot return the
      // root. The cast throws ClassCastException for a root of another class before rlNumber is
      // looked up.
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

      id = R.id.tvotpVerification;
      TextView tvotpVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvotpVerification == null) {
        break missingId;
      }

      return new FragmentCorporateEmailBinding((RelativeLayout) rootView, btnContinue, etEmail,
          ivBack, ivWelcome, llTop, binding_loadingSpinner, rlMain, rlNumber, tvOtpText,
          tvotpVerification);
    }
    // Example: if tvOtpText is absent, id is left at R.id.tvOtpText and the message ends with a
    // name like package:id/tvOtpText. tvotpVerification is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
