/*
 * Binds the booking history screen's views from an inflated layout onto a fragment's fields, and
 * wires four clickable views to the fragment's methods. The constructor looks up each view by id.
 * A lookup fails, naming the quoted field or method, when the id is absent or holds another view
 * type. unbind reverses every step. The fragment must not read these fields after unbind, because
 * all of them are set to null.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tordeto.R;

public class BookingHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment so unbind can clear its fields; it is set to null by unbind, which is
   * how a second unbind is detected.
   */
  private BookingHistoryFragment target;

  /**
   * The click-only views are kept here because the fragment has no fields for them, yet unbind
   * still needs them to detach their listeners.
   */
  private View imBackView;

  private View imFilterView;

  private View tvResetView;

  private View tvApplyView;

  public BookingHistoryFragment_ViewBinding(final BookingHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.rclBookingHistory = Utils.findRequiredViewAsType(source, R.id.rcl_booking_history, "field 'rclBookingHistory'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_no_items, "field 'tvNoItem'", TextView.class);
    target.txtPolicyNo = Utils.findRequiredViewAsType(source, R.id.txtPolicyNo, "field 'txtPolicyNo'", TextView.class);
    target.llFilter = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter'");
    target.btnClaim = Utils.findRequiredViewAsType(source, R.id.btn_claims, "field 'btnClaim'", Button.class);
    target.btnOPD = Utils.findRequiredViewAsType(source, R.id.btn_opd, "field 'btnOPD'", Button.class);
    target.btnDiagonostic = Utils.findRequiredViewAsType(source, R.id.btn_dialgnostic, "field 'btnDiagonostic'", Button.class);
    target.ckbCancelled = Utils.findRequiredViewAsType(source, R.id.ckb_cancelled, "field 'ckbCancelled'", CheckBox.class);
    target.ckbConfirmed = Utils.findRequiredViewAsType(source, R.id.ckb_confirmed, "field 'ckbConfirmed'", CheckBox.class);
    target.ckbNoShow = Utils.findRequiredViewAsType(source, R.id.ckb_no_show, "field 'ckbNoShow'", CheckBox.class);
    // pgBar is requested as a RelativeLayout, so the loading_spinner id must name a RelativeLayout
    // in the layout or this lookup throws.
    target.pgBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'pgBar'", RelativeLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.ll_empty_data, "field 'empty_view'");
    target.rlTransHistLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTransHistLayout'", Toolbar.class);
    target.viewFilter = Utils.findRequiredView(source, R.id.ll_filter_view, "field 'viewFilter'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.im_back, "method 'onBackPress'");
    imBackView = view;
    // The debouncing listener drops taps on any debounced view that arrive before the re-enable
    // step posted by the previous tap has run, so a quick double tap on back calls onBackPress
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPress();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_filter, "method 'showFilter'");
    imFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showFilter();
      }
    });
    // Reset and apply both call onFilter with the tapped view, so the fragment has to tell them
    // apart by the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onFilter'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onFilter'");
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookingHistoryFragment target = this.target;
    // A second unbind throws here, because the first one nulled this.target before clearing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclBookingHistory = null;
    target.tvTitle = null;
    target.tvNoItem = null;
    target.txtPolicyNo = null;
    target.llFilter = null;
    target.btnClaim = null;
    target.btnOPD = null;
    target.btnDiagonostic = null;
    target.ckbCancelled = null;
    target.ckbConfirmed = null;
    target.ckbNoShow = null;
    target.pgBar = null;
    target.empty_view = null;
    target.rlTransHistLayout = null;
    target.viewFilter = null;
    target.tabLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment once its fields are null.
    imBackView.setOnClickListener(null);
    imBackView = null;
    imFilterView.setOnClickListener(null);
    imFilterView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
