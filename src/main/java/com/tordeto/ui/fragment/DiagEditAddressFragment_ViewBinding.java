/*
 * Connects DiagEditAddressFragment's fields to views in its layout and releases them again. The
 * constructor looks up each view by id, failing if a required one is missing or has the wrong
 * type. It also attaches a debounced click listener that calls onViewClicked when the save button
 * is tapped. unbind nulls every bound field and removes that listener, and it works only once per
 * instance; a second call throws.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class DiagEditAddressFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  private DiagEditAddressFragment target;

  /**
   * Save button kept apart from the fragment field, so unbind can still remove its listener after
   * nulling target.btnSave.
   */
  private View btnSaveView;

  public DiagEditAddressFragment_ViewBinding(final DiagEditAddressFragment target, View source) {
    this.target = target;

    View view;
    target.etFlatBuilding = Utils.findRequiredViewAsType(source, R.id.et_flat_building, "field 'etFlatBuilding'", EditText.class);
    target.etLocality = Utils.findRequiredViewAsType(source, R.id.et_locality, "field 'etLocality'", EditText.class);
    target.etLandmark = Utils.findRequiredViewAsType(source, R.id.et_landmark, "field 'etLandmark'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tv_pincode_star = Utils.findRequiredViewAsType(source, R.id.tv_pincode_star, "field 'tv_pincode_star'", TextView.class);
    target.tvPincode = Utils.findRequiredViewAsType(source, R.id.tv_pincode, "field 'tvPincode'", TextView.class);
    target.etState = Utils.findRequiredViewAsType(source, R.id.et_state, "field 'etState'", EditText.class);
    target.etPincode = Utils.findRequiredViewAsType(source, R.id.et_pincode, "field 'etPincode'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    // The lookup message names both the field and the click method, since this view serves both.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // Debounced listener, so rapid repeated taps do not each start a save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
    target.tvLandmark = Utils.findRequiredViewAsType(source, R.id.tv_landmark, "field 'tvLandmark'", TextView.class);
    target.spnState = Utils.findRequiredViewAsType(source, R.id.spnState, "field 'spnState'", Spinner.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the fragment's fields can still be nulled
    // below.
    DiagEditAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFlatBuilding = null;
    target.etLocality = null;
    target.etLandmark = null;
    target.tvCity = null;
    target.etCity = null;
    target.tvState = null;
    target.tv_pincode_star = null;
    target.tvPincode = null;
    target.etState = null;
    target.etPincode = null;
    target.etEmail = null;
    target.etMobileNumber = null;
    target.btnSave = null;
    target.progressBar = null;
    target.tvLandmark = null;
    target.spnState = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
