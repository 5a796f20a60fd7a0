/*
 * Binds the row_filter_value_consult layout: a LinearLayout root holding two TextViewMx views and
 * an ImageView named imgSelcetion. inflate builds the tree without letting the inflater attach it,
 * optionally adds it to parent, and hands it to bind. bind returns an instance only when all three
 * views are found.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowFilterValueConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMx filterValue;

  @NonNull
  public final TextViewMx filterValueDesc;

  @NonNull
  public final ImageView imgSelcetion;

  /**
   * Private, so bind is the only way to obtain an instance. Fields are set once and keep pointing
   * at the tree they were bound from.
   */
  private RowFilterValueConsultBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMx filterValue, @NonNull TextViewMx filterValueDesc,
      @NonNull ImageView imgSelcetion) {
    this.rootView = rootView;
    this.filterValue = filterValue;
    this.filterValueDesc = filterValueDesc;
    this.imgSelcetion = imgSelcetion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFilterValueConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFilterValueConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row's root rather than parent, which the LinearLayout cast
    // in bind depends on.
    View root = inflater.inflate(R.layout.row_filter_value_consult, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFilterValueConsultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. id is assigned before each search so the exception names
    // that view, e.g. "com.tordeto:id/filter_value_desc" when only the description is missing.
    missingId: {
      id = R.id.filter_value;
      TextViewMx filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
        break missingId;
      }

      id = R.id.filter_value_desc;
      TextViewMx filterValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (filterValueDesc == null) {
        break missingId;
      }

      id = R.id.imgSelcetion;
      ImageView imgSelcetion = ViewBindings.findChildViewById(rootView, id);
      if (imgSelcetion == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new RowFilterValueConsultBinding((LinearLayout) rootView, filterValue, filterValueDesc,
          imgSelcetion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
