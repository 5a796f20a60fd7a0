/*
 * Attaches GuestHomeFragment's view fields and its iv_user tap handler to the inflated layout, and
 * detaches them again on unbind.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.helper.AutoScrollViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class GuestHomeFragment_ViewBinding implements Unbinder {
  private GuestHomeFragment target;

  private View view7f0a01fb;

  @UiThread
  public GuestHomeFragment_ViewBinding(final GuestHomeFragment target, View source) {
    this.target = target;

    View view;
    target.vp_home = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vp_home'", AutoScrollViewPager.class);
    target.dot_home = Utils.findRequiredViewAsType(source, R.id.dot_home, "field 'dot_home'", DotsIndicator.class);
    target.tv_secure = Utils.findRequiredViewAsType(source, R.id.tv_secure, "field 'tv_secure'", TextView.class);
    target.rv_aboutNiva = Utils.findRequiredViewAsType(source, R.id.rv_about_niva, "field 'rv_aboutNiva'", RecyclerView.class);
    target.rv_health_wellness = Utils.findRequiredViewAsType(source, R.id.rv_health_wellness, "field 'rv_health_wellness'", RecyclerView.class);
    target.rvApplication = Utils.findRequiredViewAsType(source, R.id.rvApplication, "field 'rvApplication'", RecyclerView.class);
    target.cardApplicationProcess = Utils.findRequiredViewAsType(source, R.id.cardApplicationProcess, "field 'cardApplicationProcess'", CardView.class);
    view = Utils.findRequiredView(source, R.id.iv_user, "method 'onClick'");
    // Kept so unbind can remove the listener from the same view.
    view7f0a01fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is nulled first, so a second unbind throws IllegalStateException. Clearing the fields
   * and the listener leaves the fragment holding no views from the released layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuestHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_home = null;
    target.dot_home = null;
    target.tv_secure = null;
    target.rv_aboutNiva = null;
    target.rv_health_wellness = null;
    target.rvApplication = null;
    target.cardApplicationProcess = null;

    view7f0a01fb.setOnClickListener(null);
    view7f0a01fb = null;
  }
}
