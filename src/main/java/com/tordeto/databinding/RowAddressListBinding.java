/*
 * Binds the row_address_list layout, whose root is a RelativeLayout, to nine typed child fields: a
 * card, a nested ConstraintLayout, a divider, a LinearLayout, edit and remove labels and three
 * TextViewMx texts. inflate produces the tree and passes its root to bind, which checks each id in
 * turn. The constructor only runs when every lookup succeeded, so no field is ever null.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class RowAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAddressType;

  @NonNull
  public final ConstraintLayout conUser;

  /**
   * Declared as plain View, so whatever widget carries this id in the layout is accepted without a
   * type check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearEditRemove;

  @NonNull
  public final TextViewMx tvAddress;

  @NonNull
  public final TextViewMx tvAddressType;

  @NonNull
  public final TextViewMx tvPolicyAddressType;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtRemove;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * non-null.
   */
  private RowAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAddressType, @NonNull ConstraintLayout conUser, @NonNull View divider,
      @NonNull LinearLayout linearEditRemove, @NonNull TextViewMx tvAddress,
      @NonNull TextViewMx tvAddressType, @NonNull TextViewMx tvPolicyAddressType,
      @NonNull TextView txtEdit, @NonNull TextView txtRemove) {
    this.rootView = rootView;
    this.cardAddressType = cardAddressType;
    this.conUser = conUser;
    this.divider = divider;
    this.linearEditRemove = linearEditRemove;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
    this.tvPolicyAddressType = tvPolicyAddressType;
    this.txtEdit = txtEdit;
    this.txtRemove = txtRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time
    // rather than at first field use.
    return bind(root);
  }

  @NonNull
  public static RowAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cardAddressType;
      // The result type is inferred from the variable, so a view with this id but of another class
      // makes this assignment throw ClassCastException rather than break out.
      CardView cardAddressType = ViewBindings.findChildViewById(rootView, id);
      if (cardAddressType == null) {
        break missingId;
      }

      id = R.id.conUser;
      ConstraintLayout conUser = ViewBindings.findChildViewById(rootView, id);
      if (conUser == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearEditRemove;
      LinearLayout linearEditRemove = ViewBindings.findChildViewById(rootView, id);
      if (linearEditRemove == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextViewMx tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Order matters for the message: with both this view and txtRemove absent, id still holds
      // R.id.tvAddressType when the break happens, so only this name is reported.
      id = R.id.tvAddressType;
      TextViewMx tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tvPolicyAddressType;
      TextViewMx tvPolicyAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAddressType == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      return new RowAddressListBinding((RelativeLayout) rootView, cardAddressType, conUser, divider,
          linearEditRemove, tvAddress, tvAddressType, tvPolicyAddressType, txtEdit, txtRemove);
    }
    // id is whichever constant was assigned last before the break, which is always the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
