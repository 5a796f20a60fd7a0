/*
 * Gives typed access to the three children of the slider-image item layout, an image and two text
 * views under a LinearLayout root. Either inflate overload hands its root to bind. bind checks the
 * children in order and builds the binding only when all three are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemSliderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvText;

  /**
   * Private; bind is the sole caller and passes only views it has already checked against null.
   */
  private ItemSliderImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSlide,
      @NonNull TextView tvHeading, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgSlide = imgSlide;
    this.tvHeading = tvHeading;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id tracks the lookup in progress. If img_slide exists but tv_heading does not, the break
    // leaves id at R.id.tv_heading and tv_text is not checked.
    missingId: {
      id = R.id.img_slide;
      ImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // children were found.
      return new ItemSliderImageBinding((LinearLayout) rootView, imgSlide, tvHeading, tvText);
    }
    // Reached only through a break; the numeric id becomes its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
