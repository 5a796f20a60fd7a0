/*
 * Binds the row_rider_detail layout, whose only required child is the pdName EditText; inflate
 * builds the tree and bind checks that child and wraps the LinearLayout root.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class RowRiderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText pdName;

  private RowRiderDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText pdName) {
    this.rootView = rootView;
    this.pdName = pdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRiderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRiderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent here only supplies layout params;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_rider_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRiderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.pdName;
      // If pdName is absent, id still holds its value when the block is left, so the error names
      // pdName.
      EditText pdName = ViewBindings.findChildViewById(rootView, id);
      if (pdName == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-LinearLayout root with pdName
      // present throws ClassCastException here.
      return new RowRiderDetailBinding((LinearLayout) rootView, pdName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
