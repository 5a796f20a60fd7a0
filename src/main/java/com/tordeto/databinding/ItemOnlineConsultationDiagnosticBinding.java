/*
 * Wraps one inflated item_online_consultation_diagnostic layout, whose root is a ConstraintLayout
 * holding one image and three TextViews. inflate builds the tree and calls bind. bind looks up the
 * four children by ID in a fixed order and returns a binding only when all are found, so every
 * public field is non-null afterwards.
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

public final class ItemOnlineConsultationDiagnosticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMedicine;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvMedicineComment;

  @NonNull
  public final TextView tvStartFrom;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ItemOnlineConsultationDiagnosticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMedicine, @NonNull TextView tvMedicine,
      @NonNull TextView tvMedicineComment, @NonNull TextView tvStartFrom) {
    this.rootView = rootView;
    this.imgMedicine = imgMedicine;
    this.tvMedicine = tvMedicine;
    this.tvMedicineComment = tvMedicineComment;
    this.tvStartFrom = tvStartFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineConsultationDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineConsultationDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // view detached until the attachToParent branch adds it.
    View root = inflater.inflate(R.layout.item_online_consultation_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineConsultationDiagnosticBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's ID. The search stops at the first
    // gap, so if imgMedicine and tvStartFrom were both absent, only imgMedicine is reported.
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

      id = R.id.tvStartFrom;
      TextView tvStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFrom == null) {
        break missingId;
      }

      return new ItemOnlineConsultationDiagnosticBinding((ConstraintLayout) rootView, imgMedicine,
          tvMedicine, tvMedicineComment, tvStartFrom);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
