/*
 * Binds an item_ambulance_additional_info row, a LinearLayout with six required children: two
 * TextViewMx cost labels, three TextViews and a plain view. Both inflate overloads produce the
 * view tree and call bind, which resolves the children in declaration order and returns the
 * binding only when all six exist. A missing child ends bind with a NullPointerException that
 * names its resource id, so a layout lacking any of these views cannot yield a partial binding.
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
import com.tordeto.ui.customView.TextViewMx;

public final class ItemAmbulanceAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMx tvActualCost;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextViewMx tvCost;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class carrying id view in the layout satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View view;

  private ItemAmbulanceAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMx tvActualCost, @NonNull TextView tvAdd, @NonNull TextViewMx tvCost,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.tvActualCost = tvActualCost;
    this.tvAdd = tvAdd;
    this.tvCost = tvCost;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmbulanceAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmbulanceAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the separate
    // addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ambulance_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmbulanceAdditionalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // tvActualCost is checked first, so if it is missing along with any later child, the
      // exception names tvActualCost.
      id = R.id.tvActualCost;
      TextViewMx tvActualCost = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCost == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // This entry and the next two use underscore ids (tv_cost, tv_description, tv_title) while
      // their fields use camel case, so renaming a view id in the layout changes these constants,
      // not the field names.
      id = R.id.tv_cost;
      TextViewMx tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check in the chain; reaching the constructor below requires this lookup to return
      // non-null as well.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other class throws ClassCastException even
      // though all six children were found.
      return new ItemAmbulanceAdditionalInfoBinding((LinearLayout) rootView, tvActualCost, tvAdd,
          tvCost, tvDescription, tvTitle, view);
    }
    // Resolves the id left by the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
