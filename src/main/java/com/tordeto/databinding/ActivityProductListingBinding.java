/*
 * Gives typed access to a layout whose root is a LinearLayout, exposing one FrameLayout and a
 * nested toolbar binding. Both inflate overloads end in bind. bind finds
 * fl_container_no_internet_connection and then toolbar, wraps the toolbar view with
 * LayoutToolbarWhiteBinding.bind, and throws with the resource name of the first id it cannot
 * find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ActivityProductListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  /**
   * Holds what LayoutToolbarWhiteBinding.bind returned for the view with id toolbar, not that view
   * itself.
   */
  @NonNull
  public final LayoutToolbarWhiteBinding toolbar;

  private ActivityProductListingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainerNoInternetConnection,
      @NonNull LayoutToolbarWhiteBinding toolbar) {
    this.rootView = rootView;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root for bind, while parent only
    // supplies layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.fl_container_no_internet_connection;
      FrameLayout flContainerNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (flContainerNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because it only feeds the nested bind, which runs after the null
      // check.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarWhiteBinding binding_toolbar = LayoutToolbarWhiteBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityProductListingBinding((LinearLayout) rootView,
          flContainerNoInternetConnection, binding_toolbar);
    }
    // Reached only through a break, so id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
