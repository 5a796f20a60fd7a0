/*
 * Binds the bottom_sheet_access_your_health layout, a LinearLayout root holding two required text
 * views, tv_bmi and tv_stress. bind fetches both and builds the binding, or throws a
 * NullPointerException naming the missing one. inflate only creates the root and delegates to
 * bind.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class BottomSheetAccessYourHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvStress;

  /**
   * Reachable only through bind, after both text views were found.
   */
  private BottomSheetAccessYourHealthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBmi, @NonNull TextView tvStress) {
    this.rootView = rootView;
    this.tvBmi = tvBmi;
    this.tvStress = tvStress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccessYourHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccessYourHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true, the parent receives
    // it through addView and must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_access_your_health, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccessYourHealthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tv_bmi is checked first, so when both text views are absent the error names tv_bmi.
    missingId: {
      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_stress;
      TextView tvStress = ViewBindings.findChildViewById(rootView, id);
      if (tvStress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new BottomSheetAccessYourHealthBinding((LinearLayout) rootView, tvBmi, tvStress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
