/*
 * Wraps the row_pharmacy_medicines layout in typed references to its RelativeLayout root, a
 * LinearLayout, two TextViews and one view of any type. Both inflate overloads end in bind, which
 * looks up the four children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;

public final class RowPharmacyMedicinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearMedicine;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed only as View, so any view class with the viewBottom id satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  private RowPharmacyMedicinesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearMedicine, @NonNull TextView tvMedicine,
      @NonNull TextView tvPrice, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.linearMedicine = linearMedicine;
    this.tvMedicine = tvMedicine;
    this.tvPrice = tvPrice;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPharmacyMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPharmacyMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_pharmacy_medicines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPharmacyMedicinesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    missingId: {
      // The search covers only the root's descendants, so a root that is not a ViewGroup fails at
      // this first lookup.
      id = R.id.linearMedicine;
      LinearLayout linearMedicine = ViewBindings.findChildViewById(rootView, id);
      if (linearMedicine == null) {
        break missingId;
      }

      id = R.id.tv_medicine;
      TextView tvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Unlike the earlier lookups, this one does not check the view's class beyond View.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Example: if tv_price is missing, the first two lookups pass, the third breaks out, and the
      // last lookup never runs. A root that is not a RelativeLayout throws ClassCastException here
      // instead.
      return new RowPharmacyMedicinesBinding((RelativeLayout) rootView, linearMedicine, tvMedicine,
          tvPrice, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
