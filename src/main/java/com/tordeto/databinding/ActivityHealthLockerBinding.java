/*
 * Binds a screen rooted in a RelativeLayout whose children include a FrameLayout and two included
 * sub-layouts, each wrapped in its own binding class. bind looks up plain views directly. For each
 * included layout it first finds that layout's root by ID and only then passes it to that class's
 * bind, so a nested binding is built only once its root exists. The root itself is exposed twice,
 * through getRoot and through rllocker.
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

public final class ActivityHealthLockerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rllocker;

  /**
   * Nested holder for the included layout; reach its children through this object rather than by
   * looking them up on the root.
   */
  @NonNull
  public final ElockerFilterRecoredBinding sortElocker;

  @NonNull
  public final ToolbarTitleAtLeftWhiteBinding toolbar;

  private ActivityHealthLockerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout rllocker,
      @NonNull ElockerFilterRecoredBinding sortElocker,
      @NonNull ToolbarTitleAtLeftWhiteBinding toolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rllocker = rllocker;
    this.sortElocker = sortElocker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthLockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_locker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthLockerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // No lookup or null check is needed: rllocker is the root cast to RelativeLayout, the same
      // object getRoot returns.
      RelativeLayout rllocker = (RelativeLayout) rootView;

      id = R.id.sort_elocker;
      // Kept as a plain View because only its presence is checked here; the nested class's bind
      // receives it next.
      View sortElocker = ViewBindings.findChildViewById(rootView, id);
      if (sortElocker == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so anything the nested bind throws leaves this method
      // unchanged.
      ElockerFilterRecoredBinding binding_sortElocker = ElockerFilterRecoredBinding.bind(sortElocker);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleAtLeftWhiteBinding binding_toolbar = ToolbarTitleAtLeftWhiteBinding.bind(toolbar);

      // The root is passed twice, as rootView and again as rllocker.
      return new ActivityHealthLockerBinding((RelativeLayout) rootView, flContainer, rllocker,
          binding_sortElocker, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
