/*
 * Binds the cashbag screen layout. inflate creates the view tree from R.layout.activity_cashbag
 * and passes its root to bind, which looks up five child views by id. bind throws naming the first
 * view that is absent, and otherwise returns an instance holding those views plus the root.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ActivityCashbagBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flContainer;

  public final FrameLayout flContainerNoInternetConnection;

  public final ImageView imBack;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  public final LinearLayout rl;

  public final Toolbar toolbar;

  public final TextViewMx tvTitle;

  private ActivityCashbagBinding(LinearLayout rootView, FrameLayout flContainer,
      FrameLayout flContainerNoInternetConnection, ImageView imBack,
      LinearLayout rl, Toolbar toolbar, TextViewMx tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
    this.imBack = imBack;
    this.rl = rl;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCashbagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCashbagBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root. parent, if given, only
    // supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.activity_cashbag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCashbagBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_container_no_internet_connection;
      FrameLayout flContainerNoInternetConnection = ViewBindings.findChildViewById(rootView, R.id.fl_container_no_internet_connection);
      if (flContainerNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, R.id.im_back);
      if (imBack == null) {
        break missingId;
      }

      // The root layout itself is the "rl" view.
      LinearLayout rl = (LinearLayout) rootView;

      // rl needed no lookup above, so it can never trigger the missing-view error. A root of the
      // wrong type fails with ClassCastException at its cast instead.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rl, so getRoot() and rl return the
      // same view.
      return new ActivityCashbagBinding((LinearLayout) rootView, flContainer,
          flContainerNoInternetConnection, imBack, rl, toolbar, tvTitle);
    }
    // Reachable only through break, with id holding the lookup that returned null. For example, id
    // is R.id.toolbar if the first three views exist but the toolbar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
