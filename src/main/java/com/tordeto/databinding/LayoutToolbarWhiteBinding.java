/*
 * Wraps the white toolbar layout and hands out typed references to five icon views, the title text
 * view and the Toolbar root. Either inflate overload inflates the layout and calls bind. bind
 * resolves each child by id in declaration order and calls the private constructor only when every
 * child is found. It differs from the plain toolbar binding by the extra ivHome view, which is
 * also required.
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

public final class LayoutToolbarWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imRightAction;

  @NonNull
  public final ImageView imgFilterElocker;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPdfShare;

  /**
   * Same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvTitle;

  private LayoutToolbarWhiteBinding(@NonNull Toolbar rootView, @NonNull ImageView imBack,
      @NonNull ImageView imRightAction, @NonNull ImageView imgFilterElocker,
      @NonNull ImageView ivHome, @NonNull ImageView ivPdfShare, @NonNull Toolbar toolbar,
      @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.imBack = imBack;
    this.imRightAction = imRightAction;
    this.imgFilterElocker = imgFilterElocker;
    this.ivHome = ivHome;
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
  public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is attached by hand below only when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.layout_toolbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A layout variant that lacks iv_home fails here, even if it has every other view. The search
    // stops at the first absent id, in the order im_back, im_right_action, imgFilterElocker,
    // iv_home, iv_pdf_share, tv_title.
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

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_pdf_share;
      ImageView ivPdfShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPdfShare == null) {
        break missingId;
      }

      // Cast, not lookup: the root is the toolbar, so it needs no null check, but a non-Toolbar
      // root throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarWhiteBinding((Toolbar) rootView, imBack, imRightAction,
          imgFilterElocker, ivHome, ivPdfShare, toolbar, tvTitle);
    }
    // Only reachable after a break, with id left at the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
