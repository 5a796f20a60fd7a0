/*
 * Binds the layout_renew_policy layout, a LinearLayout with a renew row and three text views, to
 * typed fields. Both inflate overloads inflate the layout and pass the tree to bind. bind looks up
 * four children by id in a fixed order and builds the holder only when all are found. Otherwise it
 * throws with the resource name of the first missing id. Unlike the sibling bindings, no public
 * field holds the root; getRoot is its only way out.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

/**
 * {@link ViewBinding} class for the R.layout.layout_renew_policy view.
 */
public final class LayoutRenewPolicyBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot, since no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRenewNow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvUserName;

  private LayoutRenewPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRenewNow, @NonNull TextView tvDescription,
      @NonNull TextView tvRenew, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llRenewNow = llRenewNow;
    this.tvDescription = tvDescription;
    this.tvRenew = tvRenew;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRenewPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRenewPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root that parent's layout params without
    // adding it. addView below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_renew_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRenewPolicyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the view that was not found.
    // Lookups stop at the first null, so only that one id is reported.
    missingId: {
      id = R.id.llRenewNow;
      LinearLayout llRenewNow = ViewBindings.findChildViewById(rootView, id);
      if (llRenewNow == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast happens only after all four children are found, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new LayoutRenewPolicyBinding((LinearLayout) rootView, llRenewNow, tvDescription,
          tvRenew, tvUserName);
    }
    // For example, if tvUserName is missing, the message ends with a name of the form
    // package:id/tvUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
