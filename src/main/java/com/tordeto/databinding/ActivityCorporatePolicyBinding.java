/*
 * Binds the activity_corporate_policy layout, whose root is a RelativeLayout, to two FrameLayout
 * fields and one nested toolbar binding. inflate builds the tree without attaching it and passes
 * the root to bind. bind looks up each child by id and throws, naming the first id that is
 * missing. It wraps the view found under the toolbar id in its own LayoutToolbarWhiteBinding, so
 * the views inside the included layout are reached through that object.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ActivityCorporatePolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  @NonNull
  public final LayoutToolbarWhiteBinding toolbar;

  private ActivityCorporatePolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContainerNoInternetConnection,
      @NonNull LayoutToolbarWhiteBinding toolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_corporate_policy, parent, false);
    // bind still receives the inflated root, not the parent, because the root is added here
    // instead of by the inflater. parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporatePolicyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_container_no_internet_connection;
      FrameLayout flContainerNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (flContainerNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to the nested bind, which resolves the views inside it.
      // Any exception that bind throws is not caught here and leaves this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarWhiteBinding binding_toolbar = LayoutToolbarWhiteBinding.bind(toolbar);

      // This cast throws ClassCastException if the root is not a RelativeLayout, and that check
      // comes only after every lookup has succeeded.
      return new ActivityCorporatePolicyBinding((RelativeLayout) rootView, flContainer,
          flContainerNoInternetConnection, binding_toolbar);
    }
    // For example, if fl_container_no_internet_connection is absent, the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
