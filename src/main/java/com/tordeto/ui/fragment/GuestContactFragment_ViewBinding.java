/*
 * Connects each view field of a GuestContactFragment to the matching view in an inflated layout,
 * and later releases those references. The constructor looks up each id under source and casts the
 * view to the field's declared type, throwing when a required view is missing or has another type.
 * unbind clears every field and can succeed only once per binding.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.RelLayoutSetting;

public class GuestContactFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private GuestContactFragment target;

  public GuestContactFragment_ViewBinding(GuestContactFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if this lookup fails.
    target.tv_guest_contact = Utils.findRequiredViewAsType(source, R.id.tv_guest_contact, "field 'tv_guest_contact'", TextView.class);
    target.tv_guest_title = Utils.findRequiredViewAsType(source, R.id.tv_guest_title, "field 'tv_guest_title'", TextView.class);
    target.tv_guest_noPolicy = Utils.findRequiredViewAsType(source, R.id.tv_guest_noPolicy, "field 'tv_guest_noPolicy'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_guest_whatsapp_contact = Utils.findRequiredViewAsType(source, R.id.tv_guest_whatsapp_contact, "field 'tv_guest_whatsapp_contact'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.btn_logout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btn_logout'", Button.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_contact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rl_contact'", RelativeLayout.class);
    target.rl_whatsapp = Utils.findRequiredViewAsType(source, R.id.rl_whatsapp, "field 'rl_whatsapp'", RelativeLayout.class);
    target.rl_about_us = Utils.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rl_about_us'", RelLayoutSetting.class);
    target.rl_privacy = Utils.findRequiredViewAsType(source, R.id.rl_privacy, "field 'rl_privacy'", RelLayoutSetting.class);
    target.rl_rate_us = Utils.findRequiredViewAsType(source, R.id.rl_rate_us, "field 'rl_rate_us'", RelLayoutSetting.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelLayoutSetting.class);
    target.rl_need_help = Utils.findRequiredViewAsType(source, R.id.rl_need_help, "field 'rl_need_help'", RelLayoutSetting.class);
  }

  @Override
  public void unbind() {
    GuestContactFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding keeps no reference to the fragment
    // afterward.
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be garbage collected even while the
    // fragment instance lives on.
    target.tv_guest_contact = null;
    target.tv_guest_title = null;
    target.tv_guest_noPolicy = null;
    target.tv_title = null;
    target.tv_guest_whatsapp_contact = null;
    target.tv_mobile = null;
    target.tvVersion = null;
    target.btn_logout = null;
    target.iv_back = null;
    target.rl_contact = null;
    target.rl_whatsapp = null;
    target.rl_about_us = null;
    target.rl_privacy = null;
    target.rl_rate_us = null;
    target.rl_share = null;
    target.rl_need_help = null;
  }
}
