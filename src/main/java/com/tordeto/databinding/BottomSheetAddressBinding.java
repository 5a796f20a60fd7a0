/*
 * Gives callers typed access to the address bottom sheet's ten child views so they need no
 * repeated lookups. Both inflate overloads build the layout and pass its root to bind. bind finds
 * each child by id and only then calls the private constructor, so a returned instance always has
 * every field set. A layout that lacks any listed id fails inside bind, with the resource name in
 * the message, rather than later at first use.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Holds references only: the root stays private behind getRoot, while callers read the child views
 * straight from the public final fields.
 */
public final class BottomSheetAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final ImageView rbAnotherAddress;

  @NonNull
  public final ImageView rbCheckAddress;

  @NonNull
  public final TextViewMx tvAddress;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextViewMx tvName;

  @NonNull
  public final TextView tvPincode;

  @NonNull
  public final TextViewMx txtTitleBook;

  /**
   * Private, so bind is the only way to get an instance; it stores the references as given and
   * relies on bind having already rejected any null.
   */
  private BottomSheetAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull EditText etPincode, @NonNull LinearLayout llCurrentLocation,
      @NonNull ImageView rbAnotherAddress, @NonNull ImageView rbCheckAddress,
      @NonNull TextViewMx tvAddress, @NonNull TextView tvCurrentLocation,
      @NonNull TextViewMx tvName, @NonNull TextView tvPincode, @NonNull TextViewMx txtTitleBook) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etPincode = etPincode;
    this.llCurrentLocation = llCurrentLocation;
    this.rbAnotherAddress = rbAnotherAddress;
    this.rbCheckAddress = rbCheckAddress;
    this.tvAddress = tvAddress;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvName = tvName;
    this.tvPincode = tvPincode;
    this.txtTitleBook = txtTitleBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params; attaching is done
    // separately below so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.bottom_sheet_address, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed; if
    // tvAddress and tvName are both absent, the tvAddress check breaks first and only that one is
    // reported.
    missingId: {
      id = R.id.btn_continue;
      // The same btn_continue id appears in several sheets; the lookup searches under this
      // rootView, so it resolves only within this layout.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_pincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.ll_currentLocation;
      LinearLayout llCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.rb_another_address;
      ImageView rbAnotherAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAnotherAddress == null) {
        break missingId;
      }

      id = R.id.rb_check_address;
      ImageView rbCheckAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbCheckAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextViewMx tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_currentLocation;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewMx tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pincode;
      TextView tvPincode = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.txtTitleBook;
      TextViewMx txtTitleBook = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBook == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // when every child was found.
      return new BottomSheetAddressBinding((LinearLayout) rootView, btnContinue, etPincode,
          llCurrentLocation, rbAnotherAddress, rbCheckAddress, tvAddress, tvCurrentLocation, tvName,
          tvPincode, txtTitleBook);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, and it throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
