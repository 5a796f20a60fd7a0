/*
 * Binds the fragment_my_policy layout to one object that holds a typed reference to each view this
 * screen uses by id. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Every path ends in bind, which looks up each view by id
 * in a fixed order inside one labeled block. It stops at the first lookup that comes back null and
 * throws with that view's resource name. Only when every lookup succeeds does it call the private
 * constructor, so a returned binding never holds a null reference. The view found under topLayout
 * is wrapped in its own ItemMyPolicyBinding, so that part of the screen is reached through a
 * nested binding rather than a plain view.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordeto.R;
import com.tordeto.ui.customView.PolicyDetailView;
import com.tordeto.ui.customView.TextViewMx;

/**
 * Instances are immutable after construction: every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentMyPolicyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cardPolicyBenefit;

  @NonNull
  public final LinearLayout cardPolicyKit;

  @NonNull
  public final LinearLayout cardtaxReceipt;

  @NonNull
  public final RelativeLayout cvInsured;

  @NonNull
  public final RelativeLayout cvPd7;

  @NonNull
  public final RelativeLayout cvRl1;

  @NonNull
  public final RelativeLayout cvUserDetails;

  @NonNull
  public final ImageView imgEditContact;

  @NonNull
  public final ImageView imgEditNominee;

  @NonNull
  public final ImageView imgMaxMinInsuredMember;

  @NonNull
  public final ImageView imgMaxMinNominee;

  @NonNull
  public final ImageView imgMaxMinPolicy;

  @NonNull
  public final ImageView imgMaxMinRider;

  @NonNull
  public final ImageView imgMaxMinUserDetail;

  @NonNull
  public final LinearLayout linearNominee;

  @NonNull
  public final LinearLayout llContactDetails;

  @NonNull
  public final LinearLayout llCorporate;

  @NonNull
  public final LinearLayout loadingSpinner;

  /**
   * The pd2 to pd5 fields are LinearLayout containers, while pd8 below is a TextViewMx and pd9 a
   * RelativeLayout, so code that treats them alike must check the declared type of each.
   */
  @NonNull
  public final LinearLayout pd2;

  @NonNull
  public final LinearLayout pd3;

  @NonNull
  public final LinearLayout pd4;

  @NonNull
  public final LinearLayout pd5;

  @NonNull
  public final TextViewMx pd8;

  @NonNull
  public final RelativeLayout pd9;

  /**
   * Each PolicyDetailView field from here to pdSumAssured is found by its own snake_case id in
   * bind, for example pd_ckyc for this one.
   */
  @NonNull
  public final PolicyDetailView pdCkyc;

  @NonNull
  public final PolicyDetailView pdCommencementDate;

  @NonNull
  public final PolicyDetailView pdCorporateName;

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
  public final PolicyDetailView pdEmpId;

  @NonNull
  public final PolicyDetailView pdExpiryDate;

  @NonNull
  public final PolicyDetailView pdNomineeName;

  @NonNull
  public final PolicyDetailView pdNomineeRelationship;

  @NonNull
  public final PolicyDetailView pdPhoneNo;

  @NonNull
  public final PolicyDetailView pdPlanName;

  @NonNull
  public final PolicyDetailView pdPolicyHolder;

  @NonNull
  public final PolicyDetailView pdPolicyName;

  @NonNull
  public final PolicyDetailView pdPolicyNumber;

  @NonNull
  public final PolicyDetailView pdPremiumPaid;

  @NonNull
  public final PolicyDetailView pdRenewalDate;

  @NonNull
  public final PolicyDetailView pdReturnAmount;

  @NonNull
  public final PolicyDetailView pdSumAssured;

  @NonNull
  public final RelativeLayout relPolicySection;

  @NonNull
  public final RelativeLayout rlRider;

  /**
   * The two RecyclerView fields are only located here; adapters and layout managers must be set by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvPdAssured;

  @NonNull
  public final RecyclerView rvRider;

  /**
   * Holds a nested binding, not a View: bind finds the view with id topLayout and passes it to
   * ItemMyPolicyBinding.bind, and the result is stored here.
   */
  @NonNull
  public final ItemMyPolicyBinding topLayout;

  @NonNull
  public final TextViewMx tvPolicyDetail;

  @NonNull
  public final TextViewMx tvRider;

  @NonNull
  public final TextViewMx tvTitle;

  @NonNull
  public final TextView txtEmailPolicyKit;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewLoading;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null. The constructor itself does no checking and just stores each reference in the matching
   * field.
   */
  private FragmentMyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardPolicyBenefit, @NonNull LinearLayout cardPolicyKit,
      @NonNull LinearLayout cardtaxReceipt, @NonNull RelativeLayout cvInsured,
      @NonNull RelativeLayout cvPd7, @NonNull RelativeLayout cvRl1,
      @NonNull RelativeLayout cvUserDetails, @NonNull ImageView imgEditContact,
      @NonNull ImageView imgEditNominee, @NonNull ImageView imgMaxMinInsuredMember,
      @NonNull ImageView imgMaxMinNominee, @NonNull ImageView imgMaxMinPolicy,
      @NonNull ImageView imgMaxMinRider, @NonNull ImageView imgMaxMinUserDetail,
      @NonNull LinearLayout linearNominee, @NonNull LinearLayout llContactDetails,
      @NonNull LinearLayout llCorporate, @NonNull LinearLayout loadingSpinner,
      @NonNull LinearLayout pd2, @NonNull LinearLayout pd3, @NonNull LinearLayout pd4,
      @NonNull LinearLayout pd5, @NonNull TextViewMx pd8, @NonNull RelativeLayout pd9,
      @NonNull PolicyDetailView pdCkyc, @NonNull PolicyDetailView pdCommencementDate,
      @NonNull PolicyDetailView pdCorporateName, @NonNull PolicyDetailView pdCurrentAddAddress1,
      @NonNull PolicyDetailView pdCurrentAddAddress2, @NonNull PolicyDetailView pdCurrentAddCity,
      @NonNull PolicyDetailView pdCurrentAddCountry, @NonNull PolicyDetailView pdCurrentAddPincode,
      @NonNull PolicyDetailView pdCurrentAddState, @NonNull PolicyDetailView pdCustomerId,
      @NonNull PolicyDetailView pdEmailId, @NonNull PolicyDetailView pdEmpId,
      @NonNull PolicyDetailView pdExpiryDate, @NonNull PolicyDetailView pdNomineeName,
      @NonNull PolicyDetailView pdNomineeRelationship, @NonNull PolicyDetailView pdPhoneNo,
      @NonNull PolicyDetailView pdPlanName, @NonNull PolicyDetailView pdPolicyHolder,
      @NonNull PolicyDetailView pdPolicyName, @NonNull PolicyDetailView pdPolicyNumber,
      @NonNull PolicyDetailView pdPremiumPaid, @NonNull PolicyDetailView pdRenewalDate,
      @NonNull PolicyDetailView pdReturnAmount, @NonNull PolicyDetailView pdSumAssured,
      @NonNull RelativeLayout relPolicySection, @NonNull RelativeLayout rlRider,
      @NonNull RecyclerView rvPdAssured, @NonNull RecyclerView rvRider,
      @NonNull ItemMyPolicyBinding topLayout, @NonNull TextViewMx tvPolicyDetail,
      @NonNull TextViewMx tvRider, @NonNull TextViewMx tvTitle, @NonNull TextView txtEmailPolicyKit,
      @NonNull View viewEmail, @NonNull View viewLoading) {
    this.rootView = rootView;
    this.cardPolicyBenefit = cardPolicyBenefit;
    this.cardPolicyKit = cardPolicyKit;
    this.cardtaxReceipt = cardtaxReceipt;
    this.cvInsured = cvInsured;
    this.cvPd7 = cvPd7;
    this.cvRl1 = cvRl1;
    this.cvUserDetails = cvUserDetails;
    this.imgEditContact = imgEditContact;
    this.imgEditNominee = imgEditNominee;
    this.imgMaxMinInsuredMember = imgMaxMinInsuredMember;
    this.imgMaxMinNominee = imgMaxMinNominee;
    this.imgMaxMinPolicy = imgMaxMinPolicy;
    this.imgMaxMinRider = imgMaxMinRider;
    this.imgMaxMinUserDetail = imgMaxMinUserDetail;
    this.linearNominee = linearNominee;
    this.llContactDetails = llContactDetails;
    this.llCorporate = llCorporate;
    this.loadingSpinner = loadingSpinner;
    this.pd2 = pd2;
    this.pd3 = pd3;
    this.pd4 = pd4;
    this.pd5 = pd5;
    this.pd8 = pd8;
    this.pd9 = pd9;
    this.pdCkyc = pdCkyc;
    this.pdCommencementDate = pdCommencementDate;
    this.pdCorporateName = pdCorporateName;
    this.pdCurrentAddAddress1 = pdCurrentAddAddress1;
    this.pdCurrentAddAddress2 = pdCurrentAddAddress2;
    this.pdCurrentAddCity = pdCurrentAddCity;
    this.pdCurrentAddCountry = pdCurrentAddCountry;
    this.pdCurrentAddPincode = pdCurrentAddPincode;
    this.pdCurrentAddState = pdCurrentAddState;
    this.pdCustomerId = pdCustomerId;
    this.pdEmailId = pdEmailId;
    this.pdEmpId = pdEmpId;
    this.pdExpiryDate = pdExpiryDate;
    this.pdNomineeName = pdNomineeName;
    this.pdNomineeRelationship = pdNomineeRelationship;
    this.pdPhoneNo = pdPhoneNo;
    this.pdPlanName = pdPlanName;
    this.pdPolicyHolder = pdPolicyHolder;
    this.pdPolicyName = pdPolicyName;
    this.pdPolicyNumber = pdPolicyNumber;
    this.pdPremiumPaid = pdPremiumPaid;
    this.pdRenewalDate = pdRenewalDate;
    this.pdReturnAmount = pdReturnAmount;
    this.pdSumAssured = pdSumAssured;
    this.relPolicySection = relPolicySection;
    this.rlRider = rlRider;
    this.rvPdAssured = rvPdAssured;
    this.rvRider = rvRider;
    this.topLayout = topLayout;
    this.tvPolicyDetail = tvPolicyDetail;
    this.tvRider = tvRider;
    this.tvTitle = tvTitle;
    this.txtEmailPolicyKit = txtEmailPolicyKit;
    this.viewEmail = viewEmail;
    this.viewLoading = viewLoading;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root's own layout width and height attributes are not turned into params until the view is
    // later added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the inflated root is then added to it
   * with addView.
   */
  @NonNull
  public static FragmentMyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater even when attaching is wanted. With true,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the root. The
    // parent is still passed so the inflater can build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_my_policy, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root as the parent's last child, which gives the
      // same result as letting the inflater attach it.
      parent.addView(root);
    }
    // bind throws if any required id is absent from the inflated tree. When attachToParent was
    // true, the root has already been added to the parent by then.
    return bind(root);
  }

  @NonNull
  public static FragmentMyPolicyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into a readable name.
    int id;
    // A labeled block, not a loop: any break jumps straight past the return to the error path, so
    // the lookups need no nesting and no flag variable.
    missingId: {
      // Lookups run in the order written, so if several ids are absent the error names only the
      // first of them in this sequence.
      id = R.id.cardPolicyBenefit;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id. Its generic return type is inferred from the local
      // variable's declared type.
      LinearLayout cardPolicyBenefit = ViewBindings.findChildViewById(rootView, id);
      if (cardPolicyBenefit == null) {
        break missingId;
      }

      id = R.id.cardPolicyKit;
      LinearLayout cardPolicyKit = ViewBindings.findChildViewById(rootView, id);
      if (cardPolicyKit == null) {
        break missingId;
      }

      id = R.id.cardtaxReceipt;
      LinearLayout cardtaxReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardtaxReceipt == null) {
        break missingId;
      }

      // The ids checked from here use snake_case, for example cv_insured, while the field names
      // are camelCase such as cvInsured. A search for a field name will not find its id in the
      // layout.
      id = R.id.cv_insured;
      RelativeLayout cvInsured = ViewBindings.findChildViewById(rootView, id);
      if (cvInsured == null) {
        break missingId;
      }

      id = R.id.cv_pd7;
      RelativeLayout cvPd7 = ViewBindings.findChildViewById(rootView, id);
      if (cvPd7 == null) {
        break missingId;
      }

      id = R.id.cv_rl1;
      RelativeLayout cvRl1 = ViewBindings.findChildViewById(rootView, id);
      if (cvRl1 == null) {
        break missingId;
      }

      id = R.id.cv_userDetails;
      RelativeLayout cvUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvUserDetails == null) {
        break missingId;
      }

      id = R.id.imgEditContact;
      ImageView imgEditContact = ViewBindings.findChildViewById(rootView, id);
      if (imgEditContact == null) {
        break missingId;
      }

      id = R.id.imgEditNominee;
      ImageView imgEditNominee = ViewBindings.findChildViewById(rootView, id);
      if (imgEditNominee == null) {
        break missingId;
      }

      id = R.id.imgMaxMinInsuredMember;
      ImageView imgMaxMinInsuredMember = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxMinInsuredMember == null) {
        break missingId;
      }

      id = R.id.imgMaxMinNominee;
      ImageView imgMaxMinNominee = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxMinNominee == null) {
        break missingId;
      }

      id = R.id.imgMaxMinPolicy;
      ImageView imgMaxMinPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxMinPolicy == null) {
        break missingId;
      }

      id = R.id.imgMaxMinRider;
      ImageView imgMaxMinRider = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxMinRider == null) {
        break missingId;
      }

      id = R.id.imgMaxMinUserDetail;
      ImageView imgMaxMinUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxMinUserDetail == null) {
        break missingId;
      }

      id = R.id.linearNominee;
      LinearLayout linearNominee = ViewBindings.findChildViewById(rootView, id);
      if (linearNominee == null) {
        break missingId;
      }

      id = R.id.ll_contactDetails;
      LinearLayout llContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (llContactDetails == null) {
        break missingId;
      }

      id = R.id.ll_corporate;
      LinearLayout llCorporate = ViewBindings.findChildViewById(rootView, id);
      if (llCorporate == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      LinearLayout loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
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

      // Unlike the other pd views, this id is expected to be a TextViewMx. If the layout holds a
      // different view type under this id, the assignment fails with a cast error rather than a
      // break.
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

      // From pd_ckyc to pd_sum_assured, each lookup expects a PolicyDetailView and follows the
      // same rule: the first null ends the block with that id held in the id variable.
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

      id = R.id.pd_corporate_name;
      PolicyDetailView pdCorporateName = ViewBindings.findChildViewById(rootView, id);
      if (pdCorporateName == null) {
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

      id = R.id.pd_emp_id;
      PolicyDetailView pdEmpId = ViewBindings.findChildViewById(rootView, id);
      if (pdEmpId == null) {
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

      id = R.id.pd_plan_name;
      PolicyDetailView pdPlanName = ViewBindings.findChildViewById(rootView, id);
      if (pdPlanName == null) {
        break missingId;
      }

      id = R.id.pd_policy_holder;
      PolicyDetailView pdPolicyHolder = ViewBindings.findChildViewById(rootView, id);
      if (pdPolicyHolder == null) {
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

      id = R.id.pd_return_amount;
      PolicyDetailView pdReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (pdReturnAmount == null) {
        break missingId;
      }

      id = R.id.pd_sum_assured;
      PolicyDetailView pdSumAssured = ViewBindings.findChildViewById(rootView, id);
      if (pdSumAssured == null) {
        break missingId;
      }

      id = R.id.relPolicySection;
      RelativeLayout relPolicySection = ViewBindings.findChildViewById(rootView, id);
      if (relPolicySection == null) {
        break missingId;
      }

      id = R.id.rl_rider;
      RelativeLayout rlRider = ViewBindings.findChildViewById(rootView, id);
      if (rlRider == null) {
        break missingId;
      }

      id = R.id.rv_pd_assured;
      RecyclerView rvPdAssured = ViewBindings.findChildViewById(rootView, id);
      if (rvPdAssured == null) {
        break missingId;
      }

      id = R.id.rv_rider;
      RecyclerView rvRider = ViewBindings.findChildViewById(rootView, id);
      if (rvRider == null) {
        break missingId;
      }

      // Typed as plain View because its contents are handled by the nested binding created next.
      // The null check here only covers the included view's own root.
      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so ItemMyPolicyBinding.bind always gets a non-null
      // view. Its result replaces the raw view in the constructor call below.
      ItemMyPolicyBinding binding_topLayout = ItemMyPolicyBinding.bind(topLayout);

      id = R.id.tv_policy_detail;
      TextViewMx tvPolicyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyDetail == null) {
        break missingId;
      }

      id = R.id.tv_rider;
      TextViewMx tvRider = ViewBindings.findChildViewById(rootView, id);
      if (tvRider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextViewMx tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtEmailPolicyKit;
      TextView txtEmailPolicyKit = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailPolicyKit == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      View viewEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewEmail == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, control falls through to the return, and the
      // block's only exits are that return and the breaks above.
      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. binding_topLayout fills the
      // ItemMyPolicyBinding slot, and the cast of rootView to RelativeLayout happens only here,
      // after all lookups have succeeded.
      return new FragmentMyPolicyBinding((RelativeLayout) rootView, cardPolicyBenefit,
          cardPolicyKit, cardtaxReceipt, cvInsured, cvPd7, cvRl1, cvUserDetails, imgEditContact,
          imgEditNominee, imgMaxMinInsuredMember, imgMaxMinNominee, imgMaxMinPolicy,
          imgMaxMinRider, imgMaxMinUserDetail, linearNominee, llContactDetails, llCorporate,
          loadingSpinner, pd2, pd3, pd4, pd5, pd8, pd9, pdCkyc, pdCommencementDate,
          pdCorporateName, pdCurrentAddAddress1, pdCurrentAddAddress2, pdCurrentAddCity,
          pdCurrentAddCountry, pdCurrentAddPincode, pdCurrentAddState, pdCustomerId, pdEmailId,
          pdEmpId, pdExpiryDate, pdNomineeName, pdNomineeRelationship, pdPhoneNo, pdPlanName,
          pdPolicyHolder, pdPolicyName, pdPolicyNumber, pdPremiumPaid, pdRenewalDate, pdReturnAmount,
          pdSumAssured, relPolicySection, rlRider, rvPdAssured, rvRider, binding_topLayout,
          tvPolicyDetail, tvRider, tvTitle, txtEmailPolicyKit, viewEmail, viewLoading);
    }
    // Reached only through a break, so id holds the failing lookup's resource id. getResourceName
    // turns it into the package:type/entry form; if pd_ckyc were absent, for example, the name
    // would end in id/pd_ckyc.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's NonNull return type true. The message
    // carries the resource name so the absent view can be found in the layout without decoding a
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
