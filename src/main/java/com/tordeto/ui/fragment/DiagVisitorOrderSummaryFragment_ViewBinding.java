/*
 * Attaches a DiagVisitorOrderSummaryFragment to the views of an inflated layout. The constructor
 * looks up each view by resource id inside source, casts it to the field's type and stores it on
 * the fragment. It also gives the edit-address icon and the place-order text click listeners that
 * both forward to the fragment's onClick. unbind reverses this by nulling every bound field and
 * detaching those two listeners. The constructor must run before the fragment reads any bound
 * field, and unbind works only once per binding.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public class DiagVisitorOrderSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private DiagVisitorOrderSummaryFragment target;

  /**
   * Kept only so unbind can remove the click listener from the edit-address icon.
   */
  private View view7f0a01e3;

  /**
   * Kept only so unbind can remove the click listener from the place-order view.
   */
  private View view7f0a04ea;

  /**
   * Every lookup goes through a findRequired call, which throws when the id is not found in
   * source. The quoted string names the field in that error, so a layout without any one of these
   * ids fails here instead of leaving a null field.
   */
  public DiagVisitorOrderSummaryFragment_ViewBinding(final DiagVisitorOrderSummaryFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_value, "field 'tvSubTotal'", TextView.class);
    target.tvMAxBupaDiscount = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc_value, "field 'tvMAxBupaDiscount'", TextView.class);
    target.tvMAxBupaDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc, "field 'tvMAxBupaDiscountLabel'", TextView.class);
    target.tvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tv_amount_payable_value, "field 'tvAmountPayable'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_disc, "field 'tvDiscountLabel'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_disc_value, "field 'tvDiscount'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextViewMx.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_labname = Utils.findRequiredViewAsType(source, R.id.tv_labname, "field 'tv_labname'", TextView.class);
    target.tv_labAddress = Utils.findRequiredViewAsType(source, R.id.tv_labAddress, "field 'tv_labAddress'", TextView.class);
    target.txtAddressHeadingLab = Utils.findRequiredViewAsType(source, R.id.txtAddressHeadingLab, "field 'txtAddressHeadingLab'", TextViewMx.class);
    target.cv_address = Utils.findRequiredViewAsType(source, R.id.cv_address, "field 'cv_address'", CardView.class);
    // viewCosting and border2 are stored as plain View with no cast, so any view type in the
    // layout satisfies them.
    target.viewCosting = Utils.findRequiredView(source, R.id.rl_costing, "field 'viewCosting'");
    target.border2 = Utils.findRequiredView(source, R.id.border2, "field 'border2'");
    target.tvAvailableBalnace = Utils.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'tvAvailableBalnace'", TextView.class);
    target.cv_total_balance = Utils.findRequiredViewAsType(source, R.id.cv_total_balance, "field 'cv_total_balance'", CardView.class);
    target.tvAvailableBalnaceValue = Utils.findRequiredViewAsType(source, R.id.tv_available_balance_value, "field 'tvAvailableBalnaceValue'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The view is fetched once and serves both the field and the listener, which is why the
    // description names the method as well.
    view = Utils.findRequiredView(source, R.id.iv_edit_address, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit_address, "field 'ivEdit'", ImageView.class);
    view7f0a01e3 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same target.onClick, so the fragment has to tell the
        // edit-address and place-order taps apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_place_prder, "field 'tvPlaceOrder' and method 'onClick'");
    target.tvPlaceOrder = Utils.castView(view, R.id.tv_place_prder, "field 'tvPlaceOrder'", TextView.class);
    view7f0a04ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
  }

  @Override
  public void unbind() {
    DiagVisitorOrderSummaryFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so the fragment does not
    // keep the old view hierarchy alive after unbinding.
    target.tvSubTotal = null;
    target.tvMAxBupaDiscount = null;
    target.tvMAxBupaDiscountLabel = null;
    target.tvAmountPayable = null;
    target.tv_email = null;
    target.progressBar = null;
    target.tvDiscountLabel = null;
    target.tvDiscount = null;
    target.tv_title = null;
    target.tv_subtitle = null;
    target.tv_labname = null;
    target.tv_labAddress = null;
    target.txtAddressHeadingLab = null;
    target.cv_address = null;
    target.viewCosting = null;
    target.border2 = null;
    target.tvAvailableBalnace = null;
    target.cv_total_balance = null;
    target.tvAvailableBalnaceValue = null;
    target.tvUserName = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.ivEdit = null;
    target.tvPlaceOrder = null;
    target.tv_time = null;
    target.tv_mobile = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
    view7f0a04ea.setOnClickListener(null);
    view7f0a04ea = null;
  }
}
