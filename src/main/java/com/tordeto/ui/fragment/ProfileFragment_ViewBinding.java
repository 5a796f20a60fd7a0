/*
 * Binds ProfileFragment's profile views, including a ClickableViewPager with a dots indicator and
 * a member list, and forwards clicks on the loading_spinner view to the fragment's onClick along
 * with the tapped view. Only that one view gets a listener, so it is the only view tracked for
 * removal in unbind.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.ClickableViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View viewProgressBar;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.tvSlide = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'tvSlide'", TextView.class);
    // Here the progressBar field is a RelativeLayout, not a ProgressBar; castView enforces that
    // class and otherwise fails with an exception naming the field.
    view = Utils.findRequiredView(source, R.id.loading_spinner, "field 'progressBar' and method 'onClick'");
    target.progressBar = Utils.castView(view, R.id.loading_spinner, "field 'progressBar'", RelativeLayout.class);
    viewProgressBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view to onClick after the debouncing base class has filtered rapid
        // repeated taps.
        target.onClick(p0);
      }
    });
    // The remaining lookups follow the ids as written; for example rl_profile reads
    // R.id.rl_Profile, and that id's case must match the layout.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_assured_person, "field 'viewPager'", ClickableViewPager.class);
    target.dotIndicator = Utils.findRequiredViewAsType(source, R.id.dotIndicator, "field 'dotIndicator'", DotsIndicator.class);
    target.rvPolicyMembers = Utils.findRequiredViewAsType(source, R.id.rv_members_policy, "field 'rvPolicyMembers'", RecyclerView.class);
    target.rl_profile = Utils.findRequiredViewAsType(source, R.id.rl_Profile, "field 'rl_profile'", RelativeLayout.class);
    target.scroll_profile = Utils.findRequiredViewAsType(source, R.id.scroll_profile, "field 'scroll_profile'", ScrollView.class);
    target.lastRefreshed = Utils.findRequiredViewAsType(source, R.id.tv_last_refreshed, "field 'lastRefreshed'", TextView.class);
    target.tv_healthcard_title = Utils.findRequiredViewAsType(source, R.id.tv_healthcard_title, "field 'tv_healthcard_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSlide = null;
    target.progressBar = null;
    target.viewPager = null;
    target.dotIndicator = null;
    target.rvPolicyMembers = null;
    target.rl_profile = null;
    target.scroll_profile = null;
    target.lastRefreshed = null;
    target.tv_healthcard_title = null;

    // Detaching the listener stops taps after unbind from reaching a fragment whose fields are now
    // null.
    viewProgressBar.setOnClickListener(null);
    viewProgressBar = null;
  }
}
