/*
 * Gives typed access to the eight child views of the bottom_sheet_record_upload layout, whose root
 * is a RelativeLayout. Inflating by either overload ends in bind, the same method callers use on a
 * view they already hold. bind finds the children one by one in a fixed order and only then builds
 * the binding, so no instance exists with a field missing. A missing child stops bind with a
 * NullPointerException naming that child's resource ID.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * getRoot returns RelativeLayout here, unlike the LinearLayout roots of the bottom sheets above,
 * so callers that need the root's concrete class get it without a cast.
 */
public final class BottomSheetRecordUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so whatever class the layout uses for border satisfies the lookup.
   */
  @NonNull
  public final View border;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextViewMx tvTitle;

  private BottomSheetRecordUploadBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull ImageView ivService, @NonNull LinearLayout llCamera, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llTop, @NonNull LinearLayout llUpload,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.border = border;
    this.ivService = ivService;
    this.llCamera = llCamera;
    this.llCancel = llCancel;
    this.llImage = llImage;
    this.llTop = llTop;
    this.llUpload = llUpload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecordUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecordUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the attaching and
    // dereferences parent, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_record_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecordUploadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      // Setting id before every lookup keeps the failing ID available after a break. For example,
      // if both ll_camera and tv_title are absent, the error names ll_camera, because it comes
      // first.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.iv_service;
      // The lookup covers rootView's descendants only, and the declared type triggers a cast, so a
      // non-ImageView under iv_service throws ClassCastException.
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      // The ID is spelled ll_Cancel, with a capital C, and must match the layout exactly.
      id = R.id.ll_Cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must actually be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new BottomSheetRecordUploadBinding((RelativeLayout) rootView, border, ivService,
          llCamera, llCancel, llImage, llTop, llUpload, tvTitle);
    }
    // The resource name gives a readable identifier for the missing view instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
