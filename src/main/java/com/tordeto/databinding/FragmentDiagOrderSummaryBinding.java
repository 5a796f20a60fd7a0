/*
 * Gives typed access to the views of the fragment_diag_order_summary layout. inflate builds the
 * tree from that layout, optionally adds it to a parent, and hands the root to bind. bind checks
 * every required child by id in declaration order and throws a NullPointerException naming the
 * first missing one. The included subtotal section becomes a nested ItemCartSubtotalBinding.
 * Unlike the lab test binding, rlMain here is a NestedScrollView found by id beneath the root, not
 * the root itself.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class FragmentDiagOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get just View methods unless they cast.
   */
  @NonNull
  public final View border2;

  @NonNull
  public final EditText etTestInfo;

  /**
   * Built by ItemCartSubtotalBinding.bind from the child with id item_cart_subtotal, so its inner
   * views are reached through this field rather than directly.
   */
  @NonNull
  public final ItemCartSubtotalBinding itemCartSubtotal;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A scrolling child found by id; getRoot returns the enclosing RelativeLayout, not this view.
   */
  @NonNull
  public final NestedScrollView rlMain;

  @NonNull
  public final LinearLayout rlUserDetail;

  @NonNull
  public final RelativeLayout rlUserDetailAhc;

  @NonNull
  public final RecyclerView rvSelectedTest;

  /**
   * Also a plain View, looked up only by id with no narrower type.
   */
  @NonNull
  public final View rvSelectedTestBorder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextViewMx tvAmountPayable;

  @NonNull
  public final TextViewMx tvAvailableBalValue;

  @NonNull
  public final TextViewMx tvCustomisedPackName;

  @NonNull
  public final TextViewMx tvCustomisedPackTestIncl;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextViewMx tvDate2;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextViewMx tvHeader2;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextViewMx tvPlacePrder;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextViewMx tvTime2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextViewMx tvUserName2;

  /**
   * Many parameters share a type (TextView, TextViewMx or View). Swapping two of them in bind's
   * call would still compile but store the wrong view, so the order here must match that call.
   */
  private FragmentDiagOrderSummaryBinding(@NonNull RelativeLayout rootView, @NonNull View border2,
      @NonNull EditText etTestInfo, @NonNull ItemCartSubtotalBinding itemCartSubtotal,
      @NonNull ImageView ivEditAddress, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView rlMain, @NonNull LinearLayout rlUserDetail,
      @NonNull RelativeLayout rlUserDetailAhc, @NonNull RecyclerView rvSelectedTest,
      @NonNull View rvSelectedTestBorder, @NonNull TextView tvAddress,
      @NonNull TextViewMx tvAmountPayable, @NonNull TextViewMx tvAvailableBalValue,
      @NonNull TextViewMx tvCustomisedPackName, @NonNull TextViewMx tvCustomisedPackTestIncl,
      @NonNull TextView tvDate, @NonNull TextViewMx tvDate2, @NonNull TextView tvEmail,
      @NonNull TextViewMx tvHeader2, @NonNull TextView tvMobile, @NonNull TextViewMx tvPlacePrder,
      @NonNull TextView tvTime, @NonNull TextViewMx tvTime2, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull TextViewMx tvUserName2) {
    this.rootView = rootView;
    this.border2 = border2;
    this.etTestInfo = etTestInfo;
    this.itemCartSubtotal = itemCartSubtotal;
    this.ivEditAddress = ivEditAddress;
    this.progressBar = progressBar;
    this.rlMain = rlMain;
    this.rlUserDetail = rlUserDetail;
    this.rlUserDetailAhc = rlUserDetailAhc;
    this.rvSelectedTest = rvSelectedTest;
    this.rvSelectedTestBorder = rvSelectedTestBorder;
    this.tvAddress = tvAddress;
    this.tvAmountPayable = tvAmountPayable;
    this.tvAvailableBalValue = tvAvailableBalValue;
    this.tvCustomisedPackName = tvCustomisedPackName;
    this.tvCustomisedPackTestIncl = tvCustomisedPackTestIncl;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvEmail = tvEmail;
    this.tvHeader2 = tvHeader2;
    this.tvMobile = tvMobile;
    this.tvPlacePrder = tvPlacePrder;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiagOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiagOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout root, not the parent, is returned and
    // bound. Attaching is done separately below, only when asked.
    View root = inflater.inflate(R.layout.fragment_diag_order_summary, parent, false);
    if (attachToParent) {
      // Reached with a null parent only if the caller passes true, which then fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiagOrderSummaryBinding bind(@NonNull View rootView) {
    // The last id tried; read after the labelled block to build the error message.
    int id;
    missingId: {
      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.etTestInfo;
      EditText etTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (etTestInfo == null) {
        break missingId;
      }

      id = R.id.item_cart_subtotal;
      // Looked up as a plain View because it is only passed to the nested bind below.
      View itemCartSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (itemCartSubtotal == null) {
        break missingId;
      }
      // Any missing view inside the subtotal layout makes this nested bind throw before the ids
      // after it are checked.
      ItemCartSubtotalBinding binding_itemCartSubtotal = ItemCartSubtotalBinding.bind(itemCartSubtotal);

      id = R.id.iv_edit_address;
      ImageView ivEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Found by id, unlike the lab test binding where rlMain is the root cast directly.
      id = R.id.rl_main;
      NestedScrollView rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_user_detail;
      LinearLayout rlUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlUserDetail == null) {
        break missingId;
      }

      id = R.id.rl_user_detail_ahc;
      RelativeLayout rlUserDetailAhc = ViewBindings.findChildViewById(rootView, id);
      if (rlUserDetailAhc == null) {
        break missingId;
      }

      id = R.id.rv_selected_test;
      RecyclerView rvSelectedTest = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTest == null) {
        break missingId;
      }

      id = R.id.rv_selected_test_border;
      View rvSelectedTestBorder = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedTestBorder == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount_payable;
      TextViewMx tvAmountPayable = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayable == null) {
        break missingId;
      }

      id = R.id.tv_available_bal_value;
      TextViewMx tvAvailableBalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalValue == null) {
        break missingId;
      }

      id = R.id.tv_customised_pack_name;
      TextViewMx tvCustomisedPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomisedPackName == null) {
        break missingId;
      }

      id = R.id.tv_customised_pack_test_incl;
      TextViewMx tvCustomisedPackTestIncl = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomisedPackTestIncl == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of another class under this id throws ClassCastException, not the missing-view error.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      // Same id pattern as tv_date but typed as TextViewMx, so the layout must declare that class
      // here.
      TextViewMx tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_header2;
      TextViewMx tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextViewMx tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name2;
      TextViewMx tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout. The arguments follow the constructor's
      // order, which mirrors the field order above.
      return new FragmentDiagOrderSummaryBinding((RelativeLayout) rootView, border2, etTestInfo,
          binding_itemCartSubtotal, ivEditAddress, progressBar, rlMain, rlUserDetail,
          rlUserDetailAhc, rvSelectedTest, rvSelectedTestBorder, tvAddress, tvAmountPayable,
          tvAvailableBalValue, tvCustomisedPackName, tvCustomisedPackTestIncl, tvDate, tvDate2,
          tvEmail, tvHeader2, tvMobile, tvPlacePrder, tvTime, tvTime2, tvTitle, tvUserName,
          tvUserName2);
    }
    // getResourceName yields the package:type/entry form, for example com.tordeto:id/tv_time2 if
    // that view were the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
