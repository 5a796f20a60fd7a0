/*
 * Ties the views of the rl_sport_man_new layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and either returns a binding or
 * throws. The marker child is passed on to MarkerViewNewBinding.bind, so this binding holds
 * another binding inside it. Callers then read the public fields and use getRoot to place the
 * tree.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class RlSportManNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imSelected;

  @NonNull
  public final MarkerViewNewBinding markerView;

  private RlSportManNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imSelected,
      @NonNull MarkerViewNewBinding markerView) {
    this.rootView = rootView;
    this.imSelected = imSelected;
    this.markerView = markerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlSportManNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlSportManNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs. A parent that is passed in still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.rl_sport_man_new, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlSportManNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im_selected;
      ImageView imSelected = ViewBindings.findChildViewById(rootView, id);
      if (imSelected == null) {
        break missingId;
      }

      id = R.id.markerView;
      View markerView = ViewBindings.findChildViewById(rootView, id);
      if (markerView == null) {
        break missingId;
      }
      MarkerViewNewBinding binding_markerView = MarkerViewNewBinding.bind(markerView);

      return new RlSportManNewBinding((LinearLayout) rootView, imSelected, binding_markerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
