/*
 * Binds the guest contact screen's layout to typed fields, so callers reach each view without
 * searching for it again. Both inflate methods end in bind, and a root that is already inflated
 * can be passed to bind directly. bind looks up each required child by id in a fixed order, stops
 * at the first one it cannot find and throws with that id's resource name. Only when all twenty
 * lookups succeed does it call the private constructor, so every public field of an instance is
 * non-null. The toolbar is held as its own nested binding rather than as a bare view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;
import com.tordeto.ui.customView.RelLayoutSetting;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentGuestContactBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the given root to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final RelLayoutSetting rlAboutUs;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelLayoutSetting rlManageAddress;

  @NonNull
  public final RelLayoutSetting rlManageUsers;

  @NonNull
  public final RelLayoutSetting rlNeedHelp;

  @NonNull
  public final RelLayoutSetting rlPrivacy;

  @NonNull
  public final RelLayoutSetting rlRateUs;

  @NonNull
  public final RelLayoutSetting rlShare;

  @NonNull
  public final RelativeLayout rlWhatsapp;

  /**
   * A nested binding, not a view: its root is the view found under R.id.toolbar, and the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final ToolbarTitleAtLeftWhiteBinding toolbar;

  @NonNull
  public final TextView tvGuestContact;

  @NonNull
  public final TextView tvGuestWhatsappContact;

  @NonNull
  public final TextView tvLandline;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextViewMx tvVersion;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Private, so bind is the only way to build an instance. It only stores references that bind has
   * already checked for null and does no lookups itself.
   */
  private FragmentGuestContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull ImageView ivContact, @NonNull ImageView ivWhatsapp,
      @NonNull LinearLayout llLogo, @NonNull RelLayoutSetting rlAboutUs,
      @NonNull RelativeLayout rlContact, @NonNull RelLayoutSetting rlManageAddress,
      @NonNull RelLayoutSetting rlManageUsers, @NonNull RelLayoutSetting rlNeedHelp,
      @NonNull RelLayoutSetting rlPrivacy, @NonNull RelLayoutSetting rlRateUs,
      @NonNull RelLayoutSetting rlShare, @NonNull RelativeLayout rlWhatsapp,
      @NonNull ToolbarTitleAtLeftWhiteBinding toolbar, @NonNull TextView tvGuestContact,
      @NonNull TextView tvGuestWhatsappContact, @NonNull TextView tvLandline,
      @NonNull TextView tvMobile, @NonNull TextViewMx tvVersion, @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivContact = ivContact;
    this.ivWhatsapp = ivWhatsapp;
    this.llLogo = llLogo;
    this.rlAboutUs = rlAboutUs;
    this.rlContact = rlContact;
    this.rlManageAddress = rlManageAddress;
    this.rlManageUsers = rlManageUsers;
    this.rlNeedHelp = rlNeedHelp;
    this.rlPrivacy = rlPrivacy;
    this.rlRateUs = rlRateUs;
    this.rlShare = rlShare;
    this.rlWhatsapp = rlWhatsapp;
    this.toolbar = toolbar;
    this.tvGuestContact = tvGuestContact;
    this.tvGuestWhatsappContact = tvGuestWhatsappContact;
    this.tvLandline = tvLandline;
    this.tvMobile = tvMobile;
    this.tvVersion = tvVersion;
    this.tvWhatsapp = tvWhatsapp;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to this layout's root type, so
   * callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentGuestContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that match it, but false
    // keeps the view unattached. It is attached below only on request, and in that case parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_guest_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw below and skips the return, so
    // reaching the end of the block means every view was found. For example, if iv_whatsapp is
    // absent, id still holds R.id.iv_whatsapp when the block exits, even though btn_logout and
    // iv_contact were found, and the message names iv_whatsapp.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelLayoutSetting rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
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

      id = R.id.rl_need_help;
      RelLayoutSetting rlNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlNeedHelp == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelLayoutSetting rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_rate_us;
      RelLayoutSetting rlRateUs = ViewBindings.findChildViewById(rootView, id);
      if (rlRateUs == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelLayoutSetting rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_whatsapp;
      RelativeLayout rlWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rlWhatsapp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is only handed on to the nested binding's bind, which
      // resolves the toolbar's children. Any failure there happens before the lookups below run.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleAtLeftWhiteBinding binding_toolbar = ToolbarTitleAtLeftWhiteBinding.bind(toolbar);

      id = R.id.tv_guest_contact;
      TextView tvGuestContact = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestContact == null) {
        break missingId;
      }

      id = R.id.tv_guest_whatsapp_contact;
      TextView tvGuestWhatsappContact = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestWhatsappContact == null) {
        break missingId;
      }

      id = R.id.tv_landline;
      TextView tvLandline = ViewBindings.findChildViewById(rootView, id);
      if (tvLandline == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextViewMx tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Adding a view means adding a field, a
      // parameter, a lookup block and an argument here, all in matching positions.
      return new FragmentGuestContactBinding((ConstraintLayout) rootView, btnLogout, ivContact,
          ivWhatsapp, llLogo, rlAboutUs, rlContact, rlManageAddress, rlManageUsers, rlNeedHelp,
          rlPrivacy, rlRateUs, rlShare, rlWhatsapp, binding_toolbar, tvGuestContact,
          tvGuestWhatsappContact, tvLandline, tvMobile, tvVersion, tvWhatsapp);
    }
    // getResourceName turns the numeric id into the full package:type/entry form, such as
    // com.tordeto:id/btn_logout. It throws Resources.NotFoundException instead if the root's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used because a missing view would break the non-null promise every
    // public field carries.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
