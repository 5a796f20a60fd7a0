/*
 * Binds the guest home screen's layout, whose root is a LinearLayout, to typed fields for callers
 * that fill its lists, banner and headings. Callers either inflate through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root to bind. bind searches for
 * each of the twenty-eight required children in a fixed order. It gives up at the first one
 * missing and throws with that id's name, so an instance exists only when every view is present.
 * Unlike the contact binding, there is no nested binding here: each field is a direct view,
 * including the two that come from libraries.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.R;
import com.tordeto.helper.AutoScrollViewPager;
import com.tordeto.ui.customView.TextViewMx;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentGuestHomeBinding implements ViewBinding {
  /**
   * The outermost view. bind casts the given root to LinearLayout, so any other root type fails
   * with ClassCastException before an instance is made.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardApplicationProcess;

  @NonNull
  public final CardView cvCorporatePolicy;

  /**
   * Typed as the indicator library's own class. The view declared under dot_home must be that
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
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
  public final LinearLayout linlayPager;

  @NonNull
  public final LinearLayout llCorporate;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llSection1;

  @NonNull
  public final LinearLayout llSection3;

  @NonNull
  public final LinearLayout llSection4;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlNot;

  @NonNull
  public final RecyclerView rvApplication;

  @NonNull
  public final RecyclerView rvHealthPlan;

  @NonNull
  public final RecyclerView rvHealthWellness;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final RecyclerView rvSection1;

  @NonNull
  public final TextView tvBannerTitle;

  /**
   * Uses the app's TextViewMx type rather than TextView, so the layout must declare that class
   * under tv_cart_count for the lookup's typed assignment to succeed.
   */
  @NonNull
  public final TextViewMx tvCartCount;

  @NonNull
  public final TextView tvExistingPolicyholder;

  @NonNull
  public final TextView tvReviewHeading;

  @NonNull
  public final TextView tvSection1Heading;

  @NonNull
  public final TextView tvSection4Heading;

  @NonNull
  public final TextView tvSecure;

  /**
   * Typed as the app's AutoScrollViewPager. As with the other fields, bind checks only that the
   * view exists; the class is enforced by the cast the compiler inserts at the assignment.
   */
  @NonNull
  public final AutoScrollViewPager vpHome;

  /**
   * Private, so instances come only from bind after every reference has been checked. The
   * constructor just stores the twenty-eight views plus the root.
   */
  private FragmentGuestHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardApplicationProcess, @NonNull CardView cvCorporatePolicy,
      @NonNull DotsIndicator dotHome, @NonNull ImageView ivCorporate,
      @NonNull ImageView ivNotification, @NonNull ImageView ivUser,
      @NonNull LinearLayout linlayPager, @NonNull LinearLayout llCorporate,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llReview, @NonNull LinearLayout llSection1,
      @NonNull LinearLayout llSection3, @NonNull LinearLayout llSection4,
      @NonNull RelativeLayout rlBanner, @NonNull RelativeLayout rlNot,
      @NonNull RecyclerView rvApplication, @NonNull RecyclerView rvHealthPlan,
      @NonNull RecyclerView rvHealthWellness, @NonNull RecyclerView rvReview,
      @NonNull RecyclerView rvSection1, @NonNull TextView tvBannerTitle,
      @NonNull TextViewMx tvCartCount, @NonNull TextView tvExistingPolicyholder,
      @NonNull TextView tvReviewHeading, @NonNull TextView tvSection1Heading,
      @NonNull TextView tvSection4Heading, @NonNull TextView tvSecure,
      @NonNull AutoScrollViewPager vpHome) {
    this.rootView = rootView;
    this.cardApplicationProcess = cardApplicationProcess;
    this.cvCorporatePolicy = cvCorporatePolicy;
    this.dotHome = dotHome;
    this.ivCorporate = ivCorporate;
    this.ivNotification = ivNotification;
    this.ivUser = ivUser;
    this.linlayPager = linlayPager;
    this.llCorporate = llCorporate;
    this.llMain = llMain;
    this.llReview = llReview;
    this.llSection1 = llSection1;
    this.llSection3 = llSection3;
    this.llSection4 = llSection4;
    this.rlBanner = rlBanner;
    this.rlNot = rlNot;
    this.rvApplication = rvApplication;
    this.rvHealthPlan = rvHealthPlan;
    this.rvHealthWellness = rvHealthWellness;
    this.rvReview = rvReview;
    this.rvSection1 = rvSection1;
    this.tvBannerTitle = tvBannerTitle;
    this.tvCartCount = tvCartCount;
    this.tvExistingPolicyholder = tvExistingPolicyholder;
    this.tvReviewHeading = tvReviewHeading;
    this.tvSection1Heading = tvSection1Heading;
    this.tvSection4Heading = tvSection4Heading;
    this.tvSecure = tvSecure;
    this.vpHome = vpHome;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View type declared by ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container, so the root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentGuestHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but false keeps the view detached until the check
    // below. attachToParent true requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_guest_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout. Each field costs one child search, and field
   * names are the ids in camel case, so cv_corporatePolicy becomes cvCorporatePolicy and llMain
   * stays llMain.
   */
  @NonNull
  public static FragmentGuestHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets any failed lookup jump past the return to the throw below, with id still
    // naming the view that was missing. If rl_banner is absent, the thirteen earlier views have
    // been found, id equals R.id.rl_banner, and the message names rl_banner.
    missingId: {
      id = R.id.cardApplicationProcess;
      // findChildViewById's result is generic, so its type comes from the variable it is assigned
      // to. A view that exists under this id but has a different class throws ClassCastException
      // here rather than producing the missing-view message.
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

      id = R.id.linlay_pager;
      LinearLayout linlayPager = ViewBindings.findChildViewById(rootView, id);
      if (linlayPager == null) {
        break missingId;
      }

      id = R.id.ll_corporate;
      LinearLayout llCorporate = ViewBindings.findChildViewById(rootView, id);
      if (llCorporate == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.ll_section1;
      LinearLayout llSection1 = ViewBindings.findChildViewById(rootView, id);
      if (llSection1 == null) {
        break missingId;
      }

      id = R.id.ll_section3;
      LinearLayout llSection3 = ViewBindings.findChildViewById(rootView, id);
      if (llSection3 == null) {
        break missingId;
      }

      id = R.id.ll_section4;
      LinearLayout llSection4 = ViewBindings.findChildViewById(rootView, id);
      if (llSection4 == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlNot;
      RelativeLayout rlNot = ViewBindings.findChildViewById(rootView, id);
      if (rlNot == null) {
        break missingId;
      }

      id = R.id.rvApplication;
      RecyclerView rvApplication = ViewBindings.findChildViewById(rootView, id);
      if (rvApplication == null) {
        break missingId;
      }

      id = R.id.rv_health_plan;
      RecyclerView rvHealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthPlan == null) {
        break missingId;
      }

      id = R.id.rv_health_wellness;
      RecyclerView rvHealthWellness = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthWellness == null) {
        break missingId;
      }

      id = R.id.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.rv_section1;
      RecyclerView rvSection1 = ViewBindings.findChildViewById(rootView, id);
      if (rvSection1 == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextViewMx tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tvExistingPolicyholder;
      TextView tvExistingPolicyholder = ViewBindings.findChildViewById(rootView, id);
      if (tvExistingPolicyholder == null) {
        break missingId;
      }

      id = R.id.tvReviewHeading;
      TextView tvReviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewHeading == null) {
        break missingId;
      }

      id = R.id.tvSection1Heading;
      TextView tvSection1Heading = ViewBindings.findChildViewById(rootView, id);
      if (tvSection1Heading == null) {
        break missingId;
      }

      id = R.id.tvSection4Heading;
      TextView tvSection4Heading = ViewBindings.findChildViewById(rootView, id);
      if (tvSection4Heading == null) {
        break missingId;
      }

      id = R.id.tv_secure;
      TextView tvSecure = ViewBindings.findChildViewById(rootView, id);
      if (tvSecure == null) {
        break missingId;
      }

      id = R.id.vp_home;
      AutoScrollViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout. Arguments must follow the
      // constructor's parameter order, so a new view needs a matching field, parameter, lookup and
      // argument.
      return new FragmentGuestHomeBinding((LinearLayout) rootView, cardApplicationProcess,
          cvCorporatePolicy, dotHome, ivCorporate, ivNotification, ivUser, linlayPager,
          llCorporate, llMain, llReview, llSection1, llSection3, llSection4, rlBanner, rlNot,
          rvApplication, rvHealthPlan, rvHealthWellness, rvReview, rvSection1, tvBannerTitle,
          tvCartCount, tvExistingPolicyholder, tvReviewHeading, tvSection1Heading,
          tvSection4Heading, tvSecure, vpHome);
    }
    // Converts the last id tried into its package:type/entry name, such as
    // com.tordeto:id/rl_banner. It throws Resources.NotFoundException instead if the root's
    // resources do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks that a view every caller treats as non-null could not be found,
    // and the message names which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
