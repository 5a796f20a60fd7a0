/*
 * Binds the item_ambulance_city layout, a ConstraintLayout root with two text views, by inflating
 * it or by wrapping an existing root and then finding both children in bind.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemAmbulanceCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPincode;

  private ItemAmbulanceCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvPincode) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvPincode = tvPincode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmbulanceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmbulanceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching happens
    // separately and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ambulance_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmbulanceCityBinding bind(@NonNull View rootView) {
    // The current lookup ID is kept so a missing view can be named in the exception.
    int id;
    // Lookups run tvCity first, then tvPincode. If both views are missing, only tvCity is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvPincode;
      TextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      return new ItemAmbulanceCityBinding((ConstraintLayout) rootView, tvCity, tvPincode);
    }
    // The exception message ends with the resource name of the first missing ID, for example one
    // ending in id/tvPincode when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
