/*
 * Connects the fragment_forget_otp layout to typed fields for its fifteen required children. Two
 * of those fields are the bindings of included layouts rather than views: the progress layout
 * under loading_spinner and the white toolbar layout under toolbar. Creation always runs through
 * bind, either directly or after one of the inflate overloads has inflated the layout. bind visits
 * each id in a fixed order, wraps an included view in its own binding as soon as it is found, and
 * aborts with a named NullPointerException at the first id it cannot find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.tordeto.R;

public final class FragmentForgetOtpBinding implements ViewBinding {
  /**
   * Private root, returned typed as RelativeLayout by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinueOtp;

  /**
   * A Lottie animation view, found through the same generic lookup as the platform widgets.
   */
  @NonNull
  public final LottieAnimationView ivForgot;

  @NonNull
  public final LinearLayout linearOr;

  @NonNull
  public final RelativeLayout llOtp;

  /**
   * Binding of the included progress layout. Its inner views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  /**
   * A PinView from an external library, looked up like any other child view.
   */
  @NonNull
  public final PinView otp;

  @NonNull
  public final RelativeLayout rlResend;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Binding of the included white toolbar layout, wrapped from the view found under the toolbar
   * id.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView tvAnother;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvOtpText;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerEmail;

  /**
   * Called only from bind once all lookups and both nested bindings have succeeded.
   */
  private FragmentForgetOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinueOtp, @NonNull LottieAnimationView ivForgot,
      @NonNull LinearLayout linearOr, @NonNull RelativeLayout llOtp,
      @NonNull ProgressLayoutBinding loadingSpinner, @NonNull PinView otp,
      @NonNull RelativeLayout rlResend, @NonNull NestedScrollView scroll,
      @NonNull LayoutToolbarWhiteBinding toolbar, @NonNull TextView tvAnother,
      @NonNull TextView tvHeading, @NonNull TextView tvOtpText, @NonNull TextView tvResend,
      @NonNull TextView tvTimer, @NonNull TextView tvTimerEmail) {
    this.rootView = rootView;
    this.btnContinueOtp = btnContinueOtp;
    this.ivForgot = ivForgot;
    this.linearOr = linearOr;
    this.llOtp = llOtp;
    this.loadingSpinner = loadingSpinner;
    this.otp = otp;
    this.rlResend = rlResend;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvAnother = tvAnother;
    this.tvHeading = tvHeading;
    this.tvOtpText = tvOtpText;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvTimerEmail = tvTimerEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container-derived layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so layout params can be derived for the root, but attachToRoot is false
    // so the inflater returns the root itself. A true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_forget_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id left at the id that failed. Everything
    // after the block therefore runs only on failure. For example, if tv_resend is absent, the
    // lookups before it succeed, id becomes R.id.tv_resend, and the error names that id.
    missingId: {
      id = R.id.btn_continue_otp;
      TextView btnContinueOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueOtp == null) {
        break missingId;
      }

      id = R.id.iv_forgot;
      LottieAnimationView ivForgot = ViewBindings.findChildViewById(rootView, id);
      if (ivForgot == null) {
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

      id = R.id.loading_spinner;
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // The included progress view is wrapped immediately, before the otp lookup, so its binding
      // exists before the remaining ids are checked.
      ProgressLayoutBinding binding_loadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      id = R.id.otp;
      PinView otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.rl_resend;
      RelativeLayout rlResend = ViewBindings.findChildViewById(rootView, id);
      if (rlResend == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar lookup returns a plain View because the included layout is represented by its
      // binding class. The later constructor call receives that binding, not the raw view.
      LayoutToolbarWhiteBinding binding_toolbar = LayoutToolbarWhiteBinding.bind(toolbar);

      id = R.id.tvAnother;
      TextView tvAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvAnother == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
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

      id = R.id.tv_timerEmail;
      TextView tvTimerEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerEmail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind must be given this layout's root and not some
      // other view.
      return new FragmentForgetOtpBinding((RelativeLayout) rootView, btnContinueOtp, ivForgot,
          linearOr, llOtp, binding_loadingSpinner, otp, rlResend, scroll, binding_toolbar, tvAnother,
          tvHeading, tvOtpText, tvResend, tvTimer, tvTimerEmail);
    }
    // Only a break reaches this line, so id names the first missing view, and getResourceName
    // makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
