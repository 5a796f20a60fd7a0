/*
 * Wraps the item_surprise_benefit layout: a LinearLayout root holding a check box, a card and two
 * text views, all exposed as final fields. Callers either inflate the layout here, which then
 * binds it, or pass an already inflated root to bind. bind looks each child up once and throws a
 * NullPointerException naming the first id it cannot find. A binding therefore never holds a null
 * view.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.TextViewMx;

public final class ItemSurpriseBenefitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxWallet;

  @NonNull
  public final CardView cvBenefit;

  @NonNull
  public final TextView tvAvailableWallet;

  @NonNull
  public final TextViewMx tvBenefitBalance;

  private ItemSurpriseBenefitBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxWallet, @NonNull CardView cvBenefit,
      @NonNull TextView tvAvailableWallet, @NonNull TextViewMx tvBenefitBalance) {
    this.rootView = rootView;
    this.checkBoxWallet = checkBoxWallet;
    this.cvBenefit = cvBenefit;
    this.tvAvailableWallet = tvAvailableWallet;
    this.tvBenefitBalance = tvBenefitBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurpriseBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurpriseBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so one path serves both choices. With attachToParent true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.item_surprise_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurpriseBenefitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so when a view is missing the break leaves id holding
    // that one. With several missing, the first in this order is named.
    missingId: {
      id = R.id.checkBoxWallet;
      CheckBox checkBoxWallet = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxWallet == null) {
        break missingId;
      }

      id = R.id.cv_benefit;
      CardView cvBenefit = ViewBindings.findChildViewById(rootView, id);
      if (cvBenefit == null) {
        break missingId;
      }

      id = R.id.tv_availableWallet;
      TextView tvAvailableWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableWallet == null) {
        break missingId;
      }

      id = R.id.tv_benefit_balance;
      TextViewMx tvBenefitBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitBalance == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSurpriseBenefitBinding((LinearLayout) rootView, checkBoxWallet, cvBenefit,
          tvAvailableWallet, tvBenefitBalance);
    }
    // Reached only by a break. It turns the failing id into its resource name, for example
    // "com.tordeto:id/cv_benefit", so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
