/*
 * Typed view access for the home_item_ourservices layout, whose root is a CardView holding an
 * image, a text view, two LinearLayouts and one plain View. Both inflate overloads end in bind,
 * which looks up five IDs in a fixed order. bind returns a binding only when all five are present;
 * otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class HomeItemOurservicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final LinearLayout llcv;

  @NonNull
  public final TextView tvItem;

  /**
   * A plain View looked up by the ID view; its concrete class is not checked.
   */
  @NonNull
  public final View view;

  private HomeItemOurservicesBinding(@NonNull CardView rootView, @NonNull ImageView ivItem,
      @NonNull LinearLayout llTile, @NonNull LinearLayout llcv, @NonNull TextView tvItem,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llTile = llTile;
    this.llcv = llcv;
    this.tvItem = tvItem;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemOurservicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters are created from the root's attributes at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemOurservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the CardView root that bind casts. Attaching is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_ourservices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemOurservicesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view ID that was not found.
    int id;
    // Each lookup writes id first, so a break leaves the failing ID for the error message.
    missingId: {
      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ll_tile;
      LinearLayout llTile = ViewBindings.findChildViewById(rootView, id);
      if (llTile == null) {
        break missingId;
      }

      id = R.id.llcv;
      LinearLayout llcv = ViewBindings.findChildViewById(rootView, id);
      if (llcv == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The CardView cast succeeds only when the layout root is a CardView.
      return new HomeItemOurservicesBinding((CardView) rootView, ivItem, llTile, llcv, tvItem,
          view);
    }
    // Example: if ivItem and ll_tile exist but llcv does not, id is R.id.llcv and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
