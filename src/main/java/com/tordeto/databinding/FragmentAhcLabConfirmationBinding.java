/*
 * Binds R.layout.fragment_ahc_lab_confirmation, a layout with a LinearLayout root, to a Button and
 * a TextView. inflate creates the tree and bind finds both views by ID, in the order btn_ok then
 * tv_confirmation_message. bind returns a binding only when both are present and otherwise throws,
 * naming the first absent view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class FragmentAhcLabConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvConfirmationMessage;

  private FragmentAhcLabConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull TextView tvConfirmationMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvConfirmationMessage = tvConfirmationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAhcLabConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAhcLabConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so bind gets the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_ahc_lab_confirmation, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAhcLabConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_confirmation_message;
      TextView tvConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationMessage == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentAhcLabConfirmationBinding((LinearLayout) rootView, btnOk,
          tvConfirmationMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
