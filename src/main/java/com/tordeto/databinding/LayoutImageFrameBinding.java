/*
 * Binds the layout_image_frame layout: two ImageViews, im_close and im_hl_image, under a
 * RelativeLayout root. The inflate overloads create the tree and give its root to bind. bind looks
 * up both ids in that order and throws an exception naming the first that is absent.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class LayoutImageFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imHlImage;

  private LayoutImageFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull ImageView imHlImage) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imHlImage = imHlImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; adding the view to it is done explicitly below.
    View root = inflater.inflate(R.layout.layout_image_frame, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageFrameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if im_close is present but im_hl_image is not, id holds R.id.im_hl_image when the
      // block breaks, and that name goes into the message.
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.im_hl_image;
      ImageView imHlImage = ViewBindings.findChildViewById(rootView, id);
      if (imHlImage == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new LayoutImageFrameBinding((RelativeLayout) rootView, imClose, imHlImage);
    }
    // Converts the failing id to its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
