/*
 * Binds the item_live_healthy_member layout by looking up five child views by ID and keeping them,
 * together with the LinearLayout root, in public final fields. Both inflate overloads inflate the
 * layout and then call bind, which is the only caller of the private constructor. The root doubles
 * as rlMember. If any child is missing, bind throws a NullPointerException that names the first
 * absent ID.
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

public final class ItemLiveHealthyMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView ibChecked;

  /**
   * Despite its prefix this is a LinearLayout, and it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlMember;

  @NonNull
  public final TextViewMx tvAvailed;

  @NonNull
  public final TextViewMx tvSync;

  @NonNull
  public final TextViewMx tvUserName;

  /**
   * Reached only from bind after every lookup succeeded, so none of these fields is null.
   */
  private ItemLiveHealthyMemberBinding(@NonNull LinearLayout rootView, @NonNull View border,
      @NonNull ImageView ibChecked, @NonNull LinearLayout rlMember, @NonNull TextViewMx tvAvailed,
      @NonNull TextViewMx tvSync, @NonNull TextViewMx tvUserName) {
    this.rootView = rootView;
    this.border = border;
    this.ibChecked = ibChecked;
    this.rlMember = rlMember;
    this.tvAvailed = tvAvailed;
    this.tvSync = tvSync;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHealthyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHealthyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching through it would return the parent
    // rather than the item root.
    View root = inflater.inflate(R.layout.item_live_healthy_member, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHealthyMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The ID is spelled ib_Checked with a capital letter; the layout must use exactly that
      // spelling or bind breaks out here.
      id = R.id.ib_Checked;
      ImageView ibChecked = ViewBindings.findChildViewById(rootView, id);
      if (ibChecked == null) {
        break missingId;
      }

      // Taken from the root by cast, so it is never null. A root that is not a LinearLayout fails
      // with ClassCastException.
      LinearLayout rlMember = (LinearLayout) rootView;

      id = R.id.tv_availed;
      TextViewMx tvAvailed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailed == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextViewMx tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextViewMx tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemLiveHealthyMemberBinding((LinearLayout) rootView, border, ibChecked, rlMember,
          tvAvailed, tvSync, tvUserName);
    }
    // For example, if border, ib_Checked and tv_availed are found but tv_sync is not, id holds
    // R.id.tv_sync and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
