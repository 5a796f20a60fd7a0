/*
 * Holds typed references to the views of the fragment_verify_policy layout so callers can reach
 * them without their own ID lookups. Both inflate overloads create the view tree and hand its root
 * to bind. bind looks up fourteen child views by ID, takes the root itself as rlRoot, and only
 * then builds the instance through the private constructor. It fails fast with a
 * NullPointerException naming the first absent ID, so an instance exists only when every field is
 * non-null. The fields are final and set once, so a binding stays tied to the tree it was built
 * from.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentVerifyPolicyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and it is the same object as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imDate;

  @NonNull
  public final LottieAnimationView ivWelcome;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final ScrollView llPolicyNotFound;

  @NonNull
  public final LinearLayout loadingSpinner;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextViewMx tvAttempts;

  @NonNull
  public final TextViewMx tvBornOn;

  @NonNull
  public final TextViewMx tvDob;

  @NonNull
  public final TextViewMx tvSubTitle;

  @NonNull
  public final TextViewMx tvTitle;

  @NonNull
  public final TextViewMx txtCorporatePolicy;

  @NonNull
  public final WebView webview;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found.
   */
  private FragmentVerifyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView imBack, @NonNull ImageView imDate,
      @NonNull LottieAnimationView ivWelcome, @NonNull LinearLayout llBirthday,
      @NonNull ScrollView llPolicyNotFound, @NonNull LinearLayout loadingSpinner,
      @NonNull RelativeLayout rlRoot, @NonNull TextViewMx tvAttempts, @NonNull TextViewMx tvBornOn,
      @NonNull TextViewMx tvDob, @NonNull TextViewMx tvSubTitle, @NonNull TextViewMx tvTitle,
      @NonNull TextViewMx txtCorporatePolicy, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imBack = imBack;
    this.imDate = imDate;
    this.ivWelcome = ivWelcome;
    this.llBirthday = llBirthday;
    this.llPolicyNotFound = llPolicyNotFound;
    this.loadingSpinner = loadingSpinner;
    this.rlRoot = rlRoot;
    this.tvAttempts = tvAttempts;
    this.tvBornOn = tvBornOn;
    this.tvDob = tvDob;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.txtCorporatePolicy = txtCorporatePolicy;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters until the caller adds the root to a container.
   */
  @NonNull
  public static FragmentVerifyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout's own root; with true,
    // LayoutInflater would return parent instead and bind would search the wrong tree. A given
    // parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_verify_policy, parent, false);
    // Passing true requires a non-null parent, because parent is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view ID that was not found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding exactly the ID that
    // failed. The lookups run in a fixed order, and the first missing view decides the message.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_date;
      ImageView imDate = ViewBindings.findChildViewById(rootView, id);
      if (imDate == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      LottieAnimationView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_policy_not_found;
      ScrollView llPolicyNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyNotFound == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      LinearLayout loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // A cast instead of a lookup: if the root is not a RelativeLayout, this raises a
      // ClassCastException rather than the NullPointerException below.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_attempts;
      TextViewMx tvAttempts = ViewBindings.findChildViewById(rootView, id);
      if (tvAttempts == null) {
        break missingId;
      }

      id = R.id.tv_born_on;
      TextViewMx tvBornOn = ViewBindings.findChildViewById(rootView, id);
      if (tvBornOn == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextViewMx tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextViewMx tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_corporate_policy;
      TextViewMx txtCorporatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtCorporatePolicy == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new FragmentVerifyPolicyBinding((RelativeLayout) rootView, btnContinue, imBack, imDate,
          ivWelcome, llBirthday, llPolicyNotFound, loadingSpinner, rlRoot, tvAttempts, tvBornOn,
          tvDob, tvSubTitle, tvTitle, txtCorporatePolicy, webview);
    }
    // Example: if btn_continue and im_back are found but im_date is absent, id is R.id.im_date and
    // the message ends with that resource's full name, a string ending in id/im_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
