/*
 * Binds the booking detail screen of BookingHistoryDetailFragment. This covers the lab and address
 * text, the test list, the subtotal, discount, balance and payable rows, the customised-pack
 * section, and the status and report controls. Every view is a required lookup, so the constructor
 * throws on the first missing id or wrong type, after the earlier fields are already assigned. The
 * reschedule and cancel buttons both forward clicks to the fragment's single onClick. unbind nulls
 * every field, detaches both listeners and may run only once.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class BookingHistoryDetailFragment_ViewBinding implements Unbinder {
  private BookingHistoryDetailFragment target;

  /**
   * Holds the reschedule button so unbind can remove its listener; the fragment's own field for
   * the same view is cleared separately.
   */
  private View tvRescheduleView;

  private View tvCancelView;

  /**
   * Each field assigned here has a matching null assignment in unbind. A new binding needs both,
   * or the fragment keeps a reference to a destroyed view.
   */
  public BookingHistoryDetailFragment_ViewBinding(final BookingHistoryDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvSelectedTest = Utils.findRequiredViewAsType(source, R.id.rv_selected_test, "field 'rvSelectedTest'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The field for the lab name is bound to the tv_title id.
    target.tvLabName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvLabName'", TextView.class);
    target.tvLabAddress = Utils.findRequiredViewAsType(source, R.id.tv_labAddress, "field 'tvLabAddress'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_value, "field 'tvSubTotal'", TextView.class);
    target.constraintLabDetail = Utils.findRequiredViewAsType(source, R.id.constraintLabDetail, "field 'constraintLabDetail'", ConstraintLayout.class);
    target.linearStatusPdf = Utils.findRequiredViewAsType(source, R.id.linearStatusPdf, "field 'linearStatusPdf'", LinearLayout.class);
    // One lookup serves both the field and the listener, and castView checks the type afterwards.
    // The error text names both the field and onClick, so a missing id points at each.
    view = Utils.findRequiredView(source, R.id.tv_reschedule, "field 'tvRechedule' and method 'onClick'");
    target.tvRechedule = Utils.castView(view, R.id.tv_reschedule, "field 'tvRechedule'", Button.class);
    tvRescheduleView = view;
    // The debouncing listener ignores further clicks until it re-enables itself after the first
    // one, so a quick double tap on reschedule reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cancel follows the same pattern and calls the same onClick as reschedule; only the clicked
    // view passed to onClick tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", Button.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_Status, "field 'tvStatus'", TextView.class);
    target.tvPdf = Utils.findRequiredViewAsType(source, R.id.tv_pdf, "field 'tvPdf'", TextView.class);
    target.tvStatusBooking = Utils.findRequiredViewAsType(source, R.id.tv_status_booking, "field 'tvStatusBooking'", TextView.class);
    target.tvMAxBupaDiscount = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc_value, "field 'tvMAxBupaDiscount'", TextView.class);
    target.tvMAxBupaDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc, "field 'tvMAxBupaDiscountLabel'", TextView.class);
    target.tvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tv_amount_payable_value, "field 'tvAmountPayable'", TextView.class);
    target.tv_gender_age = Utils.findRequiredViewAsType(source, R.id.tv_gender_age, "field 'tv_gender_age'", TextView.class);
    target.tvAvailableBalnaceValue = Utils.findRequiredViewAsType(source, R.id.tv_available_balance_value, "field 'tvAvailableBalnaceValue'", TextView.class);
    target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_disc, "field 'tvDiscountLabel'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_disc_value, "field 'tvDiscount'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_booking_id = Utils.findRequiredViewAsType(source, R.id.tv_booking_id, "field 'tv_booking_id'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", NestedScrollView.class);
    // The AHC fields use the second set of ids (tv_user_name2, tv_date2, tv_time2). These are
    // distinct from the tv_user_name, tv_date and tv_time views bound above.
    target.tvUserNameAHC = Utils.findRequiredViewAsType(source, R.id.tv_user_name2, "field 'tvUserNameAHC'", TextView.class);
    target.tvUserDateAHC = Utils.findRequiredViewAsType(source, R.id.tv_date2, "field 'tvUserDateAHC'", TextView.class);
    target.tvUserTIMEAHC = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvUserTIMEAHC'", TextView.class);
    target.tvTESTIncludedAHC = Utils.findRequiredViewAsType(source, R.id.tv_customised_pack_test_incl, "field 'tvTESTIncludedAHC'", TextView.class);
    target.tvPackNameAHC = Utils.findRequiredViewAsType(source, R.id.tv_customised_pack_name, "field 'tvPackNameAHC'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    // subTotal and view2Lab are typed as plain View, so the only check made is that the id exists.
    target.subTotal = Utils.findRequiredView(source, R.id.item_cart_subtotal, "field 'subTotal'");
    target.view2Lab = Utils.findRequiredView(source, R.id.view2Lab, "field 'view2Lab'");
    target.etTestInfo = Utils.findRequiredViewAsType(source, R.id.etTestInfo, "field 'etTestInfo'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The refresh and download buttons are bound only as fields, and no click listener is attached
    // to them here.
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", Button.class);
    target.btn_download_report = Utils.findRequiredViewAsType(source, R.id.btn_download_report, "field 'btn_download_report'", Button.class);
  }

  @Override
  public void unbind() {
    BookingHistoryDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectedTest = null;
    target.swipeRefreshLayout = null;
    target.tvLabName = null;
    target.tvLabAddress = null;
    target.tvSubTotal = null;
    target.constraintLabDetail = null;
    target.linearStatusPdf = null;
    target.tvRechedule = null;
    target.tvCancel = null;
    target.tvStatus = null;
    target.tvPdf = null;
    target.tvStatusBooking = null;
    target.tvMAxBupaDiscount = null;
    target.tvMAxBupaDiscountLabel = null;
    target.tvAmountPayable = null;
    target.tv_gender_age = null;
    target.tvAvailableBalnaceValue = null;
    target.tvDiscountLabel = null;
    target.tvDiscount = null;
    target.tvUserName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tv_booking_id = null;
    target.tvAddress = null;
    target.rl_main = null;
    target.tvUserNameAHC = null;
    target.tvUserDateAHC = null;
    target.tvUserTIMEAHC = null;
    target.tvTESTIncludedAHC = null;
    target.tvPackNameAHC = null;
    target.imgProfile = null;
    target.subTotal = null;
    target.view2Lab = null;
    target.etTestInfo = null;
    target.progressBar = null;
    target.btn_refresh = null;
    target.btn_download_report = null;

    // Both listener holders are used without a null check. This holds because the constructor
    // either assigns them or throws before the binding exists.
    tvRescheduleView.setOnClickListener(null);
    tvRescheduleView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
