/*
 * Wraps the payment layout, a LinearLayout root holding one required ImageButton, in a binding
 * whose inflate methods inflate the layout and delegate to bind. bind succeeds only when that
 * button is found among the root's descendants, and otherwise throws an exception naming the
 * button's ID.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addToGoogleWalletButton;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addToGoogleWalletButton) {
    this.rootView = rootView;
    this.addToGoogleWalletButton = addToGoogleWalletButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // Attaching happens after inflation but before binding, so when attachToParent is true the
    // returned binding's root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addToGoogleWalletButton;
      ImageButton addToGoogleWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (addToGoogleWalletButton == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException, even
      // though the button itself was found.
      return new ActivityPaymentBinding((LinearLayout) rootView, addToGoogleWalletButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
