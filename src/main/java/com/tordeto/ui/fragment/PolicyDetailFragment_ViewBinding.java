/*
 * Binds the policy detail screen's views from a layout root into PolicyDetailFragment fields: a
 * RecyclerView, many PolicyDetailView rows for holder, policy, contact, address and nominee data,
 * an image, a progress bar, several layout containers and two TextViewMx labels. The constructor
 * fills every field in one pass and unbind nulls the same set, so the two lists must stay in step
 * when a view is added or removed. No listeners are attached here.
 */
package com.tordeto.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordeto.R;
import com.tordeto.ui.customView.PolicyDetailView;
import com.tordeto.ui.customView.TextViewMx;

public class PolicyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private PolicyDetailFragment target;

  /**
   * source is the root whose subtree must contain each id below, so views outside that subtree
   * cannot be bound.
   */
  public PolicyDetailFragment_ViewBinding(PolicyDetailFragment target, View source) {
    this.target = target;

    // Each call fails with an exception that names the field if the id is missing from source or
    // resolves to a view of another class, so a mismatched layout stops binding at the first bad
    // entry and leaves later fields unset.
    target.rvAssured = Utils.findRequiredViewAsType(source, R.id.rv_pd_assured, "field 'rvAssured'", RecyclerView.class);
    target.policyHodler = Utils.findRequiredViewAsType(source, R.id.pd_policy_holder, "field 'policyHodler'", PolicyDetailView.class);
    target.policyName = Utils.findRequiredViewAsType(source, R.id.pd_policy_name, "field 'policyName'", PolicyDetailView.class);
    target.policyNumber = Utils.findRequiredViewAsType(source, R.id.pd_policy_number, "field 'policyNumber'", PolicyDetailView.class);
    target.policyHolderType = Utils.findRequiredViewAsType(source, R.id.pd_policy_holder_type, "field 'policyHolderType'", PolicyDetailView.class);
    target.policyRenewalDate = Utils.findRequiredViewAsType(source, R.id.pd_renewal_date, "field 'policyRenewalDate'", PolicyDetailView.class);
    target.policyCommencementDate = Utils.findRequiredViewAsType(source, R.id.pd_commencement_date, "field 'policyCommencementDate'", PolicyDetailView.class);
    target.policyExpiryDate = Utils.findRequiredViewAsType(source, R.id.pd_expiry_date, "field 'policyExpiryDate'", PolicyDetailView.class);
    target.policyPremiumPaid = Utils.findRequiredViewAsType(source, R.id.pd_premium_paid, "field 'policyPremiumPaid'", PolicyDetailView.class);
    target.policyCustomerId = Utils.findRequiredViewAsType(source, R.id.pd_customer_id, "field 'policyCustomerId'", PolicyDetailView.class);
    target.policySumAssured = Utils.findRequiredViewAsType(source, R.id.pd_sum_assured, "field 'policySumAssured'", PolicyDetailView.class);
    target.policyCKYC = Utils.findRequiredViewAsType(source, R.id.pd_ckyc, "field 'policyCKYC'", PolicyDetailView.class);
    target.policyEmailId = Utils.findRequiredViewAsType(source, R.id.pd_email_id, "field 'policyEmailId'", PolicyDetailView.class);
    target.policyPhoneNo = Utils.findRequiredViewAsType(source, R.id.pd_phone_no, "field 'policyPhoneNo'", PolicyDetailView.class);
    // The six address rows pair ids and field names that are spelled differently, so a rename has
    // to be checked against both the layout and the fragment.
    target.currentAddAddres1 = Utils.findRequiredViewAsType(source, R.id.pd_current_add_address1, "field 'currentAddAddres1'", PolicyDetailView.class);
    target.currentAddAddress2 = Utils.findRequiredViewAsType(source, R.id.pd_current_add_address2, "field 'currentAddAddress2'", PolicyDetailView.class);
    target.currentAddCountry = Utils.findRequiredViewAsType(source, R.id.pd_current_add_country, "field 'currentAddCountry'", PolicyDetailView.class);
    target.currentAddState = Utils.findRequiredViewAsType(source, R.id.pd_current_add_state, "field 'currentAddState'", PolicyDetailView.class);
    target.currentAddCity = Utils.findRequiredViewAsType(source, R.id.pd_current_add_city, "field 'currentAddCity'", PolicyDetailView.class);
    target.currentAddPinCode = Utils.findRequiredViewAsType(source, R.id.pd_current_add_pincode, "field 'currentAddPinCode'", PolicyDetailView.class);
    target.ivRelation = Utils.findRequiredViewAsType(source, R.id.ivRelation, "field 'ivRelation'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'progressBar'", ProgressBar.class);
    target.nomineeName = Utils.findRequiredViewAsType(source, R.id.pd_nominee_name, "field 'nomineeName'", PolicyDetailView.class);
    target.nomineeRelationship = Utils.findRequiredViewAsType(source, R.id.pd_nominee_relationship, "field 'nomineeRelationship'", PolicyDetailView.class);
    // Field names and ids are paired as written: ll17 with pd7, ll9 with pd9, ll10 with pd10 and
    // ll7 with pd8. The class argument, not the name, fixes each field's type, so ll7 is a
    // TextViewMx.
    target.ll17 = Utils.findRequiredViewAsType(source, R.id.pd7, "field 'll17'", RelativeLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.pd9, "field 'll9'", RelativeLayout.class);
    target.ll10 = Utils.findRequiredViewAsType(source, R.id.pd10, "field 'll10'", LinearLayout.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.pd8, "field 'll7'", TextViewMx.class);
    target.tvPaNotes = Utils.findRequiredViewAsType(source, R.id.tvPaNotes, "field 'tvPaNotes'", TextViewMx.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the fields can still be cleared after this.target is set to
    // null; the null check turns a second unbind into an IllegalStateException.
    PolicyDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the view hierarchy be released while the fragment object lives on;
    // after this the fragment must not use any of these fields until it is bound again.
    target.rvAssured = null;
    target.policyHodler = null;
    target.policyName = null;
    target.policyNumber = null;
    target.policyHolderType = null;
    target.policyRenewalDate = null;
    target.policyCommencementDate = null;
    target.policyExpiryDate = null;
    target.policyPremiumPaid = null;
    target.policyCustomerId = null;
    target.policySumAssured = null;
    target.policyCKYC = null;
    target.policyEmailId = null;
    target.policyPhoneNo = null;
    target.currentAddAddres1 = null;
    target.currentAddAddress2 = null;
    target.currentAddCountry = null;
    target.currentAddState = null;
    target.currentAddCity = null;
    target.currentAddPinCode = null;
    target.ivRelation = null;
    target.progressBar = null;
    target.nomineeName = null;
    target.nomineeRelationship = null;
    target.ll17 = null;
    target.rl1 = null;
    target.rl2 = null;
    target.ll9 = null;
    target.ll10 = null;
    target.ll7 = null;
    target.tvPaNotes = null;
  }
}
