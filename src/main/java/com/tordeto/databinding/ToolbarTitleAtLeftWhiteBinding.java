/*
 * Binds the toolbar_title_at_left_white layout, whose root is a Toolbar holding eleven required
 * children: six ImageViews, a RelativeLayout, three TextViewMx labels and tvEdit, an ImageView.
 * inflate builds the tree and bind looks up each child in a fixed order, throwing
 * NullPointerException that names the first one absent. The toolbar field is the root itself, so
 * it and getRoot return the same object.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ToolbarTitleAtLeftWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgFilterElocker;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvCity;

  /**
   * Declared as ImageView, so text methods of TextViewMx are not available through this field.
   */
  @NonNull
  public final ImageView tvEdit;

  @NonNull
  public final TextViewMx tvSave;

  @NonNull
  public final TextViewMx tvTitle;

  private ToolbarTitleAtLeftWhiteBinding(@NonNull Toolbar rootView,
      @NonNull ImageView imgFilterElocker, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivLocation, @NonNull ImageView ivShare, @NonNull ImageView ivWallet,
      @NonNull RelativeLayout rlLocation, @NonNull Toolbar toolbar, @NonNull TextViewMx tvCity,
      @NonNull ImageView tvEdit, @NonNull TextViewMx tvSave, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.imgFilterElocker = imgFilterElocker;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivLocation = ivLocation;
    this.ivShare = ivShare;
    this.ivWallet = ivWallet;
    this.rlLocation = rlLocation;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvEdit = tvEdit;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleAtLeftWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the toolbar is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleAtLeftWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only lends layout params, and the addView below runs
    // only for attachToParent true, where a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_title_at_left_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is required: the eleven lookups must all return non-null before an instance is
   * built, and the first failure ends the method.
   */
  @NonNull
  public static ToolbarTitleAtLeftWhiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Order matters for the message: if imgFilterElocker is present but both iv_back and
      // tv_title are missing, id holds iv_back when the block is left, so only iv_back is named.
      id = R.id.imgFilterElocker;
      ImageView imgFilterElocker = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterElocker == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      // The root is cast mid-sequence, after rl_location, so a non-Toolbar root reports any
      // missing id among the first seven before failing here with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_city;
      TextViewMx tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      // The cast is to ImageView, so a TextView with this id would throw ClassCastException on
      // assignment.
      ImageView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextViewMx tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as toolbar, so rootView and toolbar
      // hold one reference.
      return new ToolbarTitleAtLeftWhiteBinding((Toolbar) rootView, imgFilterElocker, ivBack,
          ivDelete, ivLocation, ivShare, ivWallet, rlLocation, toolbar, tvCity, tvEdit, tvSave,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
