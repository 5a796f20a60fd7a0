/*
 * Binds item_hra_event, a ConstraintLayout root with an image, a LinearLayout, three TextViews and
 * a plain View, to typed public fields. inflate creates the hierarchy and forwards the root to
 * bind. bind looks up the six children in a fixed order and returns the holder only when all of
 * them are found. The fields are final, so a binding keeps pointing at the views found at bind
 * time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemHraEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvSubHeading;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  private ItemHraEventBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvHeading, @NonNull TextView tvJoin,
      @NonNull TextView tvSubHeading, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llLayout = llLayout;
    this.tvHeading = tvHeading;
    this.tvJoin = tvJoin;
    this.tvSubHeading = tvSubHeading;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHraEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached, and its XML layout_ attributes have no
    // parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHraEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params even when the view is not
    // attached.
    View root = inflater.inflate(R.layout.item_hra_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHraEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // The labelled block lets each failed lookup break out to one shared error path; only the
    // final return leaves the block normally. Example: if tvJoin is absent, id holds R.id.tvJoin
    // when the break happens, so the message names that ID in the form package:id/tvJoin.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvSubHeading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new ItemHraEventBinding((ConstraintLayout) rootView, imageView, llLayout, tvHeading,
          tvJoin, tvSubHeading, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
