/*
 * Binds item_hra_potential_risk, a LinearLayout root containing an image, a nested LinearLayout, a
 * RecyclerView and two TextViews. Construction goes from inflate to bind to the private
 * constructor. bind checks the five children in declaration order and aborts with a
 * NullPointerException naming the first absent ID. All fields are final and non-null once built,
 * so a holder can be kept and reused without re-checking.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemHraPotentialRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llDetail;

  /**
   * Only the RecyclerView itself is bound; this class sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvDetailDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  private ItemHraPotentialRiskBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout llDetail, @NonNull RecyclerView rvDetailDescription,
      @NonNull TextView tvDescription, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llDetail = llDetail;
    this.rvDetailDescription = rvDetailDescription;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHraPotentialRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the result is a detached view tree that the caller must add to
    // a container through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHraPotentialRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches on its own. That leaves a single attach
    // point, the addView below, which runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hra_potential_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHraPotentialRiskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    missingId: {
      // Lookups search below rootView by ID, and the first null result breaks out with id still
      // set to that ID. For example, a missing ll_detail yields a message ending id/ll_detail and
      // skips the later three lookups.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rvDetailDescription;
      RecyclerView rvDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new ItemHraPotentialRiskBinding((LinearLayout) rootView, imageView, llDetail,
          rvDetailDescription, tvDescription, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
