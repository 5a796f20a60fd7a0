/*
 * Holds typed references to the views of the fragment_diag_visitor_order_summary layout, so
 * callers do not repeat id lookups. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from calling bind directly on a root that is already inflated. bind
 * resolves 36 required descendants in a fixed order and wraps the rl_costing subtree in an
 * ItemCartSubtotalBinding. Only after every lookup succeeds does it call the private constructor,
 * so a returned binding never has an unset field. A layout that lacks any required id ends in a
 * NullPointerException, never in a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Immutable once built: every field is final and assigned exactly once in the private constructor,
 * and bind is the only caller of that constructor.
 */
public final class FragmentDiagVisitorOrderSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the inflated root to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardCouponApplied;

  @NonNull
  public final CardView cardUseCoupon;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvAppointment;

  @NonNull
  public final CardView cvBenefits;

  @NonNull
  public final CardView cvContact;

  @NonNull
  public final CardView cvPackage;

  @NonNull
  public final CardView cvPackageAdons;

  @NonNull
  public final TextViewMx descriptBenefit;

  @NonNull
  public final ImageView imageBenefits;

  /**
   * Typed TextViewMx despite its prefix, so callers get text-view methods here, not ImageView
   * ones.
   */
  @NonNull
  public final TextViewMx ivEdit;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final LinearLayout linearSurprise;

  /**
   * A LinearLayout here. The cart binding declares the same progress_bar id as a ProgressBar, so
   * code shared by both screens must not assume either type.
   */
  @NonNull
  public final LinearLayout progressBar;

  /**
   * A nested binding over the included subtree, not a View. Its inner views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ItemCartSubtotalBinding rlCosting;

  @NonNull
  public final NestedScrollView rlMain;

  @NonNull
  public final RecyclerView rvAddonsTests;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final TextViewMx titleBenefit;

  @NonNull
  public final TextViewMx tvAddOnEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextViewMx tvConsent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLabAddress;

  @NonNull
  public final TextView tvLabname;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextViewMx tvPlacePrder;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextViewMx tvTitle;

  @NonNull
  public final TextViewMx tvTitleTest;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextViewMx txtAddressHeadingLab;

  @NonNull
  public final TextViewMx txtSeeAllCoupon;

  /**
   * Every argument is positional, and many share a type (eight CardViews, many TextViews).
   * Swapping two in the call from bind would still compile but would silently attach the wrong
   * views to the fields.
   */
  private FragmentDiagVisitorOrderSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardCouponApplied, @NonNull CardView cardUseCoupon,
      @NonNull CardView cvAddress, @NonNull CardView cvAppointment, @NonNull CardView cvBenefits,
      @NonNull CardView cvContact, @NonNull CardView cvPackage, @NonNull CardView cvPackageAdons,
      @NonNull TextViewMx descriptBenefit, @NonNull ImageView imageBenefits,
      @NonNull TextViewMx ivEdit, @NonNull ImageView ivEditAddress,
      @NonNull LinearLayout linearSurprise, @NonNull LinearLayout progressBar,
      @NonNull ItemCartSubtotalBinding rlCosting, @NonNull NestedScrollView rlMain,
      @NonNull RecyclerView rvAddonsTests, @NonNull RecyclerView rvCoupon,
      @NonNull RecyclerView rvTests, @NonNull TextViewMx titleBenefit,
      @NonNull TextViewMx tvAddOnEdit, @NonNull TextView tvAddress, @NonNull TextViewMx tvConsent,
      @NonNull TextView tvDate, @NonNull TextView tvEmail, @NonNull TextView tvLabAddress,
      @NonNull TextView tvLabname, @NonNull TextView tvMobile, @NonNull TextViewMx tvPlacePrder,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTime, @NonNull TextViewMx tvTitle,
      @NonNull TextViewMx tvTitleTest, @NonNull TextView tvUserName,
      @NonNull TextViewMx txtAddressHeadingLab, @NonNull TextViewMx txtSeeAllCoupon) {
    this.rootView = rootView;
    this.cardCouponApplied = cardCouponApplied;
    this.cardUseCoupon = cardUseCoupon;
    this.cvAddress = cvAddress;
    this.cvAppointment = cvAppointment;
    this.cvBenefits = cvBenefits;
    this.cvContact = cvContact;
    this.cvPackage = cvPackage;
    this.cvPackageAdons = cvPackageAdons;
    this.descriptBenefit = descriptBenefit;
    this.imageBenefits = imageBenefits;
    this.ivEdit = ivEdit;
    this.ivEditAddress = ivEditAddress;
    this.linearSurprise = linearSurprise;
    this.progressBar = progressBar;
    this.rlCosting = rlCosting;
    this.rlMain = rlMain;
    this.rvAddonsTests = rvAddonsTests;
    this.rvCoupon = rvCoupon;
    this.rvTests = rvTests;
    this.titleBenefit = titleBenefit;
    this.tvAddOnEdit = tvAddOnEdit;
    this.tvAddress = tvAddress;
    this.tvConsent = tvConsent;
    this.tvDate = tvDate;
    this.tvEmail = tvEmail;
    this.tvLabAddress = tvLabAddress;
    this.tvLabname = tvLabname;
    this.tvMobile = tvMobile;
    this.tvPlacePrder = tvPlacePrder;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTest = tvTitleTest;
    this.tvUserName = tvUserName;
    this.txtAddressHeadingLab = txtAddressHeadingLab;
    this.txtSeeAllCoupon = txtSeeAllCoupon;
  }

  /**
   * Returns the same root object that was passed to bind, already narrowed to RelativeLayout by
   * the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not generated from any container, and the view is
   * left detached for the caller to add.
   */
  @NonNull
  public static FragmentDiagVisitorOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagVisitorOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, LayoutInflater would return the parent instead of
    // the inflated root, and bind would search the wrong tree. parent is still passed so the root
    // gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_diag_visitor_order_summary, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root holding this layout's ids, such as a view inflated elsewhere. It returns a
   * new binding each time and keeps no state between calls.
   */
  @NonNull
  public static FragmentDiagVisitorOrderSummaryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The block ends either by returning the binding or by a break. Each break skips the return
    // and lands on the throw, with id still holding the value set just before the failed lookup.
    missingId: {
      id = R.id.cardCouponApplied;
      // findChildViewById looks below rootView, not at rootView itself, and returns null when
      // rootView is not a ViewGroup. In that case this first lookup fails and cardCouponApplied is
      // the id reported. If the found view has another class, the generic return throws a
      // ClassCastException at this assignment.
      CardView cardCouponApplied = ViewBindings.findChildViewById(rootView, id);
      if (cardCouponApplied == null) {
        break missingId;
      }

      id = R.id.cardUseCoupon;
      CardView cardUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cardUseCoupon == null) {
        break missingId;
      }

      id = R.id.cv_address;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cv_appointment;
      CardView cvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (cvAppointment == null) {
        break missingId;
      }

      id = R.id.cv_benefits;
      CardView cvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (cvBenefits == null) {
        break missingId;
      }

      id = R.id.cv_contact;
      CardView cvContact = ViewBindings.findChildViewById(rootView, id);
      if (cvContact == null) {
        break missingId;
      }

      id = R.id.cv_package;
      CardView cvPackage = ViewBindings.findChildViewById(rootView, id);
      if (cvPackage == null) {
        break missingId;
      }

      id = R.id.cv_package_adons;
      CardView cvPackageAdons = ViewBindings.findChildViewById(rootView, id);
      if (cvPackageAdons == null) {
        break missingId;
      }

      id = R.id.descriptBenefit;
      TextViewMx descriptBenefit = ViewBindings.findChildViewById(rootView, id);
      if (descriptBenefit == null) {
        break missingId;
      }

      id = R.id.imageBenefits;
      ImageView imageBenefits = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefits == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      TextViewMx ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit_address;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.linearSurprise;
      LinearLayout linearSurprise = ViewBindings.findChildViewById(rootView, id);
      if (linearSurprise == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_costing;
      // Looked up as a plain View because only its nested binding is kept. The null check runs
      // before ItemCartSubtotalBinding.bind is given the view.
      View rlCosting = ViewBindings.findChildViewById(rootView, id);
      if (rlCosting == null) {
        break missingId;
      }
      // Runs before the remaining 21 lookups. Any exception this nested bind throws surfaces
      // before a later missing id here could be reported.
      ItemCartSubtotalBinding binding_rlCosting = ItemCartSubtotalBinding.bind(rlCosting);

      id = R.id.rl_main;
      NestedScrollView rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rv_addons_tests;
      RecyclerView rvAddonsTests = ViewBindings.findChildViewById(rootView, id);
      if (rvAddonsTests == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.rv_tests;
      RecyclerView rvTests = ViewBindings.findChildViewById(rootView, id);
      if (rvTests == null) {
        break missingId;
      }

      id = R.id.titleBenefit;
      TextViewMx titleBenefit = ViewBindings.findChildViewById(rootView, id);
      if (titleBenefit == null) {
        break missingId;
      }

      id = R.id.tv_add_on_edit;
      TextViewMx tvAddOnEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOnEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConsent;
      TextViewMx tvConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvConsent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_labAddress;
      TextView tvLabAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLabAddress == null) {
        break missingId;
      }

      id = R.id.tv_labname;
      TextView tvLabname = ViewBindings.findChildViewById(rootView, id);
      if (tvLabname == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_place_prder;
      TextViewMx tvPlacePrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacePrder == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTest;
      TextViewMx tvTitleTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTest == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtAddressHeadingLab;
      TextViewMx txtAddressHeadingLab = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressHeadingLab == null) {
        break missingId;
      }

      id = R.id.txtSeeAllCoupon;
      TextViewMx txtSeeAllCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllCoupon == null) {
        break missingId;
      }

      // Reached only when all 36 lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout, even though every child was found.
      return new FragmentDiagVisitorOrderSummaryBinding((RelativeLayout) rootView,
          cardCouponApplied, cardUseCoupon, cvAddress, cvAppointment, cvBenefits, cvContact,
          cvPackage, cvPackageAdons, descriptBenefit, imageBenefits, ivEdit, ivEditAddress,
          linearSurprise, progressBar, binding_rlCosting, rlMain, rvAddonsTests, rvCoupon, rvTests,
          titleBenefit, tvAddOnEdit, tvAddress, tvConsent, tvDate, tvEmail, tvLabAddress, tvLabname,
          tvMobile, tvPlacePrder, tvSubtitle, tvTime, tvTitle, tvTitleTest, tvUserName,
          txtAddressHeadingLab, txtSeeAllCoupon);
    }
    // getResourceName yields the full form package:type/entry. For example, a missing cv_address
    // gives a name ending in :id/cv_address, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
