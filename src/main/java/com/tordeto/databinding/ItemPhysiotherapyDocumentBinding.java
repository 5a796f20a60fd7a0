/*
 * Wraps one inflated item_physiotherapy_document layout: a LinearLayout root with an inner
 * LinearLayout, a RecyclerView and two TextViews. inflate builds the tree and calls bind. bind
 * finds the four children by ID in a fixed order and constructs the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemPhysiotherapyDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUpload;

  /**
   * Bound as found; nothing in this class sets an adapter or layout manager, so the list shows no
   * items until a caller provides them.
   */
  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final TextView tvAsterisk;

  @NonNull
  public final TextView tvName;

  private ItemPhysiotherapyDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUpload, @NonNull RecyclerView rvDocuments,
      @NonNull TextView tvAsterisk, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llUpload = llUpload;
    this.rvDocuments = rvDocuments;
    this.tvAsterisk = tvAsterisk;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysiotherapyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysiotherapyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false leaves
    // attaching to the attachToParent branch, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_physiotherapy_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysiotherapyDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id first. If rv_documents is missing, the block exits with id equal to
    // R.id.rv_documents, and tvAsterisk and tvName are never searched for.
    missingId: {
      id = R.id.llUpload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rv_documents;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tvAsterisk;
      TextView tvAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemPhysiotherapyDocumentBinding((LinearLayout) rootView, llUpload, rvDocuments,
          tvAsterisk, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
