/*
 * Connects the booking order summary layout to a fragment: about forty views are looked up by id
 * and stored in the fragment's fields. Three of them also forward taps to the fragment's single
 * onClick(View). The constructor must run on an inflated layout, because every lookup is required
 * and throws, naming the field, when an id is missing or holds another view type. unbind nulls the
 * same fields, detaches the three listeners, and may run only once per binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class BookingHistoryOrderSummaryFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it is nulled at the start of unbind, so a second unbind is rejected.
   */
  private BookingHistoryOrderSummaryFragment target;

  /**
   * The reschedule, cancel and edit-address views are kept here as well as in the fragment's
   * fields, since unbind nulls those fields first and still needs these references to remove the
   * listeners.
   */
  private View tvRescheduleView;

  private View tvCancelView;

  private View ivEditAddressView;

  public BookingHistoryOrderSummaryFragment_ViewBinding(
      final BookingHistoryOrderSummaryFragment target, View source) {
    this.target = target;

    View view;
    target.rvSelectedTest = Utils.findRequiredViewAsType(source, R.id.rv_selected_test, "field 'rvSelectedTest'", RecyclerView.class);
    // tvLabName is filled from the tv_title id, so the fragment's lab name field and the layout's
    // title view are the same TextView.
    target.tvLabName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvLabName'", TextView.class);
    target.tvLabAddress = Utils.findRequiredViewAsType(source, R.id.tv_labAddress, "field 'tvLabAddress'", TextView.class);
    target.tvLabAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_LabAddressTitle, "field 'tvLabAddressTitle'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_value, "field 'tvSubTotal'", TextView.class);
    target.linearRecheduleCancel = Utils.findRequiredViewAsType(source, R.id.linear_reschedule_cancel, "field 'linearRecheduleCancel'", LinearLayout.class);
    // For a view that is both a field and a click target, it is found once and cast into the field
    // with castView, and the same reference gets the listener; the description names both uses, so
    // a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_reschedule, "field 'tvRechedule' and method 'onClick'");
    target.tvRechedule = Utils.castView(view, R.id.tv_reschedule, "field 'tvRechedule'", TextView.class);
    tvRescheduleView = view;
    // Reschedule, cancel and edit address all share onClick(v), so the fragment tells them apart
    // by v's id; a repeat tap that arrives before the previous tap's re-enable step has run is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.tvDisclaimer = Utils.findRequiredViewAsType(source, R.id.tvDisclaimer, "field 'tvDisclaimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvStatusBooking = Utils.findRequiredViewAsType(source, R.id.tv_status_booking, "field 'tvStatusBooking'", TextView.class);
    target.tvMAxBupaDiscount = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc_value, "field 'tvMAxBupaDiscount'", TextView.class);
    target.tvMAxBupaDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc, "field 'tvMAxBupaDiscountLabel'", TextView.class);
    target.tvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tv_amount_payable_value, "field 'tvAmountPayable'", TextView.class);
    target.tvAvailableBalnaceValue = Utils.findRequiredViewAsType(source, R.id.tv_available_balance_value, "field 'tvAvailableBalnaceValue'", TextView.class);
    target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_disc, "field 'tvDiscountLabel'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_disc_value, "field 'tvDiscount'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_booking_id = Utils.findRequiredViewAsType(source, R.id.tv_booking_id, "field 'tv_booking_id'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // rl_main must be a NestedScrollView in the layout or this typed lookup throws.
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", NestedScrollView.class);
    target.rlAhcUserDetail = Utils.findRequiredViewAsType(source, R.id.rl_user_detail_ahc, "field 'rlAhcUserDetail'", RelativeLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.llContact, "field 'llContact'", LinearLayout.class);
    // rlUserDetail is requested as a LinearLayout while rlAhcUserDetail is a RelativeLayout; each
    // requested type must match the view class actually used in the layout.
    target.rlUserDetail = Utils.findRequiredViewAsType(source, R.id.rl_user_detail, "field 'rlUserDetail'", LinearLayout.class);
    target.tvUserNameAHC = Utils.findRequiredViewAsType(source, R.id.tv_user_name2, "field 'tvUserNameAHC'", TextView.class);
    target.tvUserDateAHC = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvUserDateAHC'", TextView.class);
    target.tvUserTIMEAHC = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvUserTIMEAHC'", TextView.class);
    target.tvTESTIncludedAHC = Utils.findRequiredViewAsType(source, R.id.tv_customised_pack_test_incl, "field 'tvTESTIncludedAHC'", TextView.class);
    target.tvPackNameAHC = Utils.findRequiredViewAsType(source, R.id.tv_customised_pack_name, "field 'tvPackNameAHC'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    // subTotal is stored as a plain View, so no type check is made on it, unlike the typed lookups
    // around it.
    target.subTotal = Utils.findRequiredView(source, R.id.item_cart_subtotal, "field 'subTotal'");
    target.etTestInfo = Utils.findRequiredViewAsType(source, R.id.etTestInfo, "field 'etTestInfo'", EditText.class);
    target.cvLabDetail = Utils.findRequiredViewAsType(source, R.id.cvLabDetail, "field 'cvLabDetail'", CardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Same find-then-cast pattern as reschedule and cancel: ivEdit gets the typed ImageView, and
    // the untyped reference keeps the listener for unbind.
    view = Utils.findRequiredView(source, R.id.iv_edit_address, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit_address, "field 'ivEdit'", ImageView.class);
    ivEditAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookingHistoryOrderSummaryFragment target = this.target;
    // Throws on a second unbind, because the first call has already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views while the fragment instance may live on; fragment
    // code that reads these fields after unbind gets null.
    target.rvSelectedTest = null;
    target.tvLabName = null;
    target.tvLabAddress = null;
    target.tvLabAddressTitle = null;
    target.tvSubTotal = null;
    target.linearRecheduleCancel = null;
    target.tvRechedule = null;
    target.tvContact = null;
    target.tvDisclaimer = null;
    target.tvCancel = null;
    target.tvStatusBooking = null;
    target.tvMAxBupaDiscount = null;
    target.tvMAxBupaDiscountLabel = null;
    target.tvAmountPayable = null;
    target.tvAvailableBalnaceValue = null;
    target.tvDiscountLabel = null;
    target.tvDiscount = null;
    target.tvUserName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tv_booking_id = null;
    target.tvAddress = null;
    target.rl_main = null;
    target.rlAhcUserDetail = null;
    target.ll_time = null;
    target.llContact = null;
    target.rlUserDetail = null;
    target.tvUserNameAHC = null;
    target.tvUserDateAHC = null;
    target.tvUserTIMEAHC = null;
    target.tvTESTIncludedAHC = null;
    target.tvPackNameAHC = null;
    target.tv_mobile = null;
    target.subTotal = null;
    target.etTestInfo = null;
    target.cvLabDetail = null;
    target.progressBar = null;
    target.ivEdit = null;

    // Listeners are detached so a tap after unbind cannot reach onClick on a fragment whose fields
    // are already null.
    tvRescheduleView.setOnClickListener(null);
    tvRescheduleView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivEditAddressView.setOnClickListener(null);
    ivEditAddressView = null;
  }
}
