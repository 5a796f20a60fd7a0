/*
 * Links MedibuddyCartFragment to its inflated layout: the constructor looks up each annotated view
 * by id, stores it in the fragment's field, and sends clicks on tv_select_lab and tv_add_more_test
 * to the fragment's onClick. It runs when the fragment calls ButterKnife.bind(this, view). unbind
 * reverses all of it by nulling the fields and detaching both click listeners.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class MedibuddyCartFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Null afterwards, which is how a second unbind is
   * detected.
   */
  private MedibuddyCartFragment target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields have been nulled.
   */
  private View tvSelectLabView;
  private View tvAddMoreTestView;

  @UiThread
  public MedibuddyCartFragment_ViewBinding(MedibuddyCartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_select_lab, "field 'tvSelectLab' and method 'onClick'");
    target.tvSelectLab = Utils.castView(view, R.id.tv_select_lab, "field 'tvSelectLab'", TextView.class);
    tvSelectLabView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap on continue does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'rlBottomSheet'", RelativeLayout.class);
    target.tvTotalSected = Utils.findRequiredViewAsType(source, R.id.tv_totat_selected, "field 'tvTotalSected'", TextView.class);
    target.tvPaymentDetailHeading = Utils.findRequiredViewAsType(source, R.id.tvPaymentDetailHeading, "field 'tvPaymentDetailHeading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_more_test, "field 'tvAddMoreTest' and method 'onClick'");
    target.tvAddMoreTest = Utils.castView(view, R.id.tv_add_more_test, "field 'tvAddMoreTest'", TextView.class);
    tvAddMoreTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_value, "field 'tvSubTotal'", TextView.class);
    target.tvMAxBupaDiscount = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc_value, "field 'tvMAxBupaDiscount'", TextView.class);
    target.tvMAxBupaDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc, "field 'tvMAxBupaDiscountLabel'", TextView.class);
    target.tvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tv_amount_payable_value, "field 'tvAmountPayable'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_disc, "field 'tvDiscountLabel'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_disc_value, "field 'tvDiscount'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    // viewCosting is declared as a plain View, so it needs no cast to a type.
    target.viewCosting = Utils.findRequiredView(source, R.id.rl_costing, "field 'viewCosting'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MedibuddyCartFragment target = this.target;
    // Calling unbind twice fails here instead of dereferencing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectLab = null;
    target.rlBottomSheet = null;
    target.tvTotalSected = null;
    target.tvPaymentDetailHeading = null;
    target.tvAddMoreTest = null;
    target.tvSubTotal = null;
    target.tvMAxBupaDiscount = null;
    target.tvMAxBupaDiscountLabel = null;
    target.tvAmountPayable = null;
    target.progressBar = null;
    target.tvDiscountLabel = null;
    target.tvDiscount = null;
    target.tv_title = null;
    target.tv_subtitle = null;
    target.viewCosting = null;

    // Detaching the listeners stops the views from calling back into the fragment after the
    // bindings are cleared.
    tvSelectLabView.setOnClickListener(null);
    tvSelectLabView = null;
    tvAddMoreTestView.setOnClickListener(null);
    tvAddMoreTestView = null;
  }
}
