/*
 * Binds the row_quick_services layout to typed view fields: inflate builds the tree and passes it
 * to bind, which looks up each required child by id and throws if one is absent. cardQuick is the
 * root itself, so it and getRoot return the same CardView.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class RowQuickServicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardQuick;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ConstraintLayout llTile;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private RowQuickServicesBinding(@NonNull CardView rootView, @NonNull CardView cardQuick,
      @NonNull ImageView ivArrow, @NonNull ImageView ivItem, @NonNull ConstraintLayout llTile,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardQuick = cardQuick;
    this.ivArrow = ivArrow;
    this.ivItem = ivItem;
    this.llTile = llTile;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuickServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuickServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by hand below, so the parent only supplies layout
    // params and attachToParent alone decides whether the row is added.
    View root = inflater.inflate(R.layout.row_quick_services, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView: it is cast before any lookup, so another type throws
   * ClassCastException even when every child exists.
   */
  @NonNull
  public static RowQuickServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    CardView cardQuick = (CardView) rootView;

    int id;
    // Lookups run in this order and id keeps the last one tried, so if ivArrow is found but ivItem
    // is not, the message names ivItem.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.ll_tile;
      ConstraintLayout llTile = ViewBindings.findChildViewById(rootView, id);
      if (llTile == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, which is what makes every field non-null.
      return new RowQuickServicesBinding((CardView) rootView, cardQuick, ivArrow, ivItem, llTile,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
