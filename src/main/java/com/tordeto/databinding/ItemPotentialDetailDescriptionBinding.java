/*
 * Binds the item_potential_detail_description layout, a LinearLayout root whose single required
 * child is the tvDescription TextView. inflate inflates the layout and passes the root to bind,
 * which returns an instance only when that child exists.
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

public final class ItemPotentialDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescription;

  private ItemPotentialDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPotentialDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, placing getRoot() in a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPotentialDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes the root's LayoutParams; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_potential_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPotentialDetailDescriptionBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block is needed: a null result throws at once with the
    // resource name of tvDescription.
    int id = R.id.tvDescription;
    TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
    if (tvDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new ItemPotentialDetailDescriptionBinding((LinearLayout) rootView, tvDescription);
  }
}
