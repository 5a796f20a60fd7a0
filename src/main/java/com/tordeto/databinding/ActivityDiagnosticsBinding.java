/*
 * Binds the activity_diagnostics layout, whose root is a RelativeLayout, to twenty typed view
 * fields and one nested LabSortLayoutBinding. inflate builds the tree without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind looks up every child in a
 * fixed order and stops at the first missing id with an exception naming it. Otherwise it builds a
 * binding whose final fields, set once in the private constructor, never change. Callers read the
 * fields directly; getRoot returns the container to install as the screen's content.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ActivityDiagnosticsBinding implements ViewBinding {
  /**
   * The inflated root; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivDownloadReport;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llBookingHistory;

  @NonNull
  public final LinearLayout llReport;

  /**
   * Held as a ConstraintLayout, so the view under rl_cart must be of that class.
   */
  @NonNull
  public final ConstraintLayout rlCart;

  @NonNull
  public final RelativeLayout rlLocation;

  /**
   * A nested binding for an included layout, not a view. Its root is the view found under
   * R.id.sort_lab.
   */
  @NonNull
  public final LabSortLayoutBinding sortLab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A plain TextView, unlike the TextViewMx title, city and locality fields.
   */
  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextViewMx tvCity;

  @NonNull
  public final TextViewMx tvLocality;

  @NonNull
  public final TextViewMx tvTitle;

  private ActivityDiagnosticsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContainerNoInternetConnection,
      @NonNull ImageButton ibBack, @NonNull ImageView ivCart, @NonNull ImageView ivDownloadReport,
      @NonNull ImageView ivFilter, @NonNull ImageView ivHelp, @NonNull ImageView ivLocation,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivService, @NonNull ImageView ivSort,
      @NonNull LinearLayout llBookingHistory, @NonNull LinearLayout llReport,
      @NonNull ConstraintLayout rlCart, @NonNull RelativeLayout rlLocation,
      @NonNull LabSortLayoutBinding sortLab, @NonNull Toolbar toolbar, @NonNull TextView tvCartCount,
      @NonNull TextViewMx tvCity, @NonNull TextViewMx tvLocality, @NonNull TextViewMx tvTitle) {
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
    this.sortLab = sortLab;
    this.toolbar = toolbar;
    this.tvCartCount = tvCartCount;
    this.tvCity = tvCity;
    this.tvLocality = tvLocality;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself. parent, if
    // given, only supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_diagnostics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first. A break therefore leaves id pointing at the view that was
    // not found, and the code after the block turns it into the error message.
    missingId: {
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

      id = R.id.ib_back;
      // findChildViewById returns a generically typed result. A view of the wrong class under an
      // id therefore fails with ClassCastException at this assignment, not with the missing-id
      // exception.
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_downloadReport;
      ImageView ivDownloadReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadReport == null) {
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

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = ViewBindings.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_bookingHistory;
      LinearLayout llBookingHistory = ViewBindings.findChildViewById(rootView, id);
      if (llBookingHistory == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      // Same rule as above: if the view under rl_cart is not a ConstraintLayout, this line throws
      // ClassCastException.
      ConstraintLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.sort_lab;
      // Fetched as a plain View because the nested bind below takes the included layout's root as
      // a View.
      View sortLab = ViewBindings.findChildViewById(rootView, id);
      if (sortLab == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup. If it throws, the exception leaves this
      // method before toolbar, tv_cart_count, tv_city, tv_locality and tv_title are checked.
      LabSortLayoutBinding binding_sortLab = LabSortLayoutBinding.bind(sortLab);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextViewMx tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_locality;
      TextViewMx tvLocality = ViewBindings.findChildViewById(rootView, id);
      if (tvLocality == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-one lookups succeed. Arguments must follow the
      // constructor's parameter order, because several neighbours share the type ImageView.
      return new ActivityDiagnosticsBinding((RelativeLayout) rootView, flContainer,
          flContainerNoInternetConnection, ibBack, ivCart, ivDownloadReport, ivFilter, ivHelp,
          ivLocation, ivRefresh, ivService, ivSort, llBookingHistory, llReport, rlCart, rlLocation,
          binding_sortLab, toolbar, tvCartCount, tvCity, tvLocality, tvTitle);
    }
    // For example, if both iv_help and tv_city are missing, iv_help is checked first, so it is the
    // only name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
