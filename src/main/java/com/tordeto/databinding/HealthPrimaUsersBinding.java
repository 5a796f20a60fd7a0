/*
 * Binds the health_prima_users layout: its LinearLayout root, an image and a TextViewMx. bind
 * checks the two looked-up IDs in order and throws a NullPointerException naming the first absent
 * one. The root itself also fills rlMember.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class HealthPrimaUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibDone;

  /**
   * The same object as rootView, since bind takes it from the root by a cast rather than by ID.
   */
  @NonNull
  public final LinearLayout rlMember;

  @NonNull
  public final TextViewMx tvUserName;

  private HealthPrimaUsersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ibDone,
      @NonNull LinearLayout rlMember, @NonNull TextViewMx tvUserName) {
    this.rootView = rootView;
    this.ibDone = ibDone;
    this.rlMember = rlMember;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthPrimaUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthPrimaUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the value handed to bind is the layout root that becomes
    // rlMember. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.health_prima_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthPrimaUsersBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view ID that was not found.
    int id;
    missingId: {
      id = R.id.ib_done;
      ImageView ibDone = ViewBindings.findChildViewById(rootView, id);
      if (ibDone == null) {
        break missingId;
      }

      // No ID check applies here. A root of another type raises a ClassCastException instead of
      // the missing-view error.
      LinearLayout rlMember = (LinearLayout) rootView;

      id = R.id.tv_user_name;
      TextViewMx tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new HealthPrimaUsersBinding((LinearLayout) rootView, ibDone, rlMember, tvUserName);
    }
    // Only ib_done or tv_user_name can reach this point, since those are the two IDs ever assigned
    // to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
