/*
 * Wraps the inflated number_picker_year layout, whose root view is itself a MaterialNumberPicker,
 * so callers get it typed through getRoot without any child lookups. Both inflate overloads end in
 * bind, which only checks for null and casts.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.maxbupapoc.helper.customCalendarDialog.MaterialNumberPicker;
import com.tordeto.R;

public final class NumberPickerYearBinding implements ViewBinding {
  @NonNull
  private final MaterialNumberPicker rootView;

  private NumberPickerYearBinding(@NonNull MaterialNumberPicker rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public MaterialNumberPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; attaching, if
    // asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.number_picker_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerYearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NumberPickerYearBinding((MaterialNumberPicker) rootView);
  }
}
