/*
 * Holds typed references to nine child views of R.layout.fragment_address_list, including a
 * Button, a ProgressBar, a RecyclerView and a Toolbar, under a RelativeLayout root. Both inflate
 * overloads create the tree from that layout and send its root through bind. bind checks each ID
 * in turn, builds the binding only when all nine are present, and otherwise throws an exception
 * that carries the resource name of the first absent view.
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

public final class FragmentAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Bound as a LinearLayout from R.id.imgAddUser; the field type, not the name, is what bind
   * checks against the layout.
   */
  @NonNull
  public final LinearLayout imgAddUser;

  @NonNull
  public final LinearLayout llPolicyAddress;

  /**
   * A ProgressBar; bind fails if the view with ID loading_spinner is of another class.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvPolicyAddress;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and each instance therefore holds nine
   * found views plus the root.
   */
  private FragmentAddressListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull ImageButton ibBack, @NonNull LinearLayout imgAddUser,
      @NonNull LinearLayout llPolicyAddress, @NonNull ProgressBar loadingSpinner,
      @NonNull RecyclerView rvUsers, @NonNull Toolbar toolbar, @NonNull TextViewMx tvPolicyAddress,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ibBack = ibBack;
    this.imgAddUser = imgAddUser;
    this.llPolicyAddress = llPolicyAddress;
    this.loadingSpinner = loadingSpinner;
    this.rvUsers = rvUsers;
    this.toolbar = toolbar;
    this.tvPolicyAddress = tvPolicyAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning parent; parent still gives root
    // matching LayoutParams before the manual addView below.
    View root = inflater.inflate(R.layout.fragment_address_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed check breaks here with id still set to the ID just tried. For example, when
    // tvPolicyAddress is absent, id stays R.id.tvPolicyAddress and tv_title is never looked up.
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

      id = R.id.llPolicyAddress;
      LinearLayout llPolicyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyAddress == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPolicyAddress;
      TextViewMx tvPolicyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups passed.
      return new FragmentAddressListBinding((RelativeLayout) rootView, btnSave, ibBack, imgAddUser,
          llPolicyAddress, loadingSpinner, rvUsers, toolbar, tvPolicyAddress, tvTitle);
    }
    // Converts the numeric ID into its resource name, such as "com.tordeto:id/btn_save", for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as NullPointerException, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
