/*
 * Wraps the fragment_guest_member_list layout and exposes seven of its children as typed final
 * fields, among them a RecyclerView, a ProgressBar and a LinearLayout named imgAddUser. inflate
 * creates the tree, optionally attaches it to a parent, and hands the root to bind. bind looks
 * each id up in a set order and constructs the binding, with the root cast to RelativeLayout, only
 * when none is missing.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentGuestMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout imgAddUser;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Called only by bind once all seven views are found, so no public field is null.
   */
  private FragmentGuestMemberListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull ImageButton ibBack, @NonNull LinearLayout imgAddUser,
      @NonNull ProgressBar loadingSpinner, @NonNull RecyclerView rvUsers, @NonNull Toolbar toolbar,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ibBack = ibBack;
    this.imgAddUser = imgAddUser;
    this.loadingSpinner = loadingSpinner;
    this.rvUsers = rvUsers;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can give the root matching LayoutParams; false
    // keeps attachment under the attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_guest_member_list, parent, false);
    // A true flag needs a non-null parent to call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing id throws while root may already sit inside parent.
    return bind(root);
  }

  /**
   * Ids are checked in field order, and the first absent one ends the search and is the one named
   * in the exception.
   */
  @NonNull
  public static FragmentGuestMemberListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imgAddUser;
      LinearLayout imgAddUser = ViewBindings.findChildViewById(rootView, id);
      if (imgAddUser == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      // An id found on a view of another class throws ClassCastException at this assignment, not
      // the missing-view exception.
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentGuestMemberListBinding((RelativeLayout) rootView, btnSave, ibBack,
          imgAddUser, loadingSpinner, rvUsers, toolbar, tvTitle);
    }
    // Reached only through a break, when id holds the first resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
