/*
 * Gives typed access to one inflated screen layout whose root is a RelativeLayout, so callers read
 * fields instead of repeating view lookups. Both inflate overloads end in bind. bind looks up each
 * required id in a fixed order, wraps the included sort section in its own binding, and hands
 * every result to the private constructor. If an id is absent, bind stops at the first such id and
 * throws with that id's resource name, so a returned binding always has every field set.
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

public final class ActivityPhysiotherapyBinding implements ViewBinding {
  /**
   * Backing value for getRoot. bind casts the given root to RelativeLayout, so a layout with
   * another root type fails there with ClassCastException rather than here.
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
   * Declared as ConstraintLayout, so the view under rl_cart must be a ConstraintLayout or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlCart;

  @NonNull
  public final RelativeLayout rlLocation;

  /**
   * Holds a nested binding rather than a raw view: bind passes the found sort_lab view to
   * LabSortLayoutBinding.bind and stores what that returns.
   */
  @NonNull
  public final LabSortLayoutBinding sortLab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextViewMx tvCity;

  @NonNull
  public final TextViewMx tvLocality;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It only stores the
   * references and runs no checks of its own.
   */
  private ActivityPhysiotherapyBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPhysiotherapyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysiotherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done
    // separately because inflating with attach set to true would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_physiotherapy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysiotherapyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each step sets id before its lookup, so after a break the variable still holds the id that
    // failed. If both iv_filter and tv_title were missing, only iv_filter is reported, because it
    // is checked first.
    missingId: {
      id = R.id.fl_container;
      // The lookup searches the children of rootView for the id and returns null when nothing
      // matches. Assigning the result to a FrameLayout variable checks its class, so a view of
      // another type under this id throws ClassCastException instead of breaking out.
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
      // Kept as a plain View because it is only the input to the nested bind.
      // LabSortLayoutBinding.bind runs only after the null check, so it never receives null.
      View sortLab = ViewBindings.findChildViewById(rootView, id);
      if (sortLab == null) {
        break missingId;
      }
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

      // Reached only when all twenty-one lookups succeeded. The argument order must match the
      // constructor's parameters, because eight ImageViews sit side by side and a swap among them
      // would still compile.
      return new ActivityPhysiotherapyBinding((RelativeLayout) rootView, flContainer,
          flContainerNoInternetConnection, ibBack, ivCart, ivDownloadReport, ivFilter, ivHelp,
          ivLocation, ivRefresh, ivService, ivSort, llBookingHistory, llReport, rlCart, rlLocation,
          binding_sortLab, toolbar, tvCartCount, tvCity, tvLocality, tvTitle);
    }
    // getResourceName returns the failed id in package:type/entry form, so the message ends in
    // id/iv_sort when iv_sort is the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it reaches callers of inflate and bind unless they catch it. It
    // signals that the inflated layout does not match the views this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
