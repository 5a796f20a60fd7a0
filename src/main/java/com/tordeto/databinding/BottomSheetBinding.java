/*
 * Binds the plain bottom sheet layout, whose RelativeLayout root holds two text views reached
 * through final fields. The inflate overloads build the layout and defer to bind, which must find
 * both ids before the private constructor runs.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSelectLab;

  @NonNull
  public final TextViewMx tvTotatSelected;

  private BottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSelectLab,
      @NonNull TextViewMx tvTotatSelected) {
    this.rootView = rootView;
    this.tvSelectLab = tvSelectLab;
    this.tvTotatSelected = tvTotatSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is attached to the root only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups: tv_select_lab is checked first, so if both views are missing the error names
   * tv_select_lab.
   */
  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.tv_select_lab;
      TextView tvSelectLab = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLab == null) {
        break missingId;
      }

      id = R.id.tv_totat_selected;
      TextViewMx tvTotatSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTotatSelected == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the other sheets;
      // otherwise the cast throws ClassCastException.
      return new BottomSheetBinding((RelativeLayout) rootView, tvSelectLab, tvTotatSelected);
    }
    // The numeric id is turned into its resource name only on this failure path, so a successful
    // bind never looks up names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
