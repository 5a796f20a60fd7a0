/*
 * Binds item_image, a RelativeLayout root with one TouchImageView, to typed fields. inflate
 * creates the view and calls bind, which requires the image_touch_view child and throws naming
 * that ID when it is absent. rlPersonAssured is not found by ID; it is the root itself, so it and
 * getRoot() are the same object.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TouchImageView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view with this ID is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TouchImageView imageTouchView;

  @NonNull
  public final RelativeLayout rlPersonAssured;

  private ItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView imageTouchView, @NonNull RelativeLayout rlPersonAssured) {
    this.rootView = rootView;
    this.imageTouchView = imageTouchView;
    this.rlPersonAssured = rlPersonAssured;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      id = R.id.image_touch_view;
      TouchImageView imageTouchView = ViewBindings.findChildViewById(rootView, id);
      if (imageTouchView == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no ID check applies here; only the cast can
      // fail.
      RelativeLayout rlPersonAssured = (RelativeLayout) rootView;

      return new ItemImageBinding((RelativeLayout) rootView, imageTouchView, rlPersonAssured);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
