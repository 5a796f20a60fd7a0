/*
 * Binds the one_items_view layout, a ConstraintLayout root holding an image, a RecyclerView and a
 * text view, to typed public fields. inflate builds the view tree and hands it to bind, which
 * looks up each child by id, fails on the first missing one, and only then constructs the binding;
 * the private constructor keeps instances to that path.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class OneItemsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final RecyclerView rvNivaOne;

  @NonNull
  public final AppCompatTextView tvOnDescription;

  private OneItemsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivOne, @NonNull RecyclerView rvNivaOne,
      @NonNull AppCompatTextView tvOnDescription) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.rvNivaOne = rvNivaOne;
    this.tvOnDescription = tvOnDescription;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView attaches the root afterwards when
    // attachToParent is true, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.one_items_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneItemsViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id at the first view not found;
    // e.g. if ivOne is found but rvNivaOne is not, the message names rvNivaOne and tvOnDescription
    // is never checked.
    missingId: {
      id = R.id.ivOne;
      AppCompatImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.rvNivaOne;
      RecyclerView rvNivaOne = ViewBindings.findChildViewById(rootView, id);
      if (rvNivaOne == null) {
        break missingId;
      }

      id = R.id.tvOnDescription;
      AppCompatTextView tvOnDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new OneItemsViewBinding((ConstraintLayout) rootView, ivOne, rvNivaOne,
          tvOnDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
