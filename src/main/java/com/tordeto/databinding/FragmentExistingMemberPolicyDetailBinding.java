/*
 * Binds the views of the fragment_existing_member_policy_detail layout to typed final fields, so
 * screen code can reach them without repeated lookups. Both inflate overloads end in bind, and
 * bind can also be called on a root that was already inflated. bind looks up each required child
 * id in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. Only when all twelve are found does it call the private constructor, and after that the
 * instance just holds references.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentExistingMemberPolicyDetailBinding implements ViewBinding {
  /**
   * The inflated layout root. It is kept private and exposed through getRoot, which returns it
   * typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivDownloadReport;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llReport;

  /**
   * This is not a raw view but the binding of an included progress layout, built from the view
   * found under loading_spinner. Its own child views are reached through this object.
   */
  @NonNull
  public final ProgressLayoutBinding loadingSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExistNumber;

  @NonNull
  public final TextView tvNewNumber;

  @NonNull
  public final TextViewMx tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Reached only from bind after every lookup has succeeded, which is why every argument can be
   * marked non-null.
   */
  private FragmentExistingMemberPolicyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnUpdate, @NonNull ImageButton ibBack,
      @NonNull ImageView ivDownloadReport, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llReport, @NonNull ProgressLayoutBinding loadingSpinner,
      @NonNull Toolbar toolbar, @NonNull TextView tvExistNumber, @NonNull TextView tvNewNumber,
      @NonNull TextViewMx tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.ibBack = ibBack;
    this.ivDownloadReport = ivDownloadReport;
    this.ivRefresh = ivRefresh;
    this.llReport = llReport;
    this.loadingSpinner = loadingSpinner;
    this.toolbar = toolbar;
    this.tvExistNumber = tvExistNumber;
    this.tvNewNumber = tvNewNumber;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExistingMemberPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere. The
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExistingMemberPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it.
    // attachToRoot stays false, so the inflated root, not the parent, comes back and is handed to
    // bind. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_existing_member_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExistingMemberPolicyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup jumps straight to the error path after this block, with id still holding
    // the id that failed. A full success leaves the block only through the return. For example, if
    // btn_cancel is found but btn_update is not, id equals R.id.btn_update at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_downloadReport;
      ImageView ivDownloadReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadReport == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      View loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }
      // The found view is wrapped in the included layout's own binding class before the toolbar
      // and later ids are looked up.
      ProgressLayoutBinding binding_loadingSpinner = ProgressLayoutBinding.bind(loadingSpinner);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_existNumber;
      TextView tvExistNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExistNumber == null) {
        break missingId;
      }

      id = R.id.tv_newNumber;
      TextView tvNewNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout. Any other root type
      // passed to bind would throw ClassCastException here even though every child was found.
      return new FragmentExistingMemberPolicyDetailBinding((RelativeLayout) rootView, btnCancel,
          btnUpdate, ibBack, ivDownloadReport, ivRefresh, llReport, binding_loadingSpinner, toolbar,
          tvExistNumber, tvNewNumber, tvTitle, tvUserName);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns that number into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
