/*
 * Wraps a layout whose root is a RelativeLayout and exposes its two FrameLayout children as typed,
 * non-null fields. Both inflate overloads end in bind. bind looks up each child by ID, then either
 * builds the holder or throws naming the first absent ID, so an instance only exists once every
 * view it holds has been found.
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

public final class ActivityGuestHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  @NonNull
  public final FrameLayout flHome;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityGuestHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainerNoInternetConnection, @NonNull FrameLayout flHome) {
    this.rootView = rootView;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
    this.flHome = flHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is never attached by the inflater; attaching
    // happens explicitly below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guest_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.fl_container_no_internet_connection;
      FrameLayout flContainerNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (flContainerNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new ActivityGuestHomeBinding((RelativeLayout) rootView,
          flContainerNoInternetConnection, flHome);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
