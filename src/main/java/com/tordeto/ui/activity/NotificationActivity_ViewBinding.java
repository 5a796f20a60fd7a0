/*
 * Stores eight views of NotificationActivity's screen in the activity's fields: two RecyclerViews,
 * title and heading texts, an empty-state layout and a NestedScrollView. unbind() clears them
 * again. No listeners are attached, so unbind only nulls fields, and it throws if called twice.
 */
package com.tordeto.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Searches the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws when the id is absent or the view is not of the given
    // class, naming the field in the message.
    target.rv_health_checkup = Utils.findRequiredViewAsType(source, R.id.rv_health_checkup, "field 'rv_health_checkup'", RecyclerView.class);
    target.rv_application = Utils.findRequiredViewAsType(source, R.id.rv_application, "field 'rv_application'", RecyclerView.class);
    target.im_back = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'im_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvupcomingcheckup = Utils.findRequiredViewAsType(source, R.id.tvupcomingcheckup, "field 'tvupcomingcheckup'", TextView.class);
    target.tv_applicationProcess = Utils.findRequiredViewAsType(source, R.id.tv_applicationProcess, "field 'tv_applicationProcess'", TextView.class);
    // ll_noNotification is required as well, so the layout must contain it whether or not it is
    // shown.
    target.ll_noNotification = Utils.findRequiredViewAsType(source, R.id.ll_noNotification, "field 'll_noNotification'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // The target is read and cleared before the fields, which is how a repeated unbind is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_health_checkup = null;
    target.rv_application = null;
    target.im_back = null;
    target.tv_title = null;
    target.tvupcomingcheckup = null;
    target.tv_applicationProcess = null;
    target.ll_noNotification = null;
    target.scroll = null;
  }
}
