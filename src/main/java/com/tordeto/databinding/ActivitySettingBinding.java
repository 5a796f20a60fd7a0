package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.RelLayoutSetting;
import com.tordeto.ui.customView.TextViewMx;

/**
 * View binding for R.layout.activity_setting; toolbar is a nested binding over an
 * included layout, and rlContainer is the root itself.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewMx btnLogout;

  @NonNull
  public final RelLayoutSetting rlAboutNiva;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelLayoutSetting rlFingerPrint;

  @NonNull
  public final RelLayoutSetting rlManageAddress;

  @NonNull
  public final RelLayoutSetting rlManageUsers;

  @NonNull
  public final RelLayoutSetting rlPrivacyPolicy;

  @NonNull
  public final RelLayoutSetting rlRateApp;

  @NonNull
  public final RelLayoutSetting rlReferral;

  @NonNull
  public final RelLayoutSetting rlSetmPin;

  @NonNull
  public final RelLayoutSetting rlShareApp;

  @NonNull
  public final RelLayoutSetting rlTermCond;

  @NonNull
  public final RelLayoutSetting rlWhatspp;

  @NonNull
  public final LayoutToolbarWhiteBinding toolbar;

  @NonNull
  public final TextViewMx tvVersion;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull TextViewMx btnLogout,
      @NonNull RelLayoutSetting rlAboutNiva, @NonNull RelativeLayout rlContainer,
      @NonNull RelLayoutSetting rlFingerPrint, @NonNull RelLayoutSetting rlManageAddress,
      @NonNull RelLayoutSetting rlManageUsers, @NonNull RelLayoutSetting rlPrivacyPolicy,
      @NonNull RelLayoutSetting rlRateApp, @NonNull RelLayoutSetting rlReferral,
      @NonNull RelLayoutSetting rlSetmPin, @NonNull RelLayoutSetting rlShareApp,
      @NonNull RelLayoutSetting rlTermCond, @NonNull RelLayoutSetting rlWhatspp,
      @NonNull LayoutToolbarWhiteBinding toolbar, @NonNull TextViewMx tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.rlAboutNiva = rlAboutNiva;
    this.rlContainer = rlContainer;
    this.rlFingerPrint = rlFingerPrint;
    this.rlManageAddress = rlManageAddress;
    this.rlManageUsers = rlManageUsers;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlRateApp = rlRateApp;
    this.rlReferral = rlReferral;
    this.rlSetmPin = rlSetmPin;
    this.rlShareApp = rlShareApp;
    this.rlTermCond = rlTermCond;
    this.rlWhatspp = rlWhatspp;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_logout;
      TextViewMx btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.rl_about_niva;
      RelLayoutSetting rlAboutNiva = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutNiva == null) {
        break missingId;
      }

      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_finger_print;
      RelLayoutSetting rlFingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (rlFingerPrint == null) {
        break missingId;
      }

      id = R.id.rl_manage_address;
      RelLayoutSetting rlManageAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlManageAddress == null) {
        break missingId;
      }

      id = R.id.rl_manage_users;
      RelLayoutSetting rlManageUsers = ViewBindings.findChildViewById(rootView, id);
      if (rlManageUsers == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelLayoutSetting rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_rate_app;
      RelLayoutSetting rlRateApp = ViewBindings.findChildViewById(rootView, id);
      if (rlRateApp == null) {
        break missingId;
      }

      id = R.id.rl_referral;
      RelLayoutSetting rlReferral = ViewBindings.findChildViewById(rootView, id);
      if (rlReferral == null) {
        break missingId;
      }

      id = R.id.rl_setm_pin;
      RelLayoutSetting rlSetmPin = ViewBindings.findChildViewById(rootView, id);
      if (rlSetmPin == null) {
        break missingId;
      }

      id = R.id.rl_share_app;
      RelLayoutSetting rlShareApp = ViewBindings.findChildViewById(rootView, id);
      if (rlShareApp == null) {
        break missingId;
      }

      id = R.id.rl_term_cond;
      RelLayoutSetting rlTermCond = ViewBindings.findChildViewById(rootView, id);
      if (rlTermCond == null) {
        break missingId;
      }

      id = R.id.rl_whatspp;
      RelLayoutSetting rlWhatspp = ViewBindings.findChildViewById(rootView, id);
      if (rlWhatspp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarWhiteBinding binding_toolbar = LayoutToolbarWhiteBinding.bind(toolbar);

      id = R.id.tv_version;
      TextViewMx tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingBinding((RelativeLayout) rootView, btnLogout, rlAboutNiva,
          rlContainer, rlFingerPrint, rlManageAddress, rlManageUsers, rlPrivacyPolicy, rlRateApp,
          rlReferral, rlSetmPin, rlShareApp, rlTermCond, rlWhatspp, binding_toolbar, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
