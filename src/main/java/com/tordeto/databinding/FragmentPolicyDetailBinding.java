/*
 * Holds typed references to the views of the fragment_policy_detail layout, so callers reach them
 * without repeated id lookups. Callers get an instance through either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a view already
 * inflated from that layout. bind looks up every required view by id beneath the root in a fixed
 * order. It then either builds the binding from all of them or throws, naming the first id it
 * could not find. Once built, every field is final and refers to a view inside the tree returned
 * by getRoot.
 */
package com.tordeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.PolicyDetailView;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Instances come only from bind, since the constructor is private; the class keeps no state beyond
 * the view references captured there.
 */
public final class FragmentPolicyDetailBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; bind casts the passed root to RelativeLayout, so a
   * layout whose top element is another type fails with ClassCastException before this field is
   * ever set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, non-null once constructed, because bind throws instead of
   * calling the constructor when any lookup returns null.
   */
  @NonNull
  public final CardView cvInsured;

  @NonNull
  public final CardView cvPd7;

  @NonNull
  public final CardView cvRl1;

  @NonNull
  public final CardView cvUserDetails;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final AppCompatImageView ivRelation;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final LinearLayout pd10;

  @NonNull
  public final RelativeLayout pd11;

  @NonNull
  public final LinearLayout pd12;

  @NonNull
  public final LinearLayout pd13;

  @NonNull
  public final LinearLayout pd2;

  @NonNull
  public final LinearLayout pd3;

  @NonNull
  public final LinearLayout pd4;

  @NonNull
  public final LinearLayout pd5;

  @NonNull
  public final RelativeLayout pd7;

  @NonNull
  public final TextViewMx pd8;

  @NonNull
  public final RelativeLayout pd9;

  /**
   * The PolicyDetailView fields from here to pdSumAssured are found the same way as the plain
   * views; bind does nothing specific to their type beyond the cast.
   */
  @NonNull
  public final PolicyDetailView pdCkyc;

  @NonNull
  public final PolicyDetailView pdCommencementDate;

  @NonNull
  public final PolicyDetailView pdCurrentAddAddress1;

  @NonNull
  public final PolicyDetailView pdCurrentAddAddress2;

  @NonNull
  public final PolicyDetailView pdCurrentAddCity;

  @NonNull
  public final PolicyDetailView pdCurrentAddCountry;

  @NonNull
  public final PolicyDetailView pdCurrentAddPincode;

  @NonNull
  public final PolicyDetailView pdCurrentAddState;

  @NonNull
  public final PolicyDetailView pdCustomerId;

  @NonNull
  public final PolicyDetailView pdEmailId;

  @NonNull
  public final PolicyDetailView pdExpiryDate;

  @NonNull
  public final PolicyDetailView pdNomineeName;

  @NonNull
  public final PolicyDetailView pdNomineeRelationship;

  @NonNull
  public final PolicyDetailView pdPhoneNo;

  @NonNull
  public final PolicyDetailView pdPolicyHolder;

  @NonNull
  public final PolicyDetailView pdPolicyHolderType;

  @NonNull
  public final PolicyDetailView pdPolicyName;

  @NonNull
  public final PolicyDetailView pdPolicyNumber;

  @NonNull
  public final PolicyDetailView pdPremiumPaid;

  @NonNull
  public final PolicyDetailView pdRenewalDate;

  @NonNull
  public final PolicyDetailView pdSumAssured;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  /**
   * The only RecyclerView in the layout; nothing here sets an adapter or layout manager on it, so
   * callers must supply both before it can show rows.
   */
  @NonNull
  public final RecyclerView rvPdAssured;

  @NonNull
  public final TextViewMx tvPaNotes;

  @NonNull
  public final TextViewMx tvTitle;

  /**
   * Only stores the views bind found and performs no lookups or checks of its own, so the non-null
   * guarantee on the fields rests entirely on bind.
   */
  private FragmentPolicyDetailBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvInsured,
      @NonNull CardView cvPd7, @NonNull CardView cvRl1, @NonNull CardView cvUserDetails,
      @NonNull ImageView ivNext, @NonNull AppCompatImageView ivRelation,
      @NonNull ProgressBar loadingSpinner, @NonNull LinearLayout pd10,
      @NonNull RelativeLayout pd11, @NonNull LinearLayout pd12, @NonNull LinearLayout pd13,
      @NonNull LinearLayout pd2, @NonNull LinearLayout pd3, @NonNull LinearLayout pd4,
      @NonNull LinearLayout pd5, @NonNull RelativeLayout pd7, @NonNull TextViewMx pd8,
      @NonNull RelativeLayout pd9, @NonNull PolicyDetailView pdCkyc,
      @NonNull PolicyDetailView pdCommencementDate, @NonNull PolicyDetailView pdCurrentAddAddress1,
      @NonNull PolicyDetailView pdCurrentAddAddress2, @NonNull PolicyDetailView pdCurrentAddCity,
      @NonNull PolicyDetailView pdCurrentAddCountry, @NonNull PolicyDetailView pdCurrentAddPincode,
      @NonNull PolicyDetailView pdCurrentAddState, @NonNull PolicyDetailView pdCustomerId,
      @NonNull PolicyDetailView pdEmailId, @NonNull PolicyDetailView pdExpiryDate,
      @NonNull PolicyDetailView pdNomineeName,
      @NonNull PolicyDetailView pdNomineeRelationship, @NonNull PolicyDetailView pdPhoneNo,
      @NonNull PolicyDetailView pdPolicyHolder, @NonNull PolicyDetailView pdPolicyHolderType,
      @NonNull PolicyDetailView pdPolicyName, @NonNull PolicyDetailView pdPolicyNumber,
      @NonNull PolicyDetailView pdPremiumPaid, @NonNull PolicyDetailView pdRenewalDate,
      @NonNull PolicyDetailView pdSumAssured, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RecyclerView rvPdAssured,
      @NonNull TextViewMx tvPaNotes, @NonNull TextViewMx tvTitle) {
    // The parameter order must match the argument order in bind's constructor call: many
    // parameters share a type, so a swap would still compile but bind the wrong view to a field.
    this.rootView = rootView;
    this.cvInsured = cvInsured;
    this.cvPd7 = cvPd7;
    this.cvRl1 = cvRl1;
    this.cvUserDetails = cvUserDetails;
    this.ivNext = ivNext;
    this.ivRelation = ivRelation;
    this.loadingSpinner = loadingSpinner;
    this.pd10 = pd10;
    this.pd11 = pd11;
    this.pd12 = pd12;
    this.pd13 = pd13;
    this.pd2 = pd2;
    this.pd3 = pd3;
    this.pd4 = pd4;
    this.pd5 = pd5;
    this.pd7 = pd7;
    this.pd8 = pd8;
    this.pd9 = pd9;
    this.pdCkyc = pdCkyc;
    this.pdCommencementDate = pdCommencementDate;
    this.pdCurrentAddAddress1 = pdCurrentAddAddress1;
    this.pdCurrentAddAddress2 = pdCurrentAddAddress2;
    this.pdCurrentAddCity = pdCurrentAddCity;
    this.pdCurrentAddCountry = pdCurrentAddCountry;
    this.pdCurrentAddPincode = pdCurrentAddPincode;
    this.pdCurrentAddState = pdCurrentAddState;
    this.pdCustomerId = pdCustomerId;
    this.pdEmailId = pdEmailId;
    this.pdExpiryDate = pdExpiryDate;
    this.pdNomineeName = pdNomineeName;
    this.pdNomineeRelationship = pdNomineeRelationship;
    this.pdPhoneNo = pdPhoneNo;
    this.pdPolicyHolder = pdPolicyHolder;
    this.pdPolicyHolderType = pdPolicyHolderType;
    this.pdPolicyName = pdPolicyName;
    this.pdPolicyNumber = pdPolicyNumber;
    this.pdPremiumPaid = pdPremiumPaid;
    this.pdRenewalDate = pdRenewalDate;
    this.pdSumAssured = pdSumAssured;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rvPdAssured = rvPdAssured;
    this.tvPaNotes = tvPaNotes;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout's real
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters and the view is attached nowhere; the caller must place it.
   */
  @NonNull
  public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is then dereferenced to add
   * the view.
   */
  @NonNull
  public static FragmentPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from parent while still returning the layout's own root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_policy_detail, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if bind then throws, the inflated layout remains
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from fragment_policy_detail, for example one a fragment inflated
   * itself. Lookups run in the listed order and stop at the first miss: if cv_insured and cv_pd7
   * are found but cv_rl1 is not, id still holds R.id.cv_rl1 when the block is left, and the
   * remaining lookups never run.
   */
  @NonNull
  public static FragmentPolicyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A break out of this labeled block skips the success return and falls through to the
    // exception; finishing the block normally is only possible by returning.
    missingId: {
      id = R.id.cv_insured;
      // findChildViewById returns null when no view with this id exists under rootView. Its result
      // is cast to the declared type, so a view of an unrelated class carrying this id fails with
      // ClassCastException rather than the missing-view error.
      CardView cvInsured = ViewBindings.findChildViewById(rootView, id);
      if (cvInsured == null) {
        break missingId;
      }

      id = R.id.cv_pd7;
      CardView cvPd7 = ViewBindings.findChildViewById(rootView, id);
      if (cvPd7 == null) {
        break missingId;
      }

      id = R.id.cv_rl1;
      CardView cvRl1 = ViewBindings.findChildViewById(rootView, id);
      if (cvRl1 == null) {
        break missingId;
      }

      id = R.id.cv_userDetails;
      CardView cvUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvUserDetails == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivRelation;
      AppCompatImageView ivRelation = ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.pd10;
      LinearLayout pd10 = ViewBindings.findChildViewById(rootView, id);
      if (pd10 == null) {
        break missingId;
      }

      id = R.id.pd11;
      RelativeLayout pd11 = ViewBindings.findChildViewById(rootView, id);
      if (pd11 == null) {
        break missingId;
      }

      id = R.id.pd12;
      LinearLayout pd12 = ViewBindings.findChildViewById(rootView, id);
      if (pd12 == null) {
        break missingId;
      }

      id = R.id.pd13;
      LinearLayout pd13 = ViewBindings.findChildViewById(rootView, id);
      if (pd13 == null) {
        break missingId;
      }

      id = R.id.pd2;
      LinearLayout pd2 = ViewBindings.findChildViewById(rootView, id);
      if (pd2 == null) {
        break missingId;
      }

      id = R.id.pd3;
      LinearLayout pd3 = ViewBindings.findChildViewById(rootView, id);
      if (pd3 == null) {
        break missingId;
      }

      id = R.id.pd4;
      LinearLayout pd4 = ViewBindings.findChildViewById(rootView, id);
      if (pd4 == null) {
        break missingId;
      }

      id = R.id.pd5;
      LinearLayout pd5 = ViewBindings.findChildViewById(rootView, id);
      if (pd5 == null) {
        break missingId;
      }

      id = R.id.pd7;
      RelativeLayout pd7 = ViewBindings.findChildViewById(rootView, id);
      if (pd7 == null) {
        break missingId;
      }

      id = R.id.pd8;
      TextViewMx pd8 = ViewBindings.findChildViewById(rootView, id);
      if (pd8 == null) {
        break missingId;
      }

      id = R.id.pd9;
      RelativeLayout pd9 = ViewBindings.findChildViewById(rootView, id);
      if (pd9 == null) {
        break missingId;
      }

      id = R.id.pd_ckyc;
      PolicyDetailView pdCkyc = ViewBindings.findChildViewById(rootView, id);
      if (pdCkyc == null) {
        break missingId;
      }

      id = R.id.pd_commencement_date;
      PolicyDetailView pdCommencementDate = ViewBindings.findChildViewById(rootView, id);
      if (pdCommencementDate == null) {
        break missingId;
      }

      id = R.id.pd_current_add_address1;
      PolicyDetailView pdCurrentAddAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (pdCurrentAddAddress1 == null) {
        break missingId;
      }

      id = R.id.pd_current_add_address2;
      PolicyDetailView pdCurrentAddAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (pdCurrentAddAddress2 == null) {
        break missingId;
      }

      id = R.id.pd_current_add_city;
      PolicyDetailView pdCurrentAddCity = ViewBindings.findChildViewById(rootView, id);
      if (pdCurrentAddCity == null) {
        break missingId;
      }

      id = R.id.pd_current_add_country;
      PolicyDetailView pdCurrentAddCountry = ViewBindings.findChildViewById(rootView, id);
      if (pdCurrentAddCountry == null) {
        break missingId;
      }

      id = R.id.pd_current_add_pincode;
      PolicyDetailView pdCurrentAddPincode = ViewBindings.findChildViewById(rootView, id);
      if (pdCurrentAddPincode == null) {
        break missingId;
      }

      id = R.id.pd_current_add_state;
      PolicyDetailView pdCurrentAddState = ViewBindings.findChildViewById(rootView, id);
      if (pdCurrentAddState == null) {
        break missingId;
      }

      id = R.id.pd_customer_id;
      PolicyDetailView pdCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (pdCustomerId == null) {
        break missingId;
      }

      id = R.id.pd_email_id;
      PolicyDetailView pdEmailId = ViewBindings.findChildViewById(rootView, id);
      if (pdEmailId == null) {
        break missingId;
      }

      id = R.id.pd_expiry_date;
      PolicyDetailView pdExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (pdExpiryDate == null) {
        break missingId;
      }

      id = R.id.pd_nominee_name;
      PolicyDetailView pdNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (pdNomineeName == null) {
        break missingId;
      }

      id = R.id.pd_nominee_relationship;
      PolicyDetailView pdNomineeRelationship = ViewBindings.findChildViewById(rootView, id);
      if (pdNomineeRelationship == null) {
        break missingId;
      }

      id = R.id.pd_phone_no;
      PolicyDetailView pdPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (pdPhoneNo == null) {
        break missingId;
      }

      id = R.id.pd_policy_holder;
      PolicyDetailView pdPolicyHolder = ViewBindings.findChildViewById(rootView, id);
      if (pdPolicyHolder == null) {
        break missingId;
      }

      id = R.id.pd_policy_holder_type;
      PolicyDetailView pdPolicyHolderType = ViewBindings.findChildViewById(rootView, id);
      if (pdPolicyHolderType == null) {
        break missingId;
      }

      id = R.id.pd_policy_name;
      PolicyDetailView pdPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (pdPolicyName == null) {
        break missingId;
      }

      id = R.id.pd_policy_number;
      PolicyDetailView pdPolicyNumber = ViewBindings.findChildViewById(rootView, id);
      if (pdPolicyNumber == null) {
        break missingId;
      }

      id = R.id.pd_premium_paid;
      PolicyDetailView pdPremiumPaid = ViewBindings.findChildViewById(rootView, id);
      if (pdPremiumPaid == null) {
        break missingId;
      }

      id = R.id.pd_renewal_date;
      PolicyDetailView pdRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (pdRenewalDate == null) {
        break missingId;
      }

      id = R.id.pd_sum_assured;
      PolicyDetailView pdSumAssured = ViewBindings.findChildViewById(rootView, id);
      if (pdSumAssured == null) {
        break missingId;
      }

      // No lookup depends on an earlier one, so the order only decides which missing id gets
      // reported when several are absent.
      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rv_pd_assured;
      RecyclerView rvPdAssured = ViewBindings.findChildViewById(rootView, id);
      if (rvPdAssured == null) {
        break missingId;
      }

      id = R.id.tvPaNotes;
      TextViewMx tvPaNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPaNotes == null) {
        break missingId;
      }

      // Last lookup; its id is reported only when every earlier view was found and this one is
      // absent.
      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView is cast only here, so a
      // wrong root type surfaces only after all required views were found.
      return new FragmentPolicyDetailBinding((RelativeLayout) rootView, cvInsured, cvPd7, cvRl1,
          cvUserDetails, ivNext, ivRelation, loadingSpinner, pd10, pd11, pd12, pd13, pd2, pd3, pd4,
          pd5, pd7, pd8, pd9, pdCkyc, pdCommencementDate, pdCurrentAddAddress1,
          pdCurrentAddAddress2, pdCurrentAddCity, pdCurrentAddCountry, pdCurrentAddPincode,
          pdCurrentAddState, pdCustomerId, pdEmailId, pdExpiryDate, pdNomineeName,
          pdNomineeRelationship, pdPhoneNo, pdPolicyHolder, pdPolicyHolderType, pdPolicyName,
          pdPolicyNumber, pdPremiumPaid, pdRenewalDate, pdSumAssured, rl1, rl2, rvPdAssured,
          tvPaNotes, tvTitle);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example com.tordeto:id/cv_rl1 in the case traced at bind, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping bind's non-null contract; callers see this
    // exception for any layout lacking one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
