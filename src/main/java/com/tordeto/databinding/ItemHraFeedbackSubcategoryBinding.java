/*
 * Binds item_hra_feedback_subcategory, turning a ConstraintLayout root with an ImageView and a
 * TextView into typed fields. inflate inflates the layout and delegates to bind. bind casts the
 * root, finds both children by ID, and either returns the holder or throws with the name of the
 * missing ID. clMain and rootView point to the same view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemHraFeedbackSubcategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID; it is the root view, cast once in bind.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvMessage;

  private ItemHraFeedbackSubcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivType, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivType = ivType;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHraFeedbackSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHraFeedbackSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hra_feedback_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHraFeedbackSubcategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // This runs before id is first set. That compiles because a failing cast throws instead of
      // breaking to the error path that reads id.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Reached only when ivType was found. If tv_message is absent, the message names tv_message
      // even though the ivType lookup succeeded.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemHraFeedbackSubcategoryBinding((ConstraintLayout) rootView, clMain, ivType,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
