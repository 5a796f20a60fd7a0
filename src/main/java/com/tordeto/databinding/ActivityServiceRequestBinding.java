/*
 * Binds a layout rooted at a LinearLayout, exposing two FrameLayout containers, an ImageView, a
 * Toolbar and a TextViewMx title, plus the root again as rl. bind resolves fl_container,
 * fl_container_no_internet_connection, im_back, toolbar and tv_title in that order, and stops at
 * the first absent one with a NullPointerException that names it. The toolbar here is looked up
 * directly as a Toolbar view rather than wrapped in a nested binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ActivityServiceRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  /**
   * Declared as ImageView, so a view under im_back of an unrelated class makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final ImageView imBack;

  /**
   * Refers to the same object as rootView and getRoot, and is taken from the root without any
   * lookup.
   */
  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvTitle;

  private ActivityServiceRequestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContainerNoInternetConnection,
      @NonNull ImageView imBack, @NonNull LinearLayout rl, @NonNull Toolbar toolbar,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
    this.imBack = imBack;
    this.rl = rl;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind needs, and the parent
    // only lends its layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_service_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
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

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot break out and leaves id
      // unchanged. Any failure reported after this point is toolbar or tv_title.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The view under tv_title must be a TextViewMx or a subclass of it for this assignment to
      // succeed.
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout. Otherwise every
      // field is non-null by this point.
      return new ActivityServiceRequestBinding((LinearLayout) rootView, flContainer,
          flContainerNoInternetConnection, imBack, rl, toolbar, tvTitle);
    }
    // Reached only through a break, so id holds the first of the five looked-up ids that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
