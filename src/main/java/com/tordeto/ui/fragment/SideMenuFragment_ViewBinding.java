/*
 * Binds the side menu fragment's rows to fields and sends taps on eight rows to its Click(View)
 * method, then reverses that in unbind. Six rows are both fields and click sources, and two
 * (profile and products) are click sources only. Two views, the renew policy row and the health
 * locker/booking container, are fields with no click handling. Lookups throw when an id is missing
 * or a view is not of the cast type, so the layout must contain every listed id.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.RelLayoutSideMenu;

public class SideMenuFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null here means the bindings are gone.
   */
  private SideMenuFragment target;

  /**
   * The eight click-view fields exist only so unbind can detach their listeners, and they stay
   * non-null from the constructor until unbind.
   */
  private View rlContactUsClickView;

  private View rlCallClickView;

  private View rlSettingClickView;

  private View rlMyHealthlockerClickView;

  private View rlHospitalLocatorClickView;

  private View rlMyBookingClickView;

  private View rlMyProfileClickView;

  private View rlMenuProductsClickView;

  public SideMenuFragment_ViewBinding(SideMenuFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_menu_contactus, "field 'rlContactUs' and method 'Click'");
    // castView checks that the found view is a RelLayoutSideMenu before it is stored on the
    // fragment.
    target.rlContactUs = Utils.castView(view, R.id.rl_menu_contactus, "field 'rlContactUs'", RelLayoutSideMenu.class);
    rlContactUsClickView = view;
    // All menu listeners debounce rapid repeat taps and forward to one Click(View), so the handler
    // has to tell the rows apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_call, "field 'rlCall' and method 'Click'");
    target.rlCall = Utils.castView(view, R.id.rl_menu_call, "field 'rlCall'", RelLayoutSideMenu.class);
    rlCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_setting, "field 'rlSetting' and method 'Click'");
    target.rlSetting = Utils.castView(view, R.id.rl_menu_setting, "field 'rlSetting'", RelLayoutSideMenu.class);
    rlSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_health_locker, "field 'rlMyHealthlocker' and method 'Click'");
    target.rlMyHealthlocker = Utils.castView(view, R.id.rl_my_health_locker, "field 'rlMyHealthlocker'", RelLayoutSideMenu.class);
    rlMyHealthlockerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_hospital_locator, "field 'rlHospitalLocator' and method 'Click'");
    target.rlHospitalLocator = Utils.castView(view, R.id.rl_menu_hospital_locator, "field 'rlHospitalLocator'", RelLayoutSideMenu.class);
    rlHospitalLocatorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_booking, "field 'rlMyBooking' and method 'Click'");
    target.rlMyBooking = Utils.castView(view, R.id.rl_my_booking, "field 'rlMyBooking'", RelLayoutSideMenu.class);
    rlMyBookingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    // These are plain field bindings with no listener, so taps on the renew policy row are not
    // routed to Click here.
    target.rlRenewPolicy = Utils.findRequiredViewAsType(source, R.id.rl_renew_policy, "field 'rlRenewPolicy'", RelLayoutSideMenu.class);
    target.llHealthLockerMyBooking = Utils.findRequiredViewAsType(source, R.id.ll_healthlockerMybooking, "field 'llHealthLockerMyBooking'", LinearLayout.class);
    // This row has no fragment field, and only the binding keeps it, so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.rl_my_profile, "method 'Click'");
    rlMyProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_products, "method 'Click'");
    rlMenuProductsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Click(v);
      }
    });
  }

  @Override
  public void unbind() {
    SideMenuFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight fields the constructor assigned are cleared, because the click-only rows
    // never had fields.
    target.rlContactUs = null;
    target.rlCall = null;
    target.rlSetting = null;
    target.rlMyHealthlocker = null;
    target.rlHospitalLocator = null;
    target.rlMyBooking = null;
    target.rlRenewPolicy = null;
    target.llHealthLockerMyBooking = null;

    // Each listener is detached before its reference is dropped, otherwise the views would keep
    // anonymous listeners that reach the fragment.
    rlContactUsClickView.setOnClickListener(null);
    rlContactUsClickView = null;
    rlCallClickView.setOnClickListener(null);
    rlCallClickView = null;
    rlSettingClickView.setOnClickListener(null);
    rlSettingClickView = null;
    rlMyHealthlockerClickView.setOnClickListener(null);
    rlMyHealthlockerClickView = null;
    rlHospitalLocatorClickView.setOnClickListener(null);
    rlHospitalLocatorClickView = null;
    rlMyBookingClickView.setOnClickListener(null);
    rlMyBookingClickView = null;
    rlMyProfileClickView.setOnClickListener(null);
    rlMyProfileClickView = null;
    rlMenuProductsClickView.setOnClickListener(null);
    rlMenuProductsClickView = null;
  }
}
