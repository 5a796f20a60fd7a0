/*
 * Binds the activity_doc_consult layout, whose root is a LinearLayout, to a CardView, two
 * FrameLayouts, four ImageViews, a Toolbar and a TextViewMx. inflate creates the tree and hands
 * the root to bind. bind resolves each child by id in the order the fields are declared and
 * throws, naming the first missing id. When every view is present, it returns a binding whose
 * fields are fixed for its lifetime.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ActivityDocConsultBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view that inflate optionally adds to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so if it is absent the error names cardHistory even when other views
   * are missing too.
   */
  @NonNull
  public final CardView cardHistory;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has confirmed are non-null.
   */
  private ActivityDocConsultBinding(@NonNull LinearLayout rootView, @NonNull CardView cardHistory,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContainerNoInternetConnection,
      @NonNull ImageView imBack, @NonNull ImageView ivFilter, @NonNull ImageView ivHelp,
      @NonNull ImageView ivService, @NonNull Toolbar toolbar, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.cardHistory = cardHistory;
    this.flContainer = flContainer;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
    this.imBack = imBack;
    this.ivFilter = ivFilter;
    this.ivHelp = ivHelp;
    this.ivService = ivService;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's root and bind
    // can cast it. A caller asking for attachment must pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_doc_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocConsultBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return. Control then reaches the error path with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.cardHistory;
      // findChildViewById returns whatever type the assignment expects, so a view of another class
      // under this id throws ClassCastException here.
      CardView cardHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardHistory == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_container_no_internet_connection;
      FrameLayout flContainerNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (flContainerNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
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

      // The root cast throws ClassCastException if the layout root is not a LinearLayout. This
      // happens only after every child lookup has passed.
      return new ActivityDocConsultBinding((LinearLayout) rootView, cardHistory, flContainer,
          flContainerNoInternetConnection, imBack, ivFilter, ivHelp, ivService, toolbar, tvTitle);
    }
    // For example, a layout without iv_service leaves id at R.id.iv_service, and the exception
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
