/*
 * Wraps a layout whose root is itself a MaterialNumberPicker with no child views bound. The
 * inflate overloads inflate the layout and call bind, which only checks and casts the root.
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

public final class NumberPickerDayMonthBinding implements ViewBinding {
  @NonNull
  private final MaterialNumberPicker rootView;

  private NumberPickerDayMonthBinding(@NonNull MaterialNumberPicker rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialNumberPicker getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerDayMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerDayMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.number_picker_day_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerDayMonthBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, so it is checked explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialNumberPicker throws ClassCastException here.
    return new NumberPickerDayMonthBinding((MaterialNumberPicker) rootView);
  }
}
