/*
 * Binds the item_medical_condition layout, whose CardView root is exposed both through getRoot and
 * as cardSymptom, with one TextViewMx child held in tvTitle. inflate inflates the layout and
 * passes the root to bind. If the child is missing, bind throws a NullPointerException with its ID
 * name.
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

public final class ItemMedicalConditionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root, filled by cast in bind rather than by a lookup.
   */
  @NonNull
  public final CardView cardSymptom;

  @NonNull
  public final TextViewMx tvTitle;

  private ItemMedicalConditionBinding(@NonNull CardView rootView, @NonNull CardView cardSymptom,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.cardSymptom = cardSymptom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below so that the inflated CardView, not the parent, is passed
    // to bind.
    View root = inflater.inflate(R.layout.item_medical_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalConditionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException. This happens before id
      // is assigned, which is safe because the only break comes after the assignment.
      CardView cardSymptom = (CardView) rootView;

      id = R.id.tvTitle;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMedicalConditionBinding((CardView) rootView, cardSymptom, tvTitle);
    }
    // Reached only when tvTitle is missing, so id is always R.id.tvTitle at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
