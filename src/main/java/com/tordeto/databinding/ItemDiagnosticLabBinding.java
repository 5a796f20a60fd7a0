/*
 * Binds the children of the item_diagnostic_lab row, whose root is a LinearLayout, to typed public
 * final fields so callers reach each view without their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up thirty-two child ids in turn and
 * only then calls the private constructor, so every field of an instance holds a view found under
 * that root. If any id has no child view, bind throws a NullPointerException naming that id's
 * resource and no instance is made.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemDiagnosticLabBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * LinearLayout, not a copy of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final ImageView ivChargesInfo;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCertified;

  /**
   * Declared as RelativeLayout, so the view with id llDiscount in the layout has to be a
   * RelativeLayout, or its lookup in bind fails with a ClassCastException when the result is
   * assigned.
   */
  @NonNull
  public final RelativeLayout llDiscount;

  @NonNull
  public final LinearLayout llHomeVisitCharge;

  @NonNull
  public final LinearLayout llPriceBreakup;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llSlot;

  @NonNull
  public final LinearLayout llTestPricing;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llTotalAmount;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView; whoever holds
   * the binding has to do that before it shows items.
   */
  @NonNull
  public final RecyclerView rvTest;

  /**
   * Fields are typed TextViewMx or TextView to match each view's class in the layout; a lookup
   * whose view is of another class throws ClassCastException in bind instead of returning null.
   */
  @NonNull
  public final TextViewMx tvActualPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCertified;

  @NonNull
  public final TextViewMx tvDiscount;

  @NonNull
  public final TextViewMx tvDiscountPercent;

  @NonNull
  public final TextViewMx tvHomeVisitCharges;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextViewMx tvLocate;

  @NonNull
  public final TextView tvPriceBreakup;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextViewMx tvSelect;

  @NonNull
  public final TextView tvSlot;

  @NonNull
  public final TextViewMx tvTitle;

  @NonNull
  public final TextViewMx tvTotal;

  @NonNull
  public final TextViewMx tvTotalAmount;

  @NonNull
  public final TextViewMx txtHomeCollection;

  private ItemDiagnosticLabBinding(@NonNull LinearLayout rootView, @NonNull View bottomBorder,
      @NonNull ImageView ivChargesInfo, @NonNull ImageView ivDropdown,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCertified,
      @NonNull RelativeLayout llDiscount, @NonNull LinearLayout llHomeVisitCharge,
      @NonNull LinearLayout llPriceBreakup, @NonNull LinearLayout llRating,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llSlot,
      @NonNull LinearLayout llTestPricing, @NonNull LinearLayout llTotal,
      @NonNull LinearLayout llTotalAmount, @NonNull RecyclerView rvTest,
      @NonNull TextViewMx tvActualPrice, @NonNull TextView tvAddress, @NonNull TextView tvCertified,
      @NonNull TextViewMx tvDiscount, @NonNull TextViewMx tvDiscountPercent,
      @NonNull TextViewMx tvHomeVisitCharges, @NonNull TextView tvLabName,
      @NonNull TextViewMx tvLocate, @NonNull TextView tvPriceBreakup, @NonNull TextView tvRating,
      @NonNull TextView tvReport, @NonNull TextViewMx tvSelect, @NonNull TextView tvSlot,
      @NonNull TextViewMx tvTitle, @NonNull TextViewMx tvTotal, @NonNull TextViewMx tvTotalAmount,
      @NonNull TextViewMx txtHomeCollection) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.ivChargesInfo = ivChargesInfo;
    this.ivDropdown = ivDropdown;
    this.llAddress = llAddress;
    this.llCertified = llCertified;
    this.llDiscount = llDiscount;
    this.llHomeVisitCharge = llHomeVisitCharge;
    this.llPriceBreakup = llPriceBreakup;
    this.llRating = llRating;
    this.llReport = llReport;
    this.llSlot = llSlot;
    this.llTestPricing = llTestPricing;
    this.llTotal = llTotal;
    this.llTotalAmount = llTotalAmount;
    this.rvTest = rvTest;
    this.tvActualPrice = tvActualPrice;
    this.tvAddress = tvAddress;
    this.tvCertified = tvCertified;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvHomeVisitCharges = tvHomeVisitCharges;
    this.tvLabName = tvLabName;
    this.tvLocate = tvLocate;
    this.tvPriceBreakup = tvPriceBreakup;
    this.tvRating = tvRating;
    this.tvReport = tvReport;
    this.tvSelect = tvSelect;
    this.tvSlot = tvSlot;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.txtHomeCollection = txtHomeCollection;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_ attributes from the XML are not applied; the three-argument form keeps them when a
   * parent is given.
   */
  @NonNull
  public static ItemDiagnosticLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so a given parent only supplies layout params for
   * the root and the add happens by hand below. A RecyclerView adapter passes its parent with
   * false, since the RecyclerView attaches item views itself.
   */
  @NonNull
  public static ItemDiagnosticLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_diagnostic_lab, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from item_diagnostic_lab. ViewBindings.findChildViewById
   * searches only the views below rootView and returns null when rootView is not a ViewGroup, so
   * such a view fails at the first lookup.
   */
  @NonNull
  public static ItemDiagnosticLabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the first is reported: with both llSlot and tvSlot absent, llSlot is checked
      // earlier and is the one named in the message.
      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.iv_charges_info;
      ImageView ivChargesInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivChargesInfo == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCertified;
      LinearLayout llCertified = ViewBindings.findChildViewById(rootView, id);
      if (llCertified == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      RelativeLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_homeVisitCharge;
      LinearLayout llHomeVisitCharge = ViewBindings.findChildViewById(rootView, id);
      if (llHomeVisitCharge == null) {
        break missingId;
      }

      id = R.id.llPriceBreakup;
      LinearLayout llPriceBreakup = ViewBindings.findChildViewById(rootView, id);
      if (llPriceBreakup == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llSlot;
      LinearLayout llSlot = ViewBindings.findChildViewById(rootView, id);
      if (llSlot == null) {
        break missingId;
      }

      id = R.id.llTestPricing;
      LinearLayout llTestPricing = ViewBindings.findChildViewById(rootView, id);
      if (llTestPricing == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.llTotalAmount;
      LinearLayout llTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.rvTest;
      RecyclerView rvTest = ViewBindings.findChildViewById(rootView, id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextViewMx tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCertified;
      TextView tvCertified = ViewBindings.findChildViewById(rootView, id);
      if (tvCertified == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextViewMx tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercent;
      TextViewMx tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_home_visit_charges;
      TextViewMx tvHomeVisitCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeVisitCharges == null) {
        break missingId;
      }

      id = R.id.tvLabName;
      TextView tvLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabName == null) {
        break missingId;
      }

      id = R.id.tv_locate;
      TextViewMx tvLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvLocate == null) {
        break missingId;
      }

      id = R.id.tvPriceBreakup;
      TextView tvPriceBreakup = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBreakup == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextViewMx tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSlot;
      TextView tvSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvSlot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextViewMx tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextViewMx tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtHomeCollection;
      TextViewMx txtHomeCollection = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeCollection == null) {
        break missingId;
      }

      // The root cast runs only after all children were found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new ItemDiagnosticLabBinding((LinearLayout) rootView, bottomBorder, ivChargesInfo,
          ivDropdown, llAddress, llCertified, llDiscount, llHomeVisitCharge, llPriceBreakup,
          llRating, llReport, llSlot, llTestPricing, llTotal, llTotalAmount, rvTest, tvActualPrice,
          tvAddress, tvCertified, tvDiscount, tvDiscountPercent, tvHomeVisitCharges, tvLabName,
          tvLocate, tvPriceBreakup, tvRating, tvReport, tvSelect, tvSlot, tvTitle, tvTotal,
          tvTotalAmount, txtHomeCollection);
    }
    // Reached only by a break, when id still holds the id whose lookup came back null;
    // getResourceName turns it into package:type/entry text, for example one ending in id/llSlot.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a layout lacking one of
    // these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
