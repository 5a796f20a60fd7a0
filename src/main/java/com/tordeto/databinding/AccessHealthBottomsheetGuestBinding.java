/*
 * Binds the access_health_bottomsheet_guest layout to typed fields so callers reach its views
 * without searching by id themselves. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child, throws if one is missing, and otherwise builds
 * the binding through the private constructor. An instance only holds the references found at bind
 * time.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.slide_layout.HomeCareOptionNew;

public final class AccessHealthBottomsheetGuestBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it typed as RelativeLayout, the root type
   * that bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final HomeCareOptionNew rlBehavioralAssistance;

  @NonNull
  public final HomeCareOptionNew rlBmi;

  @NonNull
  public final HomeCareOptionNew rlEmailPolicyKit;

  @NonNull
  public final HomeCareOptionNew rlEmailTaxReceipt;

  @NonNull
  public final HomeCareOptionNew rlStrsIndex;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AccessHealthBottomsheetGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCancel, @NonNull HomeCareOptionNew rlBehavioralAssistance,
      @NonNull HomeCareOptionNew rlBmi, @NonNull HomeCareOptionNew rlEmailPolicyKit,
      @NonNull HomeCareOptionNew rlEmailTaxReceipt, @NonNull HomeCareOptionNew rlStrsIndex,
      @NonNull LinearLayout topLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.rlBehavioralAssistance = rlBehavioralAssistance;
    this.rlBmi = rlBmi;
    this.rlEmailPolicyKit = rlEmailPolicyKit;
    this.rlEmailTaxReceipt = rlEmailTaxReceipt;
    this.rlStrsIndex = rlStrsIndex;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessHealthBottomsheetGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessHealthBottomsheetGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching happens only through the addView below, so a caller passing attachToParent
    // true must supply a non-null parent.
    View root = inflater.inflate(R.layout.access_health_bottomsheet_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessHealthBottomsheetGuestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // For example, if rl_bmi is absent, the block exits with id equal to R.id.rl_bmi after
    // ll_Cancel and rl_behavioral_assistance were found, and the views after it are never
    // searched.
    missingId: {
      id = R.id.ll_Cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.rl_behavioral_assistance;
      HomeCareOptionNew rlBehavioralAssistance = ViewBindings.findChildViewById(rootView, id);
      if (rlBehavioralAssistance == null) {
        break missingId;
      }

      id = R.id.rl_bmi;
      HomeCareOptionNew rlBmi = ViewBindings.findChildViewById(rootView, id);
      if (rlBmi == null) {
        break missingId;
      }

      id = R.id.rl_email_policy_kit;
      HomeCareOptionNew rlEmailPolicyKit = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailPolicyKit == null) {
        break missingId;
      }

      id = R.id.rl_email_tax_receipt;
      HomeCareOptionNew rlEmailTaxReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailTaxReceipt == null) {
        break missingId;
      }

      id = R.id.rl_strs_index;
      HomeCareOptionNew rlStrsIndex = ViewBindings.findChildViewById(rootView, id);
      if (rlStrsIndex == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new AccessHealthBottomsheetGuestBinding((RelativeLayout) rootView, llCancel,
          rlBehavioralAssistance, rlBmi, rlEmailPolicyKit, rlEmailTaxReceipt, rlStrsIndex,
          topLayout, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
