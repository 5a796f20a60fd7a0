/*
 * Binds the claim screen layout, whose root is a RelativeLayout. bind finds seven views by id and
 * stores five of them directly. The other two, toolbar and toolbarCenter, are passed to
 * LayoutToolbarWhiteBinding.bind and LayoutCenterToolbarWhiteBinding.bind, and the bindings those
 * calls return are stored in their place. inflate builds the tree from R.layout.activity_claim and
 * delegates to bind. The first id found absent stops binding and is reported by name in a
 * NullPointerException.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ActivityClaimBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout flContainer;

  public final FrameLayout flContainerNoInternetConnection;

  public final RelativeLayout includeLayoutCenterToolbar;

  public final RelativeLayout includeLayoutToolbar;

  public final RelativeLayout rlToolbar;

  /**
   * Holds the binding returned by LayoutToolbarWhiteBinding.bind for the view with id toolbar,
   * rather than a plain View reference.
   */
  public final LayoutToolbarWhiteBinding toolbar;

  /**
   * Holds the binding built the same way, from the view with id toolbarCenter.
   */
  public final LayoutCenterToolbarWhiteBinding toolbarCenter;

  private ActivityClaimBinding(RelativeLayout rootView, FrameLayout flContainer,
      FrameLayout flContainerNoInternetConnection,
      RelativeLayout includeLayoutCenterToolbar,
      RelativeLayout includeLayoutToolbar, RelativeLayout rlToolbar,
      LayoutToolbarWhiteBinding toolbar,
      LayoutCenterToolbarWhiteBinding toolbarCenter) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
    this.includeLayoutCenterToolbar = includeLayoutCenterToolbar;
    this.includeLayoutToolbar = includeLayoutToolbar;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.toolbarCenter = toolbarCenter;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityClaimBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityClaimBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root, which it casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityClaimBinding bind(View rootView) {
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

      id = R.id.include_layout_center_toolbar;
      RelativeLayout includeLayoutCenterToolbar = ViewBindings.findChildViewById(rootView, R.id.include_layout_center_toolbar);
      if (includeLayoutCenterToolbar == null) {
        break missingId;
      }

      id = R.id.include_layout_toolbar;
      RelativeLayout includeLayoutToolbar = ViewBindings.findChildViewById(rootView, R.id.include_layout_toolbar);
      if (includeLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, R.id.rl_toolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to another binding's bind rather than stored.
      // The null check runs first, so an absent toolbar is reported under R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarWhiteBinding binding_toolbar = LayoutToolbarWhiteBinding.bind(toolbar);

      id = R.id.toolbarCenter;
      View toolbarCenter = ViewBindings.findChildViewById(rootView, R.id.toolbarCenter);
      if (toolbarCenter == null) {
        break missingId;
      }
      // Runs only after the toolbar's binding above has been created, and only when the
      // toolbarCenter view was found.
      LayoutCenterToolbarWhiteBinding binding_toolbarCenter = LayoutCenterToolbarWhiteBinding.bind(toolbarCenter);

      // Stores the two bindings built above, not the raw views found by id.
      return new ActivityClaimBinding((RelativeLayout) rootView, flContainer,
          flContainerNoInternetConnection, includeLayoutCenterToolbar, includeLayoutToolbar,
          rlToolbar, binding_toolbar, binding_toolbarCenter);
    }
    // id is the last id assigned before the break. For example, it is R.id.rl_toolbar when the
    // four lookups before that one succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
