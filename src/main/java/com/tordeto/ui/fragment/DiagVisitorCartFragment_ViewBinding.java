/*
 * Ties the views of a fragment's layout to that fragment's fields and sends clicks on two of them
 * to its onClick method, then undoes both on unbind. The constructor finds each view by resource
 * id inside the source view, casts it to the field's type and assigns it on the target. The two
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. The constructor must run first, and unbind may run only once, since a second call
 * throws.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordeto.R;

public class DiagVisitorCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, held until unbind; null afterwards marks the bindings as cleared.
   */
  private DiagVisitorCartFragment target;

  /**
   * Holds the tv_select_lab view so unbind can still reach it to remove its listener after the
   * target's field has been nulled.
   */
  private View view7f0a0522;

  private View view7f0a0459;

  public DiagVisitorCartFragment_ViewBinding(final DiagVisitorCartFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, and it is used in the
    // error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_select_lab, "field 'tvSelectLab' and method 'onClick'");
    target.tvSelectLab = Utils.castView(view, R.id.tv_select_lab, "field 'tvSelectLab'", TextView.class);
    view7f0a0522 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once;
    // this view and tv_add_more_test share one onClick, so the fragment must tell them apart from
    // the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that need no click handling are found and cast in one call.
    target.rlBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'rlBottomSheet'", RelativeLayout.class);
    target.tvPaymentDetailHeading = Utils.findRequiredViewAsType(source, R.id.tvPaymentDetailHeading, "field 'tvPaymentDetailHeading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_more_test, "field 'tvAddMoreTest' and method 'onClick'");
    target.tvAddMoreTest = Utils.castView(view, R.id.tv_add_more_test, "field 'tvAddMoreTest'", TextView.class);
    view7f0a0459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_value, "field 'tvSubTotal'", TextView.class);
    target.tvMAxBupaDiscount = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc_value, "field 'tvMAxBupaDiscount'", TextView.class);
    target.tvMAxBupaDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_maxbupa_disc, "field 'tvMAxBupaDiscountLabel'", TextView.class);
    target.tvAmountPayable = Utils.findRequiredViewAsType(source, R.id.tv_amount_payable_value, "field 'tvAmountPayable'", TextView.class);
    target.tv_testCovered = Utils.findRequiredViewAsType(source, R.id.tv_testCovered, "field 'tv_testCovered'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_disc, "field 'tvDiscountLabel'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_disc_value, "field 'tvDiscount'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_LabName = Utils.findRequiredViewAsType(source, R.id.tv_LabName, "field 'tv_LabName'", TextView.class);
    target.tv_LabAddress = Utils.findRequiredViewAsType(source, R.id.tv_LabAddress, "field 'tv_LabAddress'", TextView.class);
    // Bound as a plain View with no cast, so any view type under rl_costing satisfies it.
    target.viewCosting = Utils.findRequiredView(source, R.id.rl_costing, "field 'viewCosting'");
    target.cv_lab = Utils.findRequiredViewAsType(source, R.id.cv_lab, "field 'cv_lab'", CardView.class);
    target.tv_lab = Utils.findRequiredViewAsType(source, R.id.tv_lab, "field 'tv_lab'", TextView.class);
    target.txtAddAddress = Utils.findRequiredViewAsType(source, R.id.txtAddAddress, "field 'txtAddAddress'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.tvEmailPhone = Utils.findRequiredViewAsType(source, R.id.tvEmailPhone, "field 'tvEmailPhone'", TextView.class);
    target.rv_tests = Utils.findRequiredViewAsType(source, R.id.rv_tests, "field 'rv_tests'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiagVisitorCartFragment target = this.target;
    // Makes a second unbind fail loudly instead of clearing an already released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this object stops referencing the fragment even though the
    // rest of unbind still uses the local copy.
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the destroyed view
    // hierarchy.
    target.tvSelectLab = null;
    target.rlBottomSheet = null;
    target.tvPaymentDetailHeading = null;
    target.tvAddMoreTest = null;
    target.tvSubTotal = null;
    target.tvMAxBupaDiscount = null;
    target.tvMAxBupaDiscountLabel = null;
    target.tvAmountPayable = null;
    target.tv_testCovered = null;
    target.progressBar = null;
    target.tvDiscountLabel = null;
    target.tvDiscount = null;
    target.tv_title = null;
    target.tv_subtitle = null;
    target.tv_LabName = null;
    target.tv_LabAddress = null;
    target.viewCosting = null;
    target.cv_lab = null;
    target.tv_lab = null;
    target.txtAddAddress = null;
    target.txtAddress = null;
    target.tvEmailPhone = null;
    target.rv_tests = null;

    // The saved view references are used here because the matching target fields were already set
    // to null above.
    view7f0a0522.setOnClickListener(null);
    view7f0a0522 = null;
    view7f0a0459.setOnClickListener(null);
    view7f0a0459 = null;
  }
}
