/*
 * Binds a screen rooted in a RelativeLayout to two FrameLayout containers and a nested binding for
 * an included toolbar layout. inflate produces the tree, and bind checks the three child IDs in
 * order. bind passes the toolbar's view to that layout's own binding class, then builds a holder
 * with final fields or throws for the first absent ID.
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

public final class ActivityHospitalDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  /**
   * A binding object rather than a view; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarTitleAtLeftWhiteBinding toolbar;

  private ActivityHospitalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContainerNoInternetConnection,
      @NonNull ToolbarTitleAtLeftWhiteBinding toolbar) {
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
  public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, the returned view is the layout root rather than the
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_hospital_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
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
      // Only presence is checked here; ToolbarTitleAtLeftWhiteBinding.bind receives the view next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarTitleAtLeftWhiteBinding binding_toolbar = ToolbarTitleAtLeftWhiteBinding.bind(toolbar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // child has already been found.
      return new ActivityHospitalDetailBinding((RelativeLayout) rootView, flContainer,
          flContainerNoInternetConnection, binding_toolbar);
    }
    // For example, if fl_container was the first lookup to fail, its resource name ends up in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
