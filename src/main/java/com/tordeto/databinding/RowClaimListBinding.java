/*
 * Binds the claim list row layout into one object with final fields. The inflate overloads create
 * the view tree, and bind gathers its required views. bind checks four child ids in order and
 * returns through the private constructor only when all are found; otherwise it throws with the
 * name of the first missing id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class RowClaimListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ConstraintLayout relClaimList;

  @NonNull
  public final TextView tvClaimId;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed as plain View, so any view class carrying this id is accepted without a narrowing cast.
   */
  @NonNull
  public final View view;

  private RowClaimListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSelected,
      @NonNull ConstraintLayout relClaimList, @NonNull TextView tvClaimId, @NonNull TextView tvDate,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.relClaimList = relClaimList;
    this.tvClaimId = tvClaimId;
    this.tvDate = tvDate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowClaimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_claim_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowClaimListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // No lookup here: relClaimList is the root view itself, so it needs no null check, and the
      // constructor receives the same object as both rootView and relClaimList.
      ConstraintLayout relClaimList = (ConstraintLayout) rootView;

      id = R.id.tvClaimId;
      TextView tvClaimId = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimId == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RowClaimListBinding((ConstraintLayout) rootView, imgSelected, relClaimList,
          tvClaimId, tvDate, view);
    }
    // Reached only by a break, so id still holds the last id tried, which is the missing one. For
    // example, if tvDate is absent, the imgSelected and tvClaimId lookups succeeded and the
    // message names the tvDate resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
