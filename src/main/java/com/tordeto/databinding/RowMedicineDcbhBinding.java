/*
 * Wraps the row_medicine_dcbh layout in typed references to its ConstraintLayout root, one
 * ImageView and two TextViews. inflate creates the tree and defers to bind, which looks up each
 * child in turn and either builds the holder or throws a NullPointerException naming the first
 * missing id.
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
import com.tordeto.R;

public final class RowMedicineDcbhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMedicine;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvMedicineComment;

  private RowMedicineDcbhBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMedicine,
      @NonNull TextView tvMedicine, @NonNull TextView tvMedicineComment) {
    this.rootView = rootView;
    this.imgMedicine = imgMedicine;
    this.tvMedicine = tvMedicine;
    this.tvMedicineComment = tvMedicineComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMedicineDcbhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the layout file have no parent to turn
    // them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMedicineDcbhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_medicine_dcbh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMedicineDcbhBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // findChildViewById searches only below the root, child subtree by child subtree, and returns
    // the first match, so the root's own id never matches and a root that is not a ViewGroup fails
    // at the first lookup.
    missingId: {
      id = R.id.imgMedicine;
      ImageView imgMedicine = ViewBindings.findChildViewById(rootView, id);
      if (imgMedicine == null) {
        break missingId;
      }

      id = R.id.tv_medicine;
      TextView tvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_medicine_comment;
      TextView tvMedicineComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineComment == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type; it runs
      // only after all three children were found.
      return new RowMedicineDcbhBinding((ConstraintLayout) rootView, imgMedicine, tvMedicine,
          tvMedicineComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
