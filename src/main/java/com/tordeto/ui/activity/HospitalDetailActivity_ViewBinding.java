/*
 * Fills HospitalDetailActivity's back icon, title, city and container fields from its layout, and
 * sends taps on the back icon and on rl_location to the activity's single onClick(View) handler. A
 * missing id or a wrong view type stops binding with an exception. unbind() reverses this once,
 * clearing the four fields and both listeners, and throws if it is called again.
 */
package com.tordeto.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public class HospitalDetailActivity_ViewBinding implements Unbinder {
  private HospitalDetailActivity target;

  /**
   * Kept only so unbind can detach the listeners of iv_back and rl_location.
   */
  private View view2131362264;

  private View view2131362633;

  public HospitalDetailActivity_ViewBinding(HospitalDetailActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HospitalDetailActivity_ViewBinding(final HospitalDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131362264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextViewMx.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    // rl_location gets a handler but no field; onClick receives the clicked view, so it can tell
    // this tap from one on iv_back.
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    view2131362633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HospitalDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvCity = null;
    target.fl_container = null;

    view2131362264.setOnClickListener(null);
    view2131362264 = null;
    view2131362633.setOnClickListener(null);
    view2131362633 = null;
  }
}
