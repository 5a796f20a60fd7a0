/*
 * Binds the fragment_ambulance_location layout, a ConstraintLayout root with eighteen required
 * child views: one TextView for continue, two ImageViews, eight LinearLayouts and seven TextViews.
 * Their names group them into a from/pickup side and a to/destination side. Both inflate overloads
 * produce the root and hand it to bind. bind resolves every view in field order and either builds
 * the holder with all of them or throws on the first one absent. The holder keeps no other state,
 * and each field is fixed once constructed.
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

public final class FragmentAmbulanceLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the view under btn_continue must be a TextView or a subclass for
   * bind's typed lookup to succeed.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivDestination;

  @NonNull
  public final ImageView ivPickup;

  @NonNull
  public final LinearLayout llFromAddress;

  @NonNull
  public final LinearLayout llFromAddressDetail;

  @NonNull
  public final LinearLayout llFromSelectFromMap;

  @NonNull
  public final LinearLayout llSelectFromHospital;

  @NonNull
  public final LinearLayout llToAddress;

  @NonNull
  public final LinearLayout llToAddressDetail;

  @NonNull
  public final LinearLayout llToSelectFromMap;

  @NonNull
  public final LinearLayout llToSelectHospital;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvFromName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvToAddress;

  @NonNull
  public final TextView tvToName;

  @NonNull
  public final TextView tvTxtDestination;

  @NonNull
  public final TextView tvTxtPickup;

  /**
   * Private, so instances come only from bind. Most parameters share a type (eight LinearLayouts,
   * seven TextViews), so an argument swapped in the call would still compile and silently bind the
   * wrong view.
   */
  private FragmentAmbulanceLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContinue, @NonNull ImageView ivDestination, @NonNull ImageView ivPickup,
      @NonNull LinearLayout llFromAddress, @NonNull LinearLayout llFromAddressDetail,
      @NonNull LinearLayout llFromSelectFromMap, @NonNull LinearLayout llSelectFromHospital,
      @NonNull LinearLayout llToAddress, @NonNull LinearLayout llToAddressDetail,
      @NonNull LinearLayout llToSelectFromMap, @NonNull LinearLayout llToSelectHospital,
      @NonNull TextView tvFromAddress, @NonNull TextView tvFromName, @NonNull TextView tvLocation,
      @NonNull TextView tvToAddress, @NonNull TextView tvToName,
      @NonNull TextView tvTxtDestination, @NonNull TextView tvTxtPickup) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivDestination = ivDestination;
    this.ivPickup = ivPickup;
    this.llFromAddress = llFromAddress;
    this.llFromAddressDetail = llFromAddressDetail;
    this.llFromSelectFromMap = llFromSelectFromMap;
    this.llSelectFromHospital = llSelectFromHospital;
    this.llToAddress = llToAddress;
    this.llToAddressDetail = llToAddressDetail;
    this.llToSelectFromMap = llToSelectFromMap;
    this.llToSelectHospital = llToSelectHospital;
    this.tvFromAddress = tvFromAddress;
    this.tvFromName = tvFromName;
    this.tvLocation = tvLocation;
    this.tvToAddress = tvToAddress;
    this.tvToName = tvToName;
    this.tvTxtDestination = tvTxtDestination;
    this.tvTxtPickup = tvTxtPickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmbulanceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmbulanceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only for layout params here.
    View root = inflater.inflate(R.layout.fragment_ambulance_location, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmbulanceLocationBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the failure path below can read whichever identifier
    // was being looked up when the block broke.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing view decides which identifier the
      // exception names, even if later views are missing too.
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivDestination;
      ImageView ivDestination = ViewBindings.findChildViewById(rootView, id);
      if (ivDestination == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      ImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      // From here the LinearLayout lookups begin. A view under one of these ids that is not a
      // LinearLayout fails with ClassCastException at the assignment, not with the missing-view
      // exception.
      id = R.id.llFromAddress;
      LinearLayout llFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (llFromAddress == null) {
        break missingId;
      }

      id = R.id.llFromAddressDetail;
      LinearLayout llFromAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFromAddressDetail == null) {
        break missingId;
      }

      id = R.id.llFromSelectFromMap;
      LinearLayout llFromSelectFromMap = ViewBindings.findChildViewById(rootView, id);
      if (llFromSelectFromMap == null) {
        break missingId;
      }

      id = R.id.llSelectFromHospital;
      LinearLayout llSelectFromHospital = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFromHospital == null) {
        break missingId;
      }

      id = R.id.llToAddress;
      LinearLayout llToAddress = ViewBindings.findChildViewById(rootView, id);
      if (llToAddress == null) {
        break missingId;
      }

      id = R.id.llToAddressDetail;
      LinearLayout llToAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llToAddressDetail == null) {
        break missingId;
      }

      id = R.id.llToSelectFromMap;
      LinearLayout llToSelectFromMap = ViewBindings.findChildViewById(rootView, id);
      if (llToSelectFromMap == null) {
        break missingId;
      }

      id = R.id.llToSelectHospital;
      LinearLayout llToSelectHospital = ViewBindings.findChildViewById(rootView, id);
      if (llToSelectHospital == null) {
        break missingId;
      }

      // The seven TextView lookups follow. A view under one of these ids that is not a TextView
      // throws ClassCastException rather than breaking out.
      id = R.id.tvFromAddress;
      TextView tvFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAddress == null) {
        break missingId;
      }

      id = R.id.tvFromName;
      TextView tvFromName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvToAddress;
      TextView tvToAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvToAddress == null) {
        break missingId;
      }

      id = R.id.tvToName;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      id = R.id.tvTxtDestination;
      TextView tvTxtDestination = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtDestination == null) {
        break missingId;
      }

      id = R.id.tvTxtPickup;
      TextView tvTxtPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtPickup == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. The root cast throws ClassCastException unless the
      // layout's root is a ConstraintLayout, and the arguments follow the constructor's parameter
      // order exactly.
      return new FragmentAmbulanceLocationBinding((ConstraintLayout) rootView, btnContinue,
          ivDestination, ivPickup, llFromAddress, llFromAddressDetail, llFromSelectFromMap,
          llSelectFromHospital, llToAddress, llToAddressDetail, llToSelectFromMap,
          llToSelectHospital, tvFromAddress, tvFromName, tvLocation, tvToAddress, tvToName,
          tvTxtDestination, tvTxtPickup);
    }
    // Example: if btn_continue and ivDestination exist but ivPickup does not, the block breaks
    // with id set to R.id.ivPickup and the message names that resource; none of the later fifteen
    // views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
