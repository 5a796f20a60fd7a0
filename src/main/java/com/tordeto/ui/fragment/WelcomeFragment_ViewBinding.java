/*
 * Binds WelcomeFragment's view pager, dots indicator and begin button. It also routes clicks on
 * btn_existing_user and tv_skip to the fragment's single onClick. The clicked views are kept in
 * this object so unbind can detach the listeners it attached.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.helper.AutoScrollViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  /**
   * Holds the btn_existing_user view only so unbind can remove its click listener.
   */
  private View btnBeginView;

  /**
   * tv_skip has no field on the fragment, so this reference is the only handle through which
   * unbind detaches its listener.
   */
  private View tvSkipView;

  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    View view;
    target.sliderViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'sliderViewPager'", AutoScrollViewPager.class);
    target.dotIndicator = Utils.findRequiredViewAsType(source, R.id.dotIndicator, "field 'dotIndicator'", DotsIndicator.class);
    // The view is fetched untyped first, so the same reference can take the listener. castView
    // then checks that it is a TextView before storing it in btnBegin.
    view = Utils.findRequiredView(source, R.id.btn_existing_user, "field 'btnBegin' and method 'onClick'");
    target.btnBegin = Utils.castView(view, R.id.btn_existing_user, "field 'btnBegin'", TextView.class);
    btnBeginView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same target.onClick with the clicked view, so the fragment must tell
        // them apart using the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sliderViewPager = null;
    target.dotIndicator = null;
    target.btnBegin = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the fragment reachable after unbind.
    btnBeginView.setOnClickListener(null);
    btnBeginView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
