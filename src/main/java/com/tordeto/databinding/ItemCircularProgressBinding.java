/*
 * Binds the circular progress item layout to a CircularProgressView and two text views under a
 * ConstraintLayout root. inflate delegates to bind, which must find all three children before it
 * builds the holder. When a child is missing, bind throws and no partial holder is ever returned.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.helper.CircularProgressView;

public final class ItemCircularProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvProgress;

  /**
   * Reached only from bind, once every child has been found.
   */
  private ItemCircularProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressView progress, @NonNull TextView tvHeading,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvHeading = tvHeading;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircularProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircularProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the attachToParent flag alone decides whether
    // addView runs afterwards.
    View root = inflater.inflate(R.layout.item_circular_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircularProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step first stores the id and then searches the root's descendants. A null result breaks
    // out with that id intact; for example, a missing tvHeading reports R.id.tvHeading.
    missingId: {
      id = R.id.progress;
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ItemCircularProgressBinding((ConstraintLayout) rootView, progress, tvHeading,
          tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, whose text includes the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
