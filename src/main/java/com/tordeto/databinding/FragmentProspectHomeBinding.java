/*
 * Gives typed access to the fragment_prospect_home layout, with a LinearLayout root and thirteen
 * required child views. These include cards, image views, three RecyclerViews, a cart-count text,
 * an AutoScrollViewPager from the app's helper package, and a DotsIndicator from the
 * viewpagerdotsindicator library. inflate builds the tree from the layout and passes its root to
 * bind. bind looks up each child by id in a fixed order and passes them all to the private
 * constructor. A lookup that returns null stops the process, and bind throws an exception that
 * names that id.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.helper.AutoScrollViewPager;
import com.tordeto.ui.customView.TextViewMx;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentProspectHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and reached through getRoot, while the thirteen
   * child views are public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardApplicationProcess;

  @NonNull
  public final CardView cvCorporatePolicy;

  /**
   * Third-party indicator view; it is found by id like the platform views, since the lookup's
   * result type is inferred from the variable it is assigned to.
   */
  @NonNull
  public final DotsIndicator dotHome;

  @NonNull
  public final ImageView ivCorporate;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llCorporate;

  @NonNull
  public final RelativeLayout rlNot;

  @NonNull
  public final RecyclerView rvAboutNiva;

  @NonNull
  public final RecyclerView rvApplication;

  @NonNull
  public final RecyclerView rvHealthWellness;

  @NonNull
  public final TextViewMx tvCartCount;

  @NonNull
  public final AutoScrollViewPager vpHome;

  /**
   * Private, so every instance passes through bind's null checks first and all fields are non-null
   * for its whole life.
   */
  private FragmentProspectHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardApplicationProcess, @NonNull CardView cvCorporatePolicy,
      @NonNull DotsIndicator dotHome, @NonNull ImageView ivCorporate,
      @NonNull ImageView ivNotification, @NonNull ImageView ivUser,
      @NonNull LinearLayout llCorporate, @NonNull RelativeLayout rlNot,
      @NonNull RecyclerView rvAboutNiva, @NonNull RecyclerView rvApplication,
      @NonNull RecyclerView rvHealthWellness, @NonNull TextViewMx tvCartCount,
      @NonNull AutoScrollViewPager vpHome) {
    this.rootView = rootView;
    this.cardApplicationProcess = cardApplicationProcess;
    this.cvCorporatePolicy = cvCorporatePolicy;
    this.dotHome = dotHome;
    this.ivCorporate = ivCorporate;
    this.ivNotification = ivNotification;
    this.ivUser = ivUser;
    this.llCorporate = llCorporate;
    this.rlNot = rlNot;
    this.rvAboutNiva = rvAboutNiva;
    this.rvApplication = rvApplication;
    this.rvHealthWellness = rvHealthWellness;
    this.tvCartCount = tvCartCount;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProspectHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and no container layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProspectHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent, which bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_prospect_home, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProspectHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups run in the order the fields are declared, so if several views are absent the
    // exception names the earliest one; for example, with both iv_user and rv_home missing, id
    // stops at R.id.iv_user.
    missingId: {
      id = R.id.cardApplicationProcess;
      CardView cardApplicationProcess = ViewBindings.findChildViewById(rootView, id);
      if (cardApplicationProcess == null) {
        break missingId;
      }

      id = R.id.cv_corporatePolicy;
      CardView cvCorporatePolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvCorporatePolicy == null) {
        break missingId;
      }

      id = R.id.dot_home;
      // If a view with this id exists but is not a DotsIndicator, the assignment fails with
      // ClassCastException rather than a null result.
      DotsIndicator dotHome = ViewBindings.findChildViewById(rootView, id);
      if (dotHome == null) {
        break missingId;
      }

      id = R.id.iv_corporate;
      ImageView ivCorporate = ViewBindings.findChildViewById(rootView, id);
      if (ivCorporate == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_corporate;
      LinearLayout llCorporate = ViewBindings.findChildViewById(rootView, id);
      if (llCorporate == null) {
        break missingId;
      }

      id = R.id.rlNot;
      RelativeLayout rlNot = ViewBindings.findChildViewById(rootView, id);
      if (rlNot == null) {
        break missingId;
      }

      id = R.id.rv_about_niva;
      RecyclerView rvAboutNiva = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutNiva == null) {
        break missingId;
      }

      id = R.id.rvApplication;
      RecyclerView rvApplication = ViewBindings.findChildViewById(rootView, id);
      if (rvApplication == null) {
        break missingId;
      }

      id = R.id.rv_health_wellness;
      RecyclerView rvHealthWellness = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthWellness == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextViewMx tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.vp_home;
      // Last required lookup; passing it means all thirteen views were found and construction can
      // proceed.
      AutoScrollViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Casting the root to LinearLayout matches the type getRoot declares; a root of another
      // class fails here.
      return new FragmentProspectHomeBinding((LinearLayout) rootView, cardApplicationProcess,
          cvCorporatePolicy, dotHome, ivCorporate, ivNotification, ivUser, llCorporate, rlNot,
          rvAboutNiva, rvApplication, rvHealthWellness, tvCartCount, vpHome);
    }
    // id still holds the value from the failed lookup, so the resource name in the message
    // identifies exactly which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
