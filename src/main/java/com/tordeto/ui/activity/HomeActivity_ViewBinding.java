/*
 * Wires the views of HomeActivity's layout into the activity's fields and attaches click handlers,
 * then undoes it all on unbind. The constructor looks up each id under a root view, stores the
 * view on the target, and keeps a private reference to every view that got a listener. If any
 * required view is missing or of the wrong type, binding stops with an exception. unbind() may be
 * called once after construction: it nulls the target's fields and detaches the five listeners, so
 * the views no longer hold the activity through the anonymous handlers.
 */
package com.tordeto.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private HomeActivity target;

  /**
   * Each of these five view fields keeps a view that was given a click listener, only so unbind
   * can remove that listener later; all are null once unbind has run.
   */
  private View view2131362891;

  private View view2131362602;

  private View view2131362225;

  private View view2131363032;

  private View view2131362967;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * every required lookup fails.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, using this description
    // to name the field and method, so a layout without tvSelectPolicy stops binding rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvSelectPolicy, "field 'tvSelectPolicy' and method 'onProfileDetails'");
    // castView checks that the found view is a TextViewMx (a subclass also passes) and reports a
    // mismatch with the description instead of a raw ClassCastException.
    target.tvSelectPolicy = Utils.castView(view, R.id.tvSelectPolicy, "field 'tvSelectPolicy'", TextViewMx.class);
    view2131362891 = view;
    // DebouncingOnClickListener passes each tap to doClick but drops repeat taps that arrive
    // before the previous one is released, so one double tap does not run onProfileDetails twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileDetails(p0);
      }
    });
    target.toolbarHome = Utils.findRequiredViewAsType(source, R.id.toolbar_home, "field 'toolbarHome'", ConstraintLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", TextView.class);
    // The single rlNot view serves both the rlNotification field and two handler methods.
    view = Utils.findRequiredView(source, R.id.rlNot, "field 'rlNotification', method 'onProfileDetails', and method 'onClick'");
    target.rlNotification = Utils.castView(view, R.id.rlNot, "field 'rlNotification'", RelativeLayout.class);
    view2131362602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers get the same clicked view and run in this order, onProfileDetails first,
        // so any state it changes is already in place when onClick runs.
        target.onProfileDetails(p0);
        target.onClick(p0);
      }
    });
    target.rl_home = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    target.imBack = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'imBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field ivRight is filled from the id ivProfile; renaming either side means keeping the id
    // in step.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgFilterElocker, "field 'imgFilterElocker' and method 'onProfileDetails'");
    target.imgFilterElocker = Utils.castView(view, R.id.imgFilterElocker, "field 'imgFilterElocker'", ImageView.class);
    view2131362225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileDetails(p0);
      }
    });
    // Bound as a plain View with no class check, so any view type under sort_elocker is accepted.
    target.sort_elocker = Utils.findRequiredView(source, R.id.sort_elocker, "field 'sort_elocker'");
    target.ll_name_sort = Utils.findRequiredViewAsType(source, R.id.ll_name_sort, "field 'll_name_sort'", LinearLayout.class);
    target.ll_date_sort = Utils.findRequiredViewAsType(source, R.id.ll_date_sort, "field 'll_date_sort'", LinearLayout.class);
    target.imgCheckName = Utils.findRequiredViewAsType(source, R.id.imgCheckName, "field 'imgCheckName'", ImageView.class);
    target.imgCheckDate = Utils.findRequiredViewAsType(source, R.id.imgCheckDate, "field 'imgCheckDate'", ImageView.class);
    // tvName (id tvName) is a different view from the one under id tv_name bound below, which gets
    // only a click handler and no field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.icInfoDiscount = Utils.findRequiredViewAsType(source, R.id.icInfoDiscount, "field 'icInfoDiscount'", ImageView.class);
    // Method-only binding: the view is not stored on the activity, only in the private field, so
    // that its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onProfileDetails'");
    view2131363032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileDetails(p0);
      }
    });
    // Like tv_name, tv_date has a handler but no activity field; the handler receives the clicked
    // view, which is how taps from the different sources can be told apart.
    view = Utils.findRequiredView(source, R.id.tv_date, "method 'onProfileDetails'");
    view2131362967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileDetails(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Reading the target and clearing it first makes a second unbind fail fast with this exception
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be collected even while the activity instance is still
    // referenced.
    target.tvSelectPolicy = null;
    target.toolbarHome = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.tv_cart_count = null;
    target.rlNotification = null;
    target.rl_home = null;
    target.imBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.imgFilterElocker = null;
    target.sort_elocker = null;
    target.ll_name_sort = null;
    target.ll_date_sort = null;
    target.imgCheckName = null;
    target.imgCheckDate = null;
    target.tvName = null;
    target.icInfoDiscount = null;

    // Listeners are removed because each anonymous listener holds the target activity; nulling
    // only the fields would leave the views pointing at it.
    view2131362891.setOnClickListener(null);
    view2131362891 = null;
    view2131362602.setOnClickListener(null);
    view2131362602 = null;
    view2131362225.setOnClickListener(null);
    view2131362225 = null;
    view2131363032.setOnClickListener(null);
    view2131363032 = null;
    view2131362967.setOnClickListener(null);
    view2131362967 = null;
  }
}
