/*
 * Binds the pharmacy screen layout, rooted at a LinearLayout, to a CardView, two FrameLayouts, six
 * image views, a LinearLayout, a plain Toolbar and a title view. The inflate methods inflate the
 * layout, attach it to a parent only on request, and pass the root to bind. bind resolves all
 * twelve children by ID in a fixed order; an instance exists only when every lookup succeeds, and
 * otherwise the first missing ID is reported in the thrown exception.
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

public final class ActivityPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardHistory;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerNoInternetConnection;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView ivDownloadReport;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final LinearLayout llReport;

  /**
   * Unlike the toolbar fields of the profile, notification and PDF viewer bindings, this holds the
   * androidx Toolbar widget itself rather than a nested binding, so no checks run on the toolbar's
   * own children.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private and only reached from bind, after every argument has been checked non-null.
   */
  private ActivityPharmacyBinding(@NonNull LinearLayout rootView, @NonNull CardView cardHistory,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flContainerNoInternetConnection,
      @NonNull ImageView imBack, @NonNull ImageView ivDownloadReport, @NonNull ImageView ivFilter,
      @NonNull ImageView ivHelp, @NonNull ImageView ivRefresh, @NonNull ImageView ivService,
      @NonNull LinearLayout llReport, @NonNull Toolbar toolbar, @NonNull TextViewMx tvTitle) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root even when it is not attached; attaching
    // is done separately below, so it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmacyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Because the lookups run in this order, only the earliest missing view is reported: with both
    // iv_help and tv_title absent, the message names iv_help.
    missingId: {
      id = R.id.cardHistory;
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
      // The lookup's result is cast to the declared type at assignment, so a view that carries
      // this ID but is not a FrameLayout throws ClassCastException instead of the missing-view
      // exception.
      FrameLayout flContainerNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (flContainerNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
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

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A plain lookup, since this toolbar is a widget and not an included layout with its own
      // binding.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed; only its descendants were
      // searched above.
      return new ActivityPharmacyBinding((LinearLayout) rootView, cardHistory, flContainer,
          flContainerNoInternetConnection, imBack, ivDownloadReport, ivFilter, ivHelp, ivRefresh,
          ivService, llReport, toolbar, tvTitle);
    }
    // Callers see a missing layout child as a NullPointerException whose message carries the full
    // resource name of the absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
