/*
 * Binds the ambulance-service screen layout. inflate builds the view tree from
 * R.layout.activity_ambulance_service and hands its root to bind. bind looks up twelve child views
 * by id and either returns an instance holding all of them or throws, naming the first id it could
 * not find. Callers may also call bind directly on a root that is already inflated. The object
 * keeps only final references, so each new inflation needs a new binding.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ActivityAmbulanceServiceBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever root it is given to
   * LinearLayout, so it must be given this layout's root.
   */
  private final LinearLayout rootView;

  public final CardView cardHistory;

  public final FrameLayout flContainer;

  public final FrameLayout flContainerNoInternetConnection;

  public final ImageView imBack;

  public final ImageView ivDownloadReport;

  public final ImageView ivFilter;

  public final ImageView ivHelp;

  public final ImageView ivRefresh;

  public final ImageView ivService;

  public final LinearLayout llReport;

  public final Toolbar toolbar;

  public final TextViewMx tvTitle;

  private ActivityAmbulanceServiceBinding(LinearLayout rootView,
      CardView cardHistory, FrameLayout flContainer,
      FrameLayout flContainerNoInternetConnection, ImageView imBack,
      ImageView ivDownloadReport, ImageView ivFilter, ImageView ivHelp,
      ImageView ivRefresh, ImageView ivService, LinearLayout llReport,
      Toolbar toolbar, TextViewMx tvTitle) {
    this.rootView = rootView;
    this.cardHistory = cardHistory;
    this.flContainer = flContainer;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
    this.imBack = imBack;
    this.ivDownloadReport = ivDownloadReport;
    this.ivFilter = ivFilter;
    this.ivHelp = ivHelp;
    this.ivRefresh = ivRefresh;
    this.ivService = ivService;
    this.llReport = llReport;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAmbulanceServiceBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no container to build layout params
    // from until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityAmbulanceServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: with attach set to true the inflater would return the parent
    // instead of the layout's own root, and bind needs the root. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_ambulance_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAmbulanceServiceBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each lookup below records its id before searching. Any null result breaks out of this block,
    // which skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.cardHistory;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException here instead of the missing-view error.
      CardView cardHistory = ViewBindings.findChildViewById(rootView, R.id.cardHistory);
      if (cardHistory == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_container_no_internet_connection;
      FrameLayout flContainerNoInternetConnection = ViewBindings.findChildViewById(rootView, R.id.fl_container_no_internet_connection);
      if (flContainerNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, R.id.im_back);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.iv_downloadReport;
      ImageView ivDownloadReport = ViewBindings.findChildViewById(rootView, R.id.iv_downloadReport);
      if (ivDownloadReport == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, R.id.iv_filter);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, R.id.iv_help);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, R.id.iv_refresh);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, R.id.iv_service);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, R.id.ll_report);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityAmbulanceServiceBinding((LinearLayout) rootView, cardHistory, flContainer,
          flContainerNoInternetConnection, imBack, ivDownloadReport, ivFilter, ivHelp, ivRefresh,
          ivService, llReport, toolbar, tvTitle);
    }
    // getResourceName turns the last recorded id into a name of the form package:id/entry. For
    // example, the name ends in id/tv_title when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
