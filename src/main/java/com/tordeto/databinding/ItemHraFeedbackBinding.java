/*
 * Binds item_hra_feedback, whose LinearLayout root holds a title TextView, a RecyclerView and a
 * plain View. The inflate overloads create the views and call bind, which resolves children by ID
 * and throws naming the first missing one. Unlike the other fields, section2 is not looked up: it
 * is the root itself, so section2 and getRoot() return the same object.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemHraFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFeedback;

  /**
   * Same object as rootView, so changes made through it affect the root.
   */
  @NonNull
  public final LinearLayout section2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view1;

  private ItemHraFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFeedback, @NonNull LinearLayout section2,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.rvFeedback = rvFeedback;
    this.section2 = section2;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHraFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHraFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hra_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHraFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Lookups run rvFeedback, tvTitle, then view1, and the first missing one decides the error. If
    // both tvTitle and view1 are absent, only tvTitle is reported.
    missingId: {
      id = R.id.rv_Feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      // No ID lookup happens here and id is not changed. If the root is not a LinearLayout, the
      // cast fails with ClassCastException rather than the missing-view error.
      LinearLayout section2 = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemHraFeedbackBinding((LinearLayout) rootView, rvFeedback, section2, tvTitle,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
