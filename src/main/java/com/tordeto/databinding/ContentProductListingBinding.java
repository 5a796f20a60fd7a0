/*
 * Gives typed access to the two FrameLayout children of the content_product_listing layout, whose
 * root is a RelativeLayout. Inflation through either overload funnels into bind, which finds both
 * frames by ID before building the binding. If either frame is missing, bind throws a
 * NullPointerException naming it.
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

public final class ContentProductListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * flContainer and flContainerNoInternetConnection are distinct views with separate IDs, so both
   * must be present in the layout.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  private ContentProductListingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flContainerNoInternetConnection) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params and is attached to only below. A null parent combined with a
    // true flag makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.content_product_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductListingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      // id tracks the lookup in progress. If fl_container is absent the error names it, and
      // fl_container_no_internet_connection is never checked.
      id = R.id.fl_container;
      // Only children below rootView are searched, and the FrameLayout type is enforced by the
      // cast that the assignment implies.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_container_no_internet_connection;
      FrameLayout flContainerNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (flContainerNoInternetConnection == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new ContentProductListingBinding((RelativeLayout) rootView, flContainer,
          flContainerNoInternetConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
