/*
 * Binds DiagCartFragment's layout views to its fields and sends clicks on the continue and "add
 * more test" views to the fragment's onClick. The constructor looks up each required view by id,
 * casting it to the field's type; unbind later clears those fields and the two click listeners.
 * unbind may run once per binding; a second call throws.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

/**
 * Created with the fragment and its inflated root; the fragment must keep it to call unbind.
 */
public class DiagCartFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as used.
   */
  private DiagCartFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View selectLabView;

  private View addMoreTestView;

  public DiagCartFragment_ViewBinding(final DiagCartFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the string names
    // the field in that error.
    target.rvSelectedTest = Utils.findRequiredViewAsType(source, R.id.rv_selected_test, "field 'rvSelectedTest'", RecyclerView.class);
    target.rvLabs = Utils.findRequiredViewAsType(source, R.id.rv_lab_test, "field 'rvLabs'", RecyclerView.class);
    // Looked up once and reused for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_select_lab, "field 'tvSelectLab' and method 'onClick'");
    target.tvSelectLab = Utils.castView(view, R.id.tv_select_lab, "field 'tvSelectLab'", TextView.class);
    selectLabView = view;
    // The debouncing listener drops taps that come too fast after one already handled, so a double
    // tap cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'rlBottomSheet'", RelativeLayout.class);
    target.tvTotalSected = Utils.findRequiredViewAsType(source, R.id.tv_totat_selected, "field 'tvTotalSected'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.tvLabName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvLabName'", TextView.class);
    target.tvLabSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvLabSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_more_test, "field 'tvAddMoreTest' and method 'onClick'");
    target.tvAddMoreTest = Utils.castView(view, R.id.tv_add_more_test, "field 'tvAddMoreTest'", TextView.class);
    addMoreTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_value, "field 'tvSubTotal'", TextView.class);
    target.tvMAxBupaDiscount = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc_value, "field 'tvMAxBupaDiscount'", TextView.class);
    target.tvMAxBupaDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc, "field 'tvMAxBupaDiscountLabel'", TextView.class);
    target.tvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tv_amount_payable_value, "field 'tvAmountPayable'", TextView.class);
    target.rlLab = Utils.findRequiredViewAsType(source, R.id.rlLab, "field 'rlLab'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_disc, "field 'tvDiscountLabel'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_disc_value, "field 'tvDiscount'", TextView.class);
    target.tvPaymentDetailHeading = Utils.findRequiredViewAsType(source, R.id.tvPaymentDetailHeading, "field 'tvPaymentDetailHeading'", TextView.class);
    // Stored as a plain View, so no cast is needed.
    target.viewCosting = Utils.findRequiredView(source, R.id.rl_costing, "field 'viewCosting'");
    target.add_icon = Utils.findRequiredViewAsType(source, R.id.add_icon, "field 'add_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiagCartFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure below still leaves the binding marked as used.
    this.target = null;

    target.rvSelectedTest = null;
    target.rvLabs = null;
    target.tvSelectLab = null;
    target.rlBottomSheet = null;
    target.tvTotalSected = null;
    target.ratingBar = null;
    target.tvLabName = null;
    target.tvLabSubtitle = null;
    target.tvAddMoreTest = null;
    target.tvSubTotal = null;
    target.tvMAxBupaDiscount = null;
    target.tvMAxBupaDiscountLabel = null;
    target.tvAmountPayable = null;
    target.rlLab = null;
    target.progressBar = null;
    target.tvDiscountLabel = null;
    target.tvDiscount = null;
    target.tvPaymentDetailHeading = null;
    target.viewCosting = null;
    target.add_icon = null;

    // Removing the listeners ends the references from the views back to the fragment.
    selectLabView.setOnClickListener(null);
    selectLabView = null;
    addMoreTestView.setOnClickListener(null);
    addMoreTestView = null;
  }
}
