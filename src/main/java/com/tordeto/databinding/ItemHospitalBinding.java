/*
 * Binds the item_hospital layout: a LinearLayout root with image, layout and text children for a
 * hospital entry. The inflate overloads build the tree and pass it to bind. bind looks up eleven
 * children in a fixed order, takes llMain from the root, and throws a NullPointerException naming
 * the first missing ID. The binding is constructed only when every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ItemHospitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContact;

  /**
   * The same object as rootView, because bind fills it by casting the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBenefits;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvViewBenfits;

  /**
   * Private, so only bind creates instances, after every argument has been checked for null.
   */
  private ItemHospitalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContact,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llRating, @NonNull TextView tvAddress, @NonNull TextView tvBenefits,
      @NonNull TextView tvContact, @NonNull TextView tvName, @NonNull TextView tvRating,
      @NonNull TextView tvViewBenfits) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.ivLocation = ivLocation;
    this.llAddress = llAddress;
    this.llContact = llContact;
    this.llMain = llMain;
    this.llRating = llRating;
    this.tvAddress = tvAddress;
    this.tvBenefits = tvBenefits;
    this.tvContact = tvContact;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvViewBenfits = tvViewBenfits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent contributes layout params, and addView attaches
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.ivContact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      // llMain is the root itself, taken by cast because findChildViewById searches below the
      // root. Placed after four lookups, a root that is not a LinearLayout fails with
      // ClassCastException only once those children are found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBenefits;
      TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvViewBenfits;
      TextView tvViewBenfits = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBenfits == null) {
        break missingId;
      }

      // rootView is passed twice, as the value getRoot returns and as llMain, so both refer to one
      // view.
      return new ItemHospitalBinding((LinearLayout) rootView, ivContact, ivLocation, llAddress,
          llContact, llMain, llRating, tvAddress, tvBenefits, tvContact, tvName, tvRating,
          tvViewBenfits);
    }
    // The message carries the failing ID's resource name, for example the entry for tvContact when
    // that is the first child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
