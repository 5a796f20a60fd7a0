package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;

/**
 * View binding for R.layout.item_cart_subtotal, the price rows included in the cart and
 * order summary layouts.
 */
public final class ItemCartSubtotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View border2;

  @NonNull
  public final ConstraintLayout clHomeVisitCharge;

  @NonNull
  public final CardView cvTotalBalance;

  @NonNull
  public final ImageView ivChargesInfo;

  @NonNull
  public final RelativeLayout relCashbag;

  @NonNull
  public final RelativeLayout relSurprise;

  @NonNull
  public final RelativeLayout rlAddonDisc;

  @NonNull
  public final RelativeLayout rlAddonMrp;

  @NonNull
  public final RelativeLayout rlPackageDisc;

  @NonNull
  public final RelativeLayout rlPackageMrp;

  @NonNull
  public final RelativeLayout rlPersonAssured;

  @NonNull
  public final RelativeLayout rlPricing;

  @NonNull
  public final RelativeLayout rlSmartAddons;

  @NonNull
  public final TextView tvAddonDiscValue;

  @NonNull
  public final TextView tvAddonMrpValue;

  @NonNull
  public final TextView tvAmountPayableValue;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvAvailableBalanceValue;

  @NonNull
  public final TextView tvDisc;

  @NonNull
  public final TextView tvDiscPercent;

  @NonNull
  public final TextView tvDiscValue;

  @NonNull
  public final TextView tvMaxbupaDisc;

  @NonNull
  public final TextView tvMaxbupaDiscValue;

  @NonNull
  public final TextView tvPackageDiscValue;

  @NonNull
  public final TextView tvPackageMrpValue;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalValue;

  @NonNull
  public final TextView tvSurpriseDiscValue;

  @NonNull
  public final TextView tvVisitChargesFree;

  @NonNull
  public final TextView tvVisitChargesValue;

  private ItemCartSubtotalBinding(@NonNull LinearLayout rootView, @NonNull View border2,
      @NonNull ConstraintLayout clHomeVisitCharge, @NonNull CardView cvTotalBalance,
      @NonNull ImageView ivChargesInfo, @NonNull RelativeLayout relCashbag,
      @NonNull RelativeLayout relSurprise, @NonNull RelativeLayout rlAddonDisc,
      @NonNull RelativeLayout rlAddonMrp, @NonNull RelativeLayout rlPackageDisc,
      @NonNull RelativeLayout rlPackageMrp, @NonNull RelativeLayout rlPersonAssured,
      @NonNull RelativeLayout rlPricing, @NonNull RelativeLayout rlSmartAddons,
      @NonNull TextView tvAddonDiscValue, @NonNull TextView tvAddonMrpValue,
      @NonNull TextView tvAmountPayableValue, @NonNull TextView tvAvailableBalance,
      @NonNull TextView tvAvailableBalanceValue, @NonNull TextView tvDisc,
      @NonNull TextView tvDiscPercent, @NonNull TextView tvDiscValue,
      @NonNull TextView tvMaxbupaDisc, @NonNull TextView tvMaxbupaDiscValue,
      @NonNull TextView tvPackageDiscValue, @NonNull TextView tvPackageMrpValue,
      @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotalValue,
      @NonNull TextView tvSurpriseDiscValue, @NonNull TextView tvVisitChargesFree,
      @NonNull TextView tvVisitChargesValue) {
    this.rootView = rootView;
    this.border2 = border2;
    this.clHomeVisitCharge = clHomeVisitCharge;
    this.cvTotalBalance = cvTotalBalance;
    this.ivChargesInfo = ivChargesInfo;
    this.relCashbag = relCashbag;
    this.relSurprise = relSurprise;
    this.rlAddonDisc = rlAddonDisc;
    this.rlAddonMrp = rlAddonMrp;
    this.rlPackageDisc = rlPackageDisc;
    this.rlPackageMrp = rlPackageMrp;
    this.rlPersonAssured = rlPersonAssured;
    this.rlPricing = rlPricing;
    this.rlSmartAddons = rlSmartAddons;
    this.tvAddonDiscValue = tvAddonDiscValue;
    this.tvAddonMrpValue = tvAddonMrpValue;
    this.tvAmountPayableValue = tvAmountPayableValue;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvAvailableBalanceValue = tvAvailableBalanceValue;
    this.tvDisc = tvDisc;
    this.tvDiscPercent = tvDiscPercent;
    this.tvDiscValue = tvDiscValue;
    this.tvMaxbupaDisc = tvMaxbupaDisc;
    this.tvMaxbupaDiscValue = tvMaxbupaDiscValue;
    this.tvPackageDiscValue = tvPackageDiscValue;
    this.tvPackageMrpValue = tvPackageMrpValue;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvSurpriseDiscValue = tvSurpriseDiscValue;
    this.tvVisitChargesFree = tvVisitChargesFree;
    this.tvVisitChargesValue = tvVisitChargesValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartSubtotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.cl_home_visit_charge;
      ConstraintLayout clHomeVisitCharge = ViewBindings.findChildViewById(rootView, id);
      if (clHomeVisitCharge == null) {
        break missingId;
      }

      id = R.id.cv_total_balance;
      CardView cvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvTotalBalance == null) {
        break missingId;
      }

      id = R.id.iv_charges_info;
      ImageView ivChargesInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivChargesInfo == null) {
        break missingId;
      }

      id = R.id.rel_cashbag;
      RelativeLayout relCashbag = ViewBindings.findChildViewById(rootView, id);
      if (relCashbag == null) {
        break missingId;
      }

      id = R.id.rel_surprise;
      RelativeLayout relSurprise = ViewBindings.findChildViewById(rootView, id);
      if (relSurprise == null) {
        break missingId;
      }

      id = R.id.rl_addon_disc;
      RelativeLayout rlAddonDisc = ViewBindings.findChildViewById(rootView, id);
      if (rlAddonDisc == null) {
        break missingId;
      }

      id = R.id.rl_addon_mrp;
      RelativeLayout rlAddonMrp = ViewBindings.findChildViewById(rootView, id);
      if (rlAddonMrp == null) {
        break missingId;
      }

      id = R.id.rl_package_disc;
      RelativeLayout rlPackageDisc = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageDisc == null) {
        break missingId;
      }

      id = R.id.rl_package_mrp;
      RelativeLayout rlPackageMrp = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageMrp == null) {
        break missingId;
      }

      id = R.id.rl_person_assured;
      RelativeLayout rlPersonAssured = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonAssured == null) {
        break missingId;
      }

      id = R.id.rl_pricing;
      RelativeLayout rlPricing = ViewBindings.findChildViewById(rootView, id);
      if (rlPricing == null) {
        break missingId;
      }

      id = R.id.rl_smart_addons;
      RelativeLayout rlSmartAddons = ViewBindings.findChildViewById(rootView, id);
      if (rlSmartAddons == null) {
        break missingId;
      }

      id = R.id.tv_addon_disc_value;
      TextView tvAddonDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonDiscValue == null) {
        break missingId;
      }

      id = R.id.tv_addon_mrp_value;
      TextView tvAddonMrpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonMrpValue == null) {
        break missingId;
      }

      id = R.id.tv_amount_payable_value;
      TextView tvAmountPayableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPayableValue == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_available_balance_value;
      TextView tvAvailableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_disc;
      TextView tvDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvDisc == null) {
        break missingId;
      }

      id = R.id.tv_disc_percent;
      TextView tvDiscPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscPercent == null) {
        break missingId;
      }

      id = R.id.tv_disc_value;
      TextView tvDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscValue == null) {
        break missingId;
      }

      id = R.id.tv_maxbupa_disc;
      TextView tvMaxbupaDisc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxbupaDisc == null) {
        break missingId;
      }

      id = R.id.tv_maxbupa_disc_value;
      TextView tvMaxbupaDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxbupaDiscValue == null) {
        break missingId;
      }

      id = R.id.tv_package_disc_value;
      TextView tvPackageDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDiscValue == null) {
        break missingId;
      }

      id = R.id.tv_package_mrp_value;
      TextView tvPackageMrpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageMrpValue == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_value;
      TextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tv_surprise_disc_value;
      TextView tvSurpriseDiscValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseDiscValue == null) {
        break missingId;
      }

      id = R.id.tv_visit_charges_free;
      TextView tvVisitChargesFree = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitChargesFree == null) {
        break missingId;
      }

      id = R.id.tv_visit_charges_value;
      TextView tvVisitChargesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitChargesValue == null) {
        break missingId;
      }

      return new ItemCartSubtotalBinding((LinearLayout) rootView, border2, clHomeVisitCharge,
          cvTotalBalance, ivChargesInfo, relCashbag, relSurprise, rlAddonDisc, rlAddonMrp,
          rlPackageDisc, rlPackageMrp, rlPersonAssured, rlPricing, rlSmartAddons, tvAddonDiscValue,
          tvAddonMrpValue, tvAmountPayableValue, tvAvailableBalance, tvAvailableBalanceValue,
          tvDisc, tvDiscPercent, tvDiscValue, tvMaxbupaDisc, tvMaxbupaDiscValue, tvPackageDiscValue,
          tvPackageMrpValue, tvSubtotal, tvSubtotalValue, tvSurpriseDiscValue, tvVisitChargesFree,
          tvVisitChargesValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
