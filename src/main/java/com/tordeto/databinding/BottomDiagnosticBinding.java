/*
 * Gives typed access to the views of the bottom_diagnostic layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes its root to bind. bind resolves the
 * five required children by id in a fixed order, then either returns a binding holding them or
 * throws, naming the first one that is absent.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class BottomDiagnosticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlContinue;

  @NonNull
  public final TextView tvSelectLab;

  @NonNull
  public final TextView txtPackageAdded;

  @NonNull
  public final TextView txtPackageAddedQuantity;

  /**
   * Typed as plain View, so the lookup accepts any view class that has this id.
   */
  @NonNull
  public final View view1;

  private BottomDiagnosticBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlContinue, @NonNull TextView tvSelectLab,
      @NonNull TextView txtPackageAdded, @NonNull TextView txtPackageAddedQuantity,
      @NonNull View view1) {
    this.rootView = rootView;
    this.rlContinue = rlContinue;
    this.tvSelectLab = tvSelectLab;
    this.txtPackageAdded = txtPackageAdded;
    this.txtPackageAddedQuantity = txtPackageAddedQuantity;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. When attachToParent is true, the root
    // is added afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDiagnosticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Failures are checked in the order rlContinue, tv_select_lab, txtPackageAdded,
    // txtPackageAddedQuantity, view1. If both txtPackageAdded and view1 are absent, only
    // txtPackageAdded is reported, because the block breaks at the first null.
    missingId: {
      id = R.id.rlContinue;
      RelativeLayout rlContinue = ViewBindings.findChildViewById(rootView, id);
      if (rlContinue == null) {
        break missingId;
      }

      id = R.id.tv_select_lab;
      TextView tvSelectLab = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLab == null) {
        break missingId;
      }

      id = R.id.txtPackageAdded;
      TextView txtPackageAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageAdded == null) {
        break missingId;
      }

      id = R.id.txtPackageAddedQuantity;
      TextView txtPackageAddedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageAddedQuantity == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new BottomDiagnosticBinding((ConstraintLayout) rootView, rlContinue, tvSelectLab,
          txtPackageAdded, txtPackageAddedQuantity, view1);
    }
    // getResourceName gives the package-qualified name of the id, and that name follows the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
