/*
 * Binds item_hra_slider, a LinearLayout root with an image and two TextViews, to final fields.
 * inflate inflates the layout and calls bind. bind looks up img_slide, tv_heading and tv_text and
 * either returns the holder or throws naming the first missing ID.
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

public final class ItemHraSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvText;

  private ItemHraSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSlide,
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
  public static ItemHraSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot() to a ViewGroup before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHraSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, which is given false.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hra_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHraSliderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Example: a slider layout using tvHeading instead of tv_heading finds img_slide, then gets
    // null for R.id.tv_heading and throws with a name ending id/tv_heading.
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

      // Only reached with all three views found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemHraSliderBinding((LinearLayout) rootView, imgSlide, tvHeading, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
