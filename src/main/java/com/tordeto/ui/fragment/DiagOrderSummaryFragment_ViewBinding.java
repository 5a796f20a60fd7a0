/*
 * Binds the order-summary layout's views into the fields of a DiagOrderSummaryFragment, and clears
 * those fields again in unbind. The constructor looks up each required view by id in the source
 * view and assigns it to the matching field. The edit-address icon and the place-order text also
 * get a click listener that forwards to the fragment's onClick. Because unbind nulls the
 * fragment's fields before it detaches those listeners, the two clickable views are also kept in
 * this object's own fields. Construct it once per inflated view, and call unbind once before the
 * view is thrown away.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class DiagOrderSummaryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and its guard uses that to detect a second
   * call.
   */
  private DiagOrderSummaryFragment target;

  /**
   * Holds the edit-address view only so that unbind can remove its click listener after
   * target.ivEdit has already been nulled.
   */
  private View view7f0a01e3;

  private View view7f0a04ea;

  /**
   * Each required lookup throws if the id is missing or has the wrong type, and the message
   * includes the quoted field description, so a layout mismatch fails here rather than later as a
   * null field.
   */
  public DiagOrderSummaryFragment_ViewBinding(final DiagOrderSummaryFragment target, View source) {
    this.target = target;

    View view;
    target.rvSelectedTest = Utils.findRequiredViewAsType(source, R.id.rv_selected_test, "field 'rvSelectedTest'", RecyclerView.class);
    target.tvAvailableBalance = Utils.findRequiredViewAsType(source, R.id.tv_available_bal_value, "field 'tvAvailableBalance'", TextView.class);
    target.tvLabName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvLabName'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_value, "field 'tvSubTotal'", TextView.class);
    target.tvMAxBupaDiscount = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc_value, "field 'tvMAxBupaDiscount'", TextView.class);
    target.tvMAxBupaDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc, "field 'tvMAxBupaDiscountLabel'", TextView.class);
    target.tvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tv_amount_payable_value, "field 'tvAmountPayable'", TextView.class);
    target.tvAvailableBalnace = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalnace'", TextView.class);
    target.tvAvailableBalnaceValue = Utils.findRequiredViewAsType(source, R.id.tv_available_balance_value, "field 'tvAvailableBalnaceValue'", TextView.class);
    target.cv_total_balance = Utils.findRequiredViewAsType(source, R.id.cv_total_balance, "field 'cv_total_balance'", CardView.class);
    target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_disc, "field 'tvDiscountLabel'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_disc_value, "field 'tvDiscount'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAhcUserDetail = Utils.findRequiredViewAsType(source, R.id.rl_user_detail_ahc, "field 'rlAhcUserDetail'", RelativeLayout.class);
    target.rlUserDetail = Utils.findRequiredViewAsType(source, R.id.rl_user_detail, "field 'rlUserDetail'", LinearLayout.class);
    target.tvUserNameAHC = Utils.findRequiredViewAsType(source, R.id.tv_user_name2, "field 'tvUserNameAHC'", TextView.class);
    target.tvUserDateAHC = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvUserDateAHC'", TextView.class);
    target.tvUserTIMEAHC = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvUserTIMEAHC'", TextView.class);
    target.tvTESTIncludedAHC = Utils.findRequiredViewAsType(source, R.id.tv_customised_pack_test_incl, "field 'tvTESTIncludedAHC'", TextView.class);
    target.tvPackNameAHC = Utils.findRequiredViewAsType(source, R.id.tv_customised_pack_name, "field 'tvPackNameAHC'", TextView.class);
    target.subTotal = Utils.findRequiredView(source, R.id.item_cart_subtotal, "field 'subTotal'");
    target.etTestInfo = Utils.findRequiredViewAsType(source, R.id.etTestInfo, "field 'etTestInfo'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // One lookup serves both the field and the click handler, so the description names both in
    // case the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_edit_address, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit_address, "field 'ivEdit'", ImageView.class);
    view7f0a01e3 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on the icon triggers
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same target.onClick, so the fragment must tell them apart
        // by the id of p0.
        target.onClick(p0);
      }
    });
    // Same pattern as the edit icon: look up, cast to TextView, keep the view for unbind, and
    // forward clicks.
    view = Utils.findRequiredView(source, R.id.tv_place_prder, "field 'tvPlaceOrder' and method 'onClick'");
    target.tvPlaceOrder = Utils.castView(view, R.id.tv_place_prder, "field 'tvPlaceOrder'", TextView.class);
    view7f0a04ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain View lookups with no cast, for views the fragment only needs as View.
    target.border1 = Utils.findRequiredView(source, R.id.rv_selected_test_border, "field 'border1'");
    target.border2 = Utils.findRequiredView(source, R.id.border2, "field 'border2'");
  }

  @Override
  public void unbind() {
    DiagOrderSummaryFragment target = this.target;
    // A second unbind throws instead of passing silently, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the guard above catches any later call.
    this.target = null;

    target.rvSelectedTest = null;
    target.tvAvailableBalance = null;
    target.tvLabName = null;
    target.tvSubTotal = null;
    target.tvMAxBupaDiscount = null;
    target.tvMAxBupaDiscountLabel = null;
    target.tvAmountPayable = null;
    target.tvAvailableBalnace = null;
    target.tvAvailableBalnaceValue = null;
    target.cv_total_balance = null;
    target.tvDiscountLabel = null;
    target.tvDiscount = null;
    target.tvUserName = null;
    target.tv_email = null;
    target.tv_mobile = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.rlAhcUserDetail = null;
    target.rlUserDetail = null;
    target.tvUserNameAHC = null;
    target.tvUserDateAHC = null;
    target.tvUserTIMEAHC = null;
    target.tvTESTIncludedAHC = null;
    target.tvPackNameAHC = null;
    target.subTotal = null;
    target.etTestInfo = null;
    target.progressBar = null;
    target.ivEdit = null;
    target.tvPlaceOrder = null;
    target.border1 = null;
    target.border2 = null;

    // Listeners are removed through the views kept in this object, because the target's fields
    // pointing to them are already null.
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
    view7f0a04ea.setOnClickListener(null);
    view7f0a04ea = null;
  }
}
