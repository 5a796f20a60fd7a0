/*
 * Binds the cmp screen layout, whose root is a RelativeLayout, to twenty typed view references.
 * inflate builds the tree from R.layout.activity_cmp and calls bind. bind checks each id in field
 * order and either returns an instance holding every view or throws a NullPointerException naming
 * the first one missing. The class only holds references and sets nothing on the views.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ActivityCmpBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout flContainer;

  public final FrameLayout flContainerNoInternetConnection;

  /**
   * The back control is an ImageButton here, unlike the ImageView back icons in the ambulance and
   * cashbag bindings.
   */
  public final ImageButton ibBack;

  public final ImageView ivCart;

  public final ImageView ivDownloadReport;

  public final ImageView ivFilter;

  public final ImageView ivHelp;

  public final ImageView ivLocation;

  public final ImageView ivRefresh;

  public final ImageView ivService;

  public final ImageView ivSort;

  public final LinearLayout llBookingHistory;

  public final LinearLayout llReport;

  /**
   * Typed as ConstraintLayout despite its rl prefix. bind casts the lookup result to this class,
   * so the layout must declare that type for this id.
   */
  public final ConstraintLayout rlCart;

  public final RelativeLayout rlLocation;

  public final Toolbar toolbar;

  /**
   * A plain TextView, unlike the TextViewMx fields, so bind accepts this widget or any subclass of
   * it for this id.
   */
  public final TextView tvCartCount;

  public final TextViewMx tvCity;

  public final TextViewMx tvLocality;

  public final TextViewMx tvTitle;

  private ActivityCmpBinding(RelativeLayout rootView, FrameLayout flContainer,
      FrameLayout flContainerNoInternetConnection, ImageButton ibBack,
      ImageView ivCart, ImageView ivDownloadReport, ImageView ivFilter,
      ImageView ivHelp, ImageView ivLocation, ImageView ivRefresh,
      ImageView ivService, ImageView ivSort,
      LinearLayout llBookingHistory, LinearLayout llReport,
      ConstraintLayout rlCart, RelativeLayout rlLocation,
      Toolbar toolbar, TextView tvCartCount, TextViewMx tvCity,
      TextViewMx tvLocality, TextViewMx tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flContainerNoInternetConnection = flContainerNoInternetConnection;
    this.ibBack = ibBack;
    this.ivCart = ivCart;
    this.ivDownloadReport = ivDownloadReport;
    this.ivFilter = ivFilter;
    this.ivHelp = ivHelp;
    this.ivLocation = ivLocation;
    this.ivRefresh = ivRefresh;
    this.ivService = ivService;
    this.ivSort = ivSort;
    this.llBookingHistory = llBookingHistory;
    this.llReport = llReport;
    this.rlCart = rlCart;
    this.rlLocation = rlLocation;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
    this.tvCity = tvCity;
    this.tvLocality = tvLocality;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCmpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCmpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root. addView then attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCmpBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Twenty lookups run in the order of the fields. The first null breaks out and leaves its id
    // in id, so the views after it are never searched.
    missingId: {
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

      id = R.id.ib_back;
      // The declared type is ImageButton, so a view with this id but another View class fails with
      // ClassCastException on assignment, not with the missing-view message.
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, R.id.ib_back);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, R.id.iv_cart);
      if (ivCart == null) {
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

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, R.id.iv_location);
      if (ivLocation == null) {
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

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, R.id.iv_sort);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_bookingHistory;
      LinearLayout llBookingHistory = ViewBindings.findChildViewById(rootView, R.id.ll_bookingHistory);
      if (llBookingHistory == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, R.id.ll_report);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      // The value is cast to ConstraintLayout on assignment, so this id must belong to a
      // ConstraintLayout or a subclass.
      ConstraintLayout rlCart = ViewBindings.findChildViewById(rootView, R.id.rl_cart);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, R.id.rl_location);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, R.id.tv_cart_count);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextViewMx tvCity = ViewBindings.findChildViewById(rootView, R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_locality;
      TextViewMx tvLocality = ViewBindings.findChildViewById(rootView, R.id.tv_locality);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty views are non-null. The argument order must match the
      // constructor's parameter order: many arguments share the ImageView type, so a swap would
      // still compile.
      return new ActivityCmpBinding((RelativeLayout) rootView, flContainer,
          flContainerNoInternetConnection, ibBack, ivCart, ivDownloadReport, ivFilter, ivHelp,
          ivLocation, ivRefresh, ivService, ivSort, llBookingHistory, llReport, rlCart,
          rlLocation, toolbar, tvCartCount, tvCity, tvLocality, tvTitle);
    }
    // Builds the message from the resource name of the id that failed. For example, the name ends
    // in id/tv_cart_count when only the cart-count view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
