/*
 * Wraps a second marker layout with a RelativeLayout root and one TextViewMx for the marker text.
 * Both inflate overloads end in bind. bind looks up that single child by id and throws a
 * NullPointerException naming it if it is absent, so tvMarkerViewSteps is always non-null on a
 * returned binding.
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
import com.tordeto.ui.customView.TextViewMx;

public final class MarkerViewNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewMx tvMarkerViewSteps;

  private MarkerViewNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewMx tvMarkerViewSteps) {
    this.rootView = rootView;
    this.tvMarkerViewSteps = tvMarkerViewSteps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The addView below does, and only when attachToParent is true,
    // in which case a null parent fails.
    View root = inflater.inflate(R.layout.marker_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required child, the missing id reported below can only be tvMarkerViewSteps.
    missingId: {
      id = R.id.tvMarkerViewSteps;
      TextViewMx tvMarkerViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerViewSteps == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new MarkerViewNewBinding((RelativeLayout) rootView, tvMarkerViewSteps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
