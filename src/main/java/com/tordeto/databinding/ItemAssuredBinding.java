/*
 * Binds the item_assured layout, a RelativeLayout wrapping one PolicyDetailInsuredView, either by
 * inflating it or by wrapping a given root through bind.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.PolicyDetailInsuredView;

public final class ItemAssuredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only bound child; an instance exists only when bind found it under the policyDetailAssured
   * ID.
   */
  @NonNull
  public final PolicyDetailInsuredView policyDetailAssured;

  private ItemAssuredBinding(@NonNull RelativeLayout rootView,
      @NonNull PolicyDetailInsuredView policyDetailAssured) {
    this.rootView = rootView;
    this.policyDetailAssured = policyDetailAssured;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssuredBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to be resolved against, so
    // they are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssuredBinding bind(@NonNull View rootView) {
    // The current lookup ID is kept so a missing view can be named in the exception.
    int id;
    // With one lookup there is one failure path. If policyDetailAssured is absent, the block ends
    // early and that ID is reported; otherwise the root is cast to RelativeLayout.
    missingId: {
      id = R.id.policyDetailAssured;
      PolicyDetailInsuredView policyDetailAssured = ViewBindings.findChildViewById(rootView, id);
      if (policyDetailAssured == null) {
        break missingId;
      }

      return new ItemAssuredBinding((RelativeLayout) rootView, policyDetailAssured);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
