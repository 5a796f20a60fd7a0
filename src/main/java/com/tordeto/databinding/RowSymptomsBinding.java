/*
 * Binds the row_symptoms layout: inflate builds the tree and bind checks that txtSymptom exists
 * before wrapping it. cardSymptom is the root CardView itself, so it is the same object getRoot
 * returns.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowSymptomsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardSymptom;

  @NonNull
  public final TextViewMx txtSymptom;

  private RowSymptomsBinding(@NonNull CardView rootView, @NonNull CardView cardSymptom,
      @NonNull TextViewMx txtSymptom) {
    this.rootView = rootView;
    this.cardSymptom = cardSymptom;
    this.txtSymptom = txtSymptom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the row is added to it by the next step only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to CardView before the lookup, so a root of another type throws
   * ClassCastException even when txtSymptom exists.
   */
  @NonNull
  public static RowSymptomsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    CardView cardSymptom = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.txtSymptom;
      TextViewMx txtSymptom = ViewBindings.findChildViewById(rootView, id);
      if (txtSymptom == null) {
        break missingId;
      }

      // Reached only after txtSymptom is found; casting the root again yields the same object held
      // in cardSymptom.
      return new RowSymptomsBinding((CardView) rootView, cardSymptom, txtSymptom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
