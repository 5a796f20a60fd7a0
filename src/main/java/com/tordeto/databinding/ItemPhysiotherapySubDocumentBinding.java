/*
 * Binds the item_physiotherapy_sub_document layout: a LinearLayout root with an ivCancel image and
 * a tvFileName text. inflate inflates the layout and hands its root to bind, which finds both
 * children, ivCancel first, and throws a NullPointerException naming the first one missing.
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

public final class ItemPhysiotherapySubDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvFileName;

  private ItemPhysiotherapySubDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysiotherapySubDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so adding getRoot() to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysiotherapySubDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root LayoutParams of the parent's type
    // and still returns the root for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_physiotherapy_sub_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysiotherapySubDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so after a break the message names that view; if both
      // are missing, only ivCancel is reported.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type surfaces only once
      // both children exist.
      return new ItemPhysiotherapySubDocumentBinding((LinearLayout) rootView, ivCancel, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
