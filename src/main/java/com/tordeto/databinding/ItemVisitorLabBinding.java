/*
 * Binds item_visitor_lab, a RelativeLayout row with twenty-two required children: an image, five
 * LinearLayout groups and one RelativeLayout, a RecyclerView, twelve TextViewMx views, a plain
 * TextView and a Button. inflate creates the row, optionally attaches it to parent, then passes it
 * to bind. bind also accepts a row built elsewhere with the same ids. bind either returns a
 * binding whose final fields all point at found views or throws. No field is set anywhere else, so
 * the views' content and behaviour are left to callers.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemVisitorLabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final LinearLayout llCosting;

  /**
   * Despite the ll prefix this field is a RelativeLayout, and bind assigns the view with id
   * llDiscount to that type. If the layout makes it a LinearLayout, this type must change too, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llDiscount;

  @NonNull
  public final LinearLayout llPriceBreakup;

  @NonNull
  public final LinearLayout llTestPricing;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llTotalAmount;

  /**
   * Only the reference is kept; this class sets neither an adapter nor a layout manager, so
   * callers supply both.
   */
  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final TextViewMx tvActualPrice;

  @NonNull
  public final TextViewMx tvCost;

  @NonNull
  public final TextViewMx tvCost2;

  @NonNull
  public final TextViewMx tvCostOff;

  @NonNull
  public final TextViewMx tvDiscount;

  @NonNull
  public final TextViewMx tvDiscountPercent;

  @NonNull
  public final TextViewMx tvExtraDiscount;

  /**
   * Unlike its neighbours this is a plain TextView, not TextViewMx, and its lookup in bind is
   * typed to match.
   */
  @NonNull
  public final TextView tvPriceBreakup;

  /**
   * Named like the text views, but held as a Button, so the view with id tv_select must be a
   * Button or a subclass.
   */
  @NonNull
  public final Button tvSelect;

  @NonNull
  public final TextViewMx tvSubtitle;

  @NonNull
  public final TextViewMx tvTitle;

  @NonNull
  public final TextViewMx tvTitleDisc;

  @NonNull
  public final TextViewMx tvTotal;

  @NonNull
  public final TextViewMx tvTotalAmount;

  private ItemVisitorLabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDropdown,
      @NonNull LinearLayout llCosting, @NonNull RelativeLayout llDiscount,
      @NonNull LinearLayout llPriceBreakup, @NonNull LinearLayout llTestPricing,
      @NonNull LinearLayout llTotal, @NonNull LinearLayout llTotalAmount,
      @NonNull RecyclerView rvTest, @NonNull TextViewMx tvActualPrice, @NonNull TextViewMx tvCost,
      @NonNull TextViewMx tvCost2, @NonNull TextViewMx tvCostOff, @NonNull TextViewMx tvDiscount,
      @NonNull TextViewMx tvDiscountPercent, @NonNull TextViewMx tvExtraDiscount,
      @NonNull TextView tvPriceBreakup, @NonNull Button tvSelect, @NonNull TextViewMx tvSubtitle,
      @NonNull TextViewMx tvTitle, @NonNull TextViewMx tvTitleDisc, @NonNull TextViewMx tvTotal,
      @NonNull TextViewMx tvTotalAmount) {
    this.rootView = rootView;
    this.ivDropdown = ivDropdown;
    this.llCosting = llCosting;
    this.llDiscount = llDiscount;
    this.llPriceBreakup = llPriceBreakup;
    this.llTestPricing = llTestPricing;
    this.llTotal = llTotal;
    this.llTotalAmount = llTotalAmount;
    this.rvTest = rvTest;
    this.tvActualPrice = tvActualPrice;
    this.tvCost = tvCost;
    this.tvCost2 = tvCost2;
    this.tvCostOff = tvCostOff;
    this.tvDiscount = tvDiscount;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvExtraDiscount = tvExtraDiscount;
    this.tvPriceBreakup = tvPriceBreakup;
    this.tvSelect = tvSelect;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTitleDisc = tvTitleDisc;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row, so parent only supplies layout
    // params. The manual addView then attaches when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_visitor_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorLabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, one id at a time. The first null breaks out with id left at that
    // value, so with several views missing only the earliest is reported. For example, a row
    // lacking both rvTest and tv_title fails naming rvTest.
    missingId: {
      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.ll_costing;
      LinearLayout llCosting = ViewBindings.findChildViewById(rootView, id);
      if (llCosting == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      RelativeLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llPriceBreakup;
      LinearLayout llPriceBreakup = ViewBindings.findChildViewById(rootView, id);
      if (llPriceBreakup == null) {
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
      // findChildViewById searches each child of the root and that child's descendants, so rvTest
      // may sit at any depth below the root row, but not be the root itself.
      RecyclerView rvTest = ViewBindings.findChildViewById(rootView, id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.tvActualPrice;
      TextViewMx tvActualPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextViewMx tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost2;
      TextViewMx tvCost2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCost2 == null) {
        break missingId;
      }

      id = R.id.tv_cost_off;
      TextViewMx tvCostOff = ViewBindings.findChildViewById(rootView, id);
      if (tvCostOff == null) {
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

      id = R.id.tv_extra_discount;
      TextViewMx tvExtraDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDiscount == null) {
        break missingId;
      }

      id = R.id.tvPriceBreakup;
      TextView tvPriceBreakup = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBreakup == null) {
        break missingId;
      }

      id = R.id.tv_select;
      // The lookup is generic, so the cast to Button happens on this assignment. A view of another
      // class with this id throws ClassCastException here rather than breaking to the missing-id
      // path.
      Button tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextViewMx tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_disc;
      TextViewMx tvTitleDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDisc == null) {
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

      // Reached only when all twenty-two lookups found a view; the root cast needs a
      // RelativeLayout.
      return new ItemVisitorLabBinding((RelativeLayout) rootView, ivDropdown, llCosting, llDiscount,
          llPriceBreakup, llTestPricing, llTotal, llTotalAmount, rvTest, tvActualPrice, tvCost,
          tvCost2, tvCostOff, tvDiscount, tvDiscountPercent, tvExtraDiscount, tvPriceBreakup,
          tvSelect, tvSubtitle, tvTitle, tvTitleDisc, tvTotal, tvTotalAmount);
    }
    // id still holds the failed lookup's value, and getResourceName maps it to its full resource
    // name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
