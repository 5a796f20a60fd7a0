/*
 * Binds the side-menu layout to typed references so callers can reach its toolbar, location row,
 * report icons and menu rows without separate lookups. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then hand the root to bind. bind looks up all 23
 * required children under the root, one at a time in a fixed order, and stops at the first missing
 * one. If every view is found, bind casts the root to LinearLayout and passes everything to the
 * private constructor. If any is missing, it throws with that view's resource name.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.RelLayoutSideMenu;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Every field is final and assigned once in the constructor, so a binding always points at the one
 * view tree it was built from; re-inflating the layout needs a new binding.
 */
public final class FragmentSideMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivDownloadReport;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llHealthlockerMybooking;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelLayoutSideMenu rlMenuCall;

  @NonNull
  public final RelLayoutSideMenu rlMenuContactus;

  @NonNull
  public final RelLayoutSideMenu rlMenuHospitalLocator;

  @NonNull
  public final RelLayoutSideMenu rlMenuProducts;

  @NonNull
  public final RelLayoutSideMenu rlMenuSetting;

  @NonNull
  public final RelLayoutSideMenu rlMenuSr;

  @NonNull
  public final RelLayoutSideMenu rlMyBooking;

  @NonNull
  public final RelLayoutSideMenu rlMyHealthLocker;

  @NonNull
  public final RelLayoutSideMenu rlMyProfile;

  @NonNull
  public final RelLayoutSideMenu rlRenewPolicy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextViewMx tvCity;

  @NonNull
  public final TextViewMx tvLocality;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Private, so bind is the only way to create an instance, which means every instance has passed
   * the null check for each of its 23 child views.
   */
  private FragmentSideMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageView ivDownloadReport, @NonNull ImageView ivFilter,
      @NonNull ImageView ivLocation, @NonNull ImageView ivRefresh, @NonNull ImageView ivSort,
      @NonNull LinearLayout llHealthlockerMybooking, @NonNull LinearLayout llReport,
      @NonNull RelativeLayout rlLocation, @NonNull RelLayoutSideMenu rlMenuCall,
      @NonNull RelLayoutSideMenu rlMenuContactus, @NonNull RelLayoutSideMenu rlMenuHospitalLocator,
      @NonNull RelLayoutSideMenu rlMenuProducts, @NonNull RelLayoutSideMenu rlMenuSetting,
      @NonNull RelLayoutSideMenu rlMenuSr, @NonNull RelLayoutSideMenu rlMyBooking,
      @NonNull RelLayoutSideMenu rlMyHealthLocker, @NonNull RelLayoutSideMenu rlMyProfile,
      @NonNull RelLayoutSideMenu rlRenewPolicy, @NonNull Toolbar toolbar,
      @NonNull TextViewMx tvCity, @NonNull TextViewMx tvLocality, @NonNull TextViewMx tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivDownloadReport = ivDownloadReport;
    this.ivFilter = ivFilter;
    this.ivLocation = ivLocation;
    this.ivRefresh = ivRefresh;
    this.ivSort = ivSort;
    this.llHealthlockerMybooking = llHealthlockerMybooking;
    this.llReport = llReport;
    this.rlLocation = rlLocation;
    this.rlMenuCall = rlMenuCall;
    this.rlMenuContactus = rlMenuContactus;
    this.rlMenuHospitalLocator = rlMenuHospitalLocator;
    this.rlMenuProducts = rlMenuProducts;
    this.rlMenuSetting = rlMenuSetting;
    this.rlMenuSr = rlMenuSr;
    this.rlMyBooking = rlMyBooking;
    this.rlMyHealthLocker = rlMyHealthLocker;
    this.rlMyProfile = rlMyProfile;
    this.rlRenewPolicy = rlRenewPolicy;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvLocality = tvLocality;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the returned
    // root is detached and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, even when attachToParent is true.
    // Passing parent still lets the inflater create matching layout params, and the attach happens
    // on the next line. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups only search under root, so the result is the same whether or not root was just
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSideMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Any failed lookup breaks out of this block to the error path below. Only when all 23 views
    // are found does control reach the return at the end.
    missingId: {
      // Each ID is stored in id before its lookup. For example, if ib_back is found but
      // iv_downloadReport is missing, id holds R.id.iv_downloadReport at the break, and only that
      // name is reported. When several views are missing, the earliest in this order wins.
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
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

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_healthlockerMybooking;
      LinearLayout llHealthlockerMybooking = ViewBindings.findChildViewById(rootView, id);
      if (llHealthlockerMybooking == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_menu_call;
      RelLayoutSideMenu rlMenuCall = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuCall == null) {
        break missingId;
      }

      id = R.id.rl_menu_contactus;
      RelLayoutSideMenu rlMenuContactus = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuContactus == null) {
        break missingId;
      }

      id = R.id.rl_menu_hospital_locator;
      RelLayoutSideMenu rlMenuHospitalLocator = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuHospitalLocator == null) {
        break missingId;
      }

      id = R.id.rl_menu_products;
      RelLayoutSideMenu rlMenuProducts = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuProducts == null) {
        break missingId;
      }

      id = R.id.rl_menu_setting;
      RelLayoutSideMenu rlMenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuSetting == null) {
        break missingId;
      }

      id = R.id.rl_menu_sr;
      RelLayoutSideMenu rlMenuSr = ViewBindings.findChildViewById(rootView, id);
      if (rlMenuSr == null) {
        break missingId;
      }

      id = R.id.rl_my_booking;
      RelLayoutSideMenu rlMyBooking = ViewBindings.findChildViewById(rootView, id);
      if (rlMyBooking == null) {
        break missingId;
      }

      id = R.id.rl_my_health_locker;
      RelLayoutSideMenu rlMyHealthLocker = ViewBindings.findChildViewById(rootView, id);
      if (rlMyHealthLocker == null) {
        break missingId;
      }

      id = R.id.rl_my_profile;
      RelLayoutSideMenu rlMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlMyProfile == null) {
        break missingId;
      }

      id = R.id.rl_renew_policy;
      RelLayoutSideMenu rlRenewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlRenewPolicy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException. The cast is
      // checked only after all child lookups succeed, so a missing child is reported first.
      return new FragmentSideMenuBinding((LinearLayout) rootView, ibBack, ivDownloadReport,
          ivFilter, ivLocation, ivRefresh, ivSort, llHealthlockerMybooking, llReport, rlLocation,
          rlMenuCall, rlMenuContactus, rlMenuHospitalLocator, rlMenuProducts, rlMenuSetting, rlMenuSr,
          rlMyBooking, rlMyHealthLocker, rlMyProfile, rlRenewPolicy, toolbar, tvCity, tvLocality,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message names the absent ID, so
    // the binding is never handed back partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
