/*
 * Wraps the toolbar layout and gives typed access to four icon views, the title text view and the
 * Toolbar root. The inflate overloads inflate the layout and pass its root to bind. bind checks
 * the required children by id in a fixed order and builds the binding, or throws if any child is
 * absent. The toolbar field and getRoot return the same object, because the root view is itself
 * the toolbar.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imRightAction;

  @NonNull
  public final ImageView imgFilterElocker;

  @NonNull
  public final ImageView ivPdfShare;

  /**
   * This is the same instance as rootView, not a separate child.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvTitle;

  private LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView imBack,
      @NonNull ImageView imRightAction, @NonNull ImageView imgFilterElocker,
      @NonNull ImageView ivPdfShare, @NonNull Toolbar toolbar, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.imRightAction = imRightAction;
    this.imgFilterElocker = imgFilterElocker;
    this.ivPdfShare = ivPdfShare;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order im_back, im_right_action, imgFilterElocker, iv_pdf_share, tv_title.
    // If both im_back and tv_title are missing, only im_back is reported, because the first break
    // ends the search.
    missingId: {
      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_right_action;
      ImageView imRightAction = ViewBindings.findChildViewById(rootView, id);
      if (imRightAction == null) {
        break missingId;
      }

      id = R.id.imgFilterElocker;
      ImageView imgFilterElocker = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterElocker == null) {
        break missingId;
      }

      id = R.id.iv_pdf_share;
      ImageView ivPdfShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfShare == null) {
        break missingId;
      }

      // The toolbar is the root rather than a child, so it is taken by cast and not looked up. A
      // root of another type throws ClassCastException here, before tv_title is searched.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((Toolbar) rootView, imBack, imRightAction, imgFilterElocker,
          ivPdfShare, toolbar, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
