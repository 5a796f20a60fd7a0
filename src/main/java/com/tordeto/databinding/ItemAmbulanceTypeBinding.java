/*
 * Gives typed access to the item_ambulance_type layout: a ConstraintLayout root holding an image,
 * a LinearLayout and three text views. inflate produces the root and bind finds five children by
 * ID, while the llMain field is simply the root itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemAmbulanceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * Refers to the same ConstraintLayout that getRoot returns, so changes made through llMain and
   * through the root affect one view.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemAmbulanceTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivType,
      @NonNull LinearLayout llDetail, @NonNull ConstraintLayout llMain, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.llDetail = llDetail;
    this.llMain = llMain;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmbulanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmbulanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. The optional attach happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ambulance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmbulanceTypeBinding bind(@NonNull View rootView) {
    // The current lookup ID is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, since the search covers only views below the
      // root. A root that is not a ConstraintLayout throws ClassCastException at this step, before
      // tvPrice, tvTitle and tvType are checked.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView and llMain are passed as the same object, cast twice.
      return new ItemAmbulanceTypeBinding((ConstraintLayout) rootView, ivType, llDetail, llMain,
          tvPrice, tvTitle, tvType);
    }
    // Only ivType, llDetail, tvPrice, tvTitle or tvType can be named here; llMain has no lookup,
    // so it cannot be reported missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
