/*
 * Binds the edit-address fragment layout: a RelativeLayout root holding the address EditTexts, two
 * Spinners, a Toolbar, an ImageButton, several labels, a save button and a loading ProgressBar.
 * inflate builds the tree and hands its root to bind. bind checks the twenty-two required ids in a
 * fixed order, reports the first absent one by its resource name, and otherwise builds the binding
 * through the private constructor. Each field is final and refers to a view inside that single
 * tree, so a new tree needs a new binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentEditAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, not by id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddressType;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFlatBuilding;

  @NonNull
  public final EditText etLandmark;

  @NonNull
  public final EditText etLocality;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPincode;

  /**
   * Both etState and spnState are required, so a layout variant that drops either one fails in
   * bind.
   */
  @NonNull
  public final EditText etState;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar loadingSpinner;

  /**
   * Unlike the root, this RelativeLayout is found by id, so it must sit below the root to be
   * found.
   */
  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spnState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLandmark;

  @NonNull
  public final TextView tvPincode;

  /**
   * Required like every other view here; its absence stops bind just as a missing input field
   * would.
   */
  @NonNull
  public final TextView tvPincodeStar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextViewMx tvTitle;

  private FragmentEditAddressBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAddressType, @NonNull EditText etCity, @NonNull EditText etEmail,
      @NonNull EditText etFlatBuilding, @NonNull EditText etLandmark, @NonNull EditText etLocality,
      @NonNull EditText etMobileNumber, @NonNull EditText etPincode, @NonNull EditText etState,
      @NonNull ImageButton ibBack, @NonNull ProgressBar loadingSpinner,
      @NonNull RelativeLayout rlState, @NonNull Spinner spinnerType, @NonNull Spinner spnState,
      @NonNull Toolbar toolbar, @NonNull TextView tvCity, @NonNull TextView tvLandmark,
      @NonNull TextView tvPincode, @NonNull TextView tvPincodeStar, @NonNull TextView tvState,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddressType = etAddressType;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFlatBuilding = etFlatBuilding;
    this.etLandmark = etLandmark;
    this.etLocality = etLocality;
    this.etMobileNumber = etMobileNumber;
    this.etPincode = etPincode;
    this.etState = etState;
    this.ibBack = ibBack;
    this.loadingSpinner = loadingSpinner;
    this.rlState = rlState;
    this.spinnerType = spinnerType;
    this.spnState = spnState;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvLandmark = tvLandmark;
    this.tvPincode = tvPincode;
    this.tvPincodeStar = tvPincodeStar;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false because with it set the inflater returns the parent, while bind needs
    // the inflated root. Passing the parent still lets the root's layout params match that
    // container.
    View root = inflater.inflate(R.layout.fragment_edit_address, parent, false);
    // Attaching after inflation needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddressBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if btn_save is found
    // but et_address_type is not, id holds et_address_type at the break, the message names it, and
    // the remaining twenty ids are never searched.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById walks the descendants of rootView and returns null when none has the id,
      // which triggers the break.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address_type;
      EditText etAddressType = ViewBindings.findChildViewById(rootView, id);
      if (etAddressType == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_flat_building;
      EditText etFlatBuilding = ViewBindings.findChildViewById(rootView, id);
      if (etFlatBuilding == null) {
        break missingId;
      }

      id = R.id.et_landmark;
      EditText etLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.et_locality;
      EditText etLocality = ViewBindings.findChildViewById(rootView, id);
      if (etLocality == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.et_state;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Searched among descendants only, so this id must belong to a nested view and cannot be the
      // root's own.
      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.spnState;
      Spinner spnState = ViewBindings.findChildViewById(rootView, id);
      if (spnState == null) {
        break missingId;
      }

      // The field type is the androidx appcompat Toolbar, so the view declared under this id must
      // be of that class for the assignment to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_landmark;
      TextView tvLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tvLandmark == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      TextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tv_pincode_star;
      TextView tvPincodeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvPincodeStar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The last check; once it passes, all twenty-two views are known to be present.
      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new FragmentEditAddressBinding((RelativeLayout) rootView, btnSave, etAddressType,
          etCity, etEmail, etFlatBuilding, etLandmark, etLocality, etMobileNumber, etPincode,
          etState, ibBack, loadingSpinner, rlState, spinnerType, spnState, toolbar, tvCity,
          tvLandmark, tvPincode, tvPincodeStar, tvState, tvTitle);
    }
    // getResourceName gives the full package, type and entry name for id, so the error shows which
    // view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout lacking a required view fails when it is
    // bound, before any caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
