/*
 * Binds a screen rooted in a ConstraintLayout to six typed children: a FrameLayout container, two
 * ImageViews, a LinearLayout, an appcompat Toolbar and a TextViewMx title. inflate creates the
 * tree and delegates to bind. bind looks the six IDs up in field order and returns a holder only
 * when all of them resolve; otherwise it throws, naming the first one missing. Nothing in the
 * holder can be reassigned after construction.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ActivityHraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private; bind is the only path to an instance, so every field is known to be non-null.
   */
  private ActivityHraBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView imBack, @NonNull ImageView ivShare, @NonNull LinearLayout llResult,
      @NonNull Toolbar toolbar, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.imBack = imBack;
    this.ivShare = ivShare;
    this.llResult = llResult;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHraBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own ConstraintLayout and is
    // attached afterwards only on request; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The resource field is R.id.ll_Result, with a capital R; resource names are case-sensitive,
      // so the layout's ID must be spelled the same way.
      id = R.id.ll_Result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view must be the appcompat Toolbar class or a subclass; a platform Toolbar under this
      // ID would fail the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This root is cast to ConstraintLayout, so changing the layout's root element type means
      // changing this cast, the rootView field and getRoot together.
      return new ActivityHraBinding((ConstraintLayout) rootView, flContainer, imBack, ivShare,
          llResult, toolbar, tvTitle);
    }
    // id still holds the ID that failed, because each lookup assigns id before it runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
