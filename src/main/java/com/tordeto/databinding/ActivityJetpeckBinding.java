/*
 * Binds the activity_jetpeck layout, whose root is a RelativeLayout, to two FrameLayout children.
 * Its shape matches ActivityGuestHomeBinding: inflate builds the tree and passes it to bind. bind
 * checks both IDs in order and returns a holder with final fields, or throws naming the first
 * missing ID.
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

public final class ActivityJetpeckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  @NonNull
  public final FrameLayout flHome;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private ActivityJetpeckBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityJetpeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJetpeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root; addView below
    // attaches it only when asked, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jetpeck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJetpeckBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // If both children are missing, this first check fails, so
      // fl_container_no_internet_connection is the ID reported.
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityJetpeckBinding((RelativeLayout) rootView, flContainerNoInternetConnection,
          flHome);
    }
    // The numeric ID becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
