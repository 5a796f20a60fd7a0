/*
 * Binds bottom_sheet_confirm_address, a LinearLayout root whose required children are a continue
 * button, back and edit-address image buttons, and three TextViewMx fields for the address, the
 * confirmation text and the email. inflate creates the view tree and hands it to bind. bind looks
 * up the six children by id, in order, and builds the binding only when all are found; otherwise
 * it throws, naming the first absent id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class BottomSheetConfirmAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibEditAddress;

  @NonNull
  public final TextViewMx tvAddress;

  @NonNull
  public final TextViewMx tvConfirmAddress;

  @NonNull
  public final TextViewMx tvEmail;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private BottomSheetConfirmAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageButton ibBack, @NonNull ImageButton ibEditAddress,
      @NonNull TextViewMx tvAddress, @NonNull TextViewMx tvConfirmAddress,
      @NonNull TextViewMx tvEmail) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ibBack = ibBack;
    this.ibEditAddress = ibEditAddress;
    this.tvAddress = tvAddress;
    this.tvConfirmAddress = tvConfirmAddress;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens through addView only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_confirm_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order btn_continue, ib_back, ib_edit_address, tv_address,
    // tv_confirm_address, tv_email. For example, a layout lacking ib_edit_address stops at the
    // third lookup with id still set to it.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_edit_address;
      ImageButton ibEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ibEditAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextViewMx tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm_address;
      TextViewMx tvConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAddress == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextViewMx tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new BottomSheetConfirmAddressBinding((LinearLayout) rootView, btnContinue, ibBack,
          ibEditAddress, tvAddress, tvConfirmAddress, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
